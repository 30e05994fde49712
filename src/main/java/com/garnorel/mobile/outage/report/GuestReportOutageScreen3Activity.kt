/*
 * Guest variant of the third outage-report screen. It receives GuestAccountDetails through an
 * intent extra built by the companion helpers, copies them into the inherited state, and passes
 * the same details to screen 4 from its goToNext override.
 */
package com.garnorel.mobile.outage.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.garnorel.domain.GuestAccountDetails
import com.garnorel.mobile.R

class GuestReportOutageScreen3Activity : ReportOutageScreen3Activity() {

    companion object {
        fun intent(context: Context, result: GuestAccountDetails): Intent {
            val intent: Intent = Intent(context, GuestReportOutageScreen3Activity::class.java)
            // The cast throws ClassCastException if the details object is not Serializable.
            intent.putExtra(EXTRA_GUEST_RESULT, result as java.io.Serializable)
            return intent
        }

        fun start(context: Context, result: GuestAccountDetails) {
            context.startActivity(intent(context, result))
        }

        const val EXTRA_GUEST_RESULT = "EXTRA_GUEST_RESULT"
    }

    lateinit var guestResult: GuestAccountDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Replaces the inherited pager icon with the outage_screen_p1 drawable.
        findViewById<ImageView>(R.id.pager_icon).setImageDrawable(getDrawable(
            R.drawable.outage_screen_p1))

        // A missing extra, or one of another type, leaves guestResult unset, so the assignment
        // below then throws UninitializedPropertyAccessException.
        intent.getSerializableExtra(EXTRA_GUEST_RESULT)?.run {
            if (this is GuestAccountDetails) {
                guestResult = this
            }
        }

        state.guestAccountDetails = guestResult
    }

    override fun goToNext() {
        // Moves on to screen 4 with the same guestResult that this screen received.
        GuestReportOutageScreen4Activity.start(this, guestResult)
    }
}
