/*
 * Guest version of the outage review screen, built on ReportOutageScreen5Activity. It reads the
 * guest account details from the intent and copies them into the inherited reportOutageState. It
 * then points the view model at that state before wiring the edit buttons. Each edit button
 * reopens an earlier step with the same guest details and FLAG_ACTIVITY_CLEAR_TOP, so a copy of
 * that step already on the back stack is reused and the screens above it are closed.
 */
package com.garnorel.mobile.outage.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.ImageView
import com.garnorel.domain.GuestAccountDetails
import com.garnorel.mobile.R

class GuestReportOutageScreen5Activity : ReportOutageScreen5Activity() {
    lateinit var guestResult: GuestAccountDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pagerIcon = findViewById<ImageView>(R.id.pager_icon)
        pagerIcon.setImageDrawable(getDrawable(R.drawable.outage_screen_p3))

        intent.getSerializableExtra(EXTRA_GUEST_RESULT)?.let {
            if (it is GuestAccountDetails) {
                guestResult = it
                // Storing the details on the report state before it is handed to the view model
                // means the view model's state already carries them.
                reportOutageState.guestAccountDetails = guestResult
            }
        }

        // These assignments run after the intent is read. If the extra is missing,
        // guestAccountDetails keeps whatever value reportOutageState already held.
        viewModel.state = reportOutageState
        viewModel.companyName = reportOutageState.companyName
        viewModel.state?.guestAccountDetails = reportOutageState.guestAccountDetails

        val editIssueButton = findViewById<ImageButton>(R.id.editIssueButton)
        editIssueButton.setOnClickListener {
            // The key comes from Screen 4's companion. It has the same string value as this
            // class's key, so Screen 4 finds its details.
            val intent = Intent(this, GuestReportOutageScreen4Activity::class.java)
            intent.putExtra(GuestReportOutageScreen4Activity.EXTRA_GUEST_RESULT, guestResult as java.io.Serializable)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

        val editPowerStatusButton = findViewById<ImageButton>(R.id.editPowerStatusButton)
        editPowerStatusButton.setOnClickListener {
            // Unlike the issue edit, this uses this class's EXTRA_GUEST_RESULT key when opening
            // GuestReportOutageScreen3Activity.
            val intent = Intent(this, GuestReportOutageScreen3Activity::class.java)
            intent.putExtra(EXTRA_GUEST_RESULT, guestResult as java.io.Serializable)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    companion object {
        public const val EXTRA_GUEST_RESULT = "EXTRA_GUEST_RESULT"

        public fun intent(context: Context, result: GuestAccountDetails) =
            Intent(context, GuestReportOutageScreen5Activity::class.java)
                .putExtra(EXTRA_GUEST_RESULT, result as java.io.Serializable)

        public fun start(context: Context, result: GuestAccountDetails) {
            context.startActivity(intent(context, result))
        }
    }
}
