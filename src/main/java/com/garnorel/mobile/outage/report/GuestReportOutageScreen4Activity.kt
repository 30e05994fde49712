/*
 * Second guest-facing step of the outage report, built on ReportOutageScreen4Activity. It swaps
 * the pager icon and reads the guest account details from the launching intent into guestResult.
 * When continue is pressed and a situation has been chosen in the view model's report state, it
 * shows a downed-line alert. Confirming that alert opens GuestReportOutageScreen5Activity with the
 * same details.
 */
package com.garnorel.mobile.outage.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.garnorel.domain.GuestAccountDetails
import com.garnorel.mobile.R
import com.garnorel.mobile.util.ProgressStateButton

class GuestReportOutageScreen4Activity : ReportOutageScreen4Activity() {

    /**
     * Set only when the intent extra is a GuestAccountDetails. The continue dialog and Screen 5
     * read it later.
     */
    lateinit var guestResult: GuestAccountDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pagerIcon = findViewById<ImageView>(R.id.pager_icon)
        pagerIcon.setImageDrawable(getDrawable(R.drawable.outage_screen_p2))

        // The extra comes back as Serializable, so the type check is needed before it can be
        // stored as GuestAccountDetails.
        intent.getSerializableExtra(EXTRA_GUEST_RESULT)?.let {
            if (it is GuestAccountDetails) {
                guestResult = it
            }
        }

        val continueButton = findViewById<ProgressStateButton>(R.id.continueButton)
        continueButton.setOnClickListener {
            // With no situation set, pressing continue does nothing: no dialog and no navigation.
            if (viewModel.reportOutageState.situation != null) {
                AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setMessage(getString(R.string.outage_downed_line_alert_text))
                    .setTitle(getString(R.string.outage_downed_line_alert_title))
                    .setPositiveButton(R.string.generic_ok) { _, _ ->
                        GuestReportOutageScreen5Activity.start(this, guestResult)
                    }
                    .show()
            }
        }
    }

    companion object {

        public const val EXTRA_GUEST_RESULT = "EXTRA_GUEST_RESULT"

        /**
         * The cast to Serializable makes Kotlin pick putExtra(String, Serializable), so the
         * details travel as one serialized object.
         */
        public fun intent(context: Context, result: GuestAccountDetails) =
            Intent(context, GuestReportOutageScreen4Activity::class.java)
                .putExtra(EXTRA_GUEST_RESULT, result as java.io.Serializable)

        public fun start(context: Context, result: GuestAccountDetails) {
            context.startActivity(intent(context, result))
        }
    }
}
