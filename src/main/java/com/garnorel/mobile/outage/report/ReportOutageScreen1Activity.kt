/*
 * Entry screen of the outage report flow, reading guest status from the shared ReportOutageState.
 * The begin button opens ReportOutageScreen2Activity and leaves this screen on the back stack. The
 * cancel button returns to the guest home screen or the main screen, depending on whether the
 * shared state marks the user as a guest.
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

class ReportOutageScreen1Activity : LKEBaseActivity() {

    var state = ReportOutageState.shared

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_outage_screen_1)

        var beginButton = findViewById<ProgressStateButton>(R.id.beginButton)

        beginButton.setOnClickListener {
            val intent = Intent(this, ReportOutageScreen2Activity::class.java)
            startActivity(intent)
        }

        findViewById<Button>(R.id.toolbarCancelButton).setOnClickListener {
            // FLAG_ACTIVITY_CLEAR_TOP closes the report screens stacked above an existing home
            // activity. Only the signed-in branch adds SUBMIT_REPORT_RETURN=true, so a guest
            // cancel carries no extra.
            if (state.isGuest()) {
                val intent = Intent(this, GuestActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            } else {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("SUBMIT_REPORT_RETURN", true)
                startActivity(intent)
            }
        }
    }
}
