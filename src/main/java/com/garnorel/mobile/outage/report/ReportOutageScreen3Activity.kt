/*
 * Collects the power status step of an outage report and then moves the flow on to the next
 * screen. Each of the three status buttons writes its value into the shared `ReportOutageState`
 * object and then calls `goToNext`. The toolbar cancel button leaves the flow for either the guest
 * or the main activity, depending on `isGuest()` of that shared state.
 */
package com.garnorel.mobile.outage.report

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.garnorel.domain.ReportOutageState
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.R
import com.garnorel.mobile.guest.GuestActivity
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.util.ProgressStateButton

open class ReportOutageScreen3Activity : LKEBaseActivity() {
    /**
     * This is the same shared instance that later screens read, so a status set here is still
     * there after navigating forward.
     */
    var state = ReportOutageState.shared

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_report_outage_screen_3)

        findViewById<ProgressStateButton>(R.id.allOnButton).setOnClickListener{
            state.powerStatus = ReportOutageState.PowerStatusType.allOn
            goToNext()
        }

        findViewById<ProgressStateButton>(R.id.partiallyOut).setOnClickListener{
            state.powerStatus = ReportOutageState.PowerStatusType.partiallyOut
            goToNext()
        }

        findViewById<ProgressStateButton>(R.id.allOutButton).setOnClickListener{
            state.powerStatus = ReportOutageState.PowerStatusType.allOut
            goToNext()
        }

        findViewById<Button>(R.id.toolbarCancelButton).setOnClickListener{
            // Both branches build the same intent and differ only in the target activity.
            // `FLAG_ACTIVITY_CLEAR_TOP` finishes any activities above an existing instance of that
            // target.
            if (state.isGuest()) {
                val intent = Intent(this@ReportOutageScreen3Activity, GuestActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("SUBMIT_REPORT_RETURN", true)
                startActivity(intent)
            } else {
                val intent = Intent(this@ReportOutageScreen3Activity, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("SUBMIT_REPORT_RETURN", true)
                startActivity(intent)
            }
        }

    }

    /**
     * This method is open, so a subclass can override it to change which screen follows without
     * touching the click handlers.
     */
    open fun goToNext() {
        val intent = Intent(this, ReportOutageScreen4Activity::class.java)
        startActivity(intent)
    }
}
