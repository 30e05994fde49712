/*
 * Second step of the outage report, using the shared ReportOutageState to tell guests from
 * signed-in users. Continue moves on to ReportOutageScreen3Activity through goToNext. Cancel and
 * "power back on" both leave the flow with FLAG_ACTIVITY_CLEAR_TOP, going to GuestActivity or
 * MainActivity. The two exits differ only in the extras they send.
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

class ReportOutageScreen2Activity : LKEBaseActivity() {

    var state = ReportOutageState.shared

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_outage_screen_2)

        val continueButton = findViewById<ProgressStateButton>(R.id.continueButton)
        continueButton.setOnClickListener { goToNext() }

        // As on Screen 1, a guest cancel sends no extra, while a signed-in cancel sends
        // SUBMIT_REPORT_RETURN=true.
        findViewById<Button>(R.id.toolbarCancelButton).setOnClickListener {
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

        // Unlike cancel, this button sends SUBMIT_REPORT_RETURN=true in both the guest and
        // signed-in branches.
        findViewById<Button>(R.id.powerBackOnButton).setOnClickListener {
            if (state.isGuest()) {
                val intent = Intent(this, GuestActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("SUBMIT_REPORT_RETURN", true)
                startActivity(intent)
            } else {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("SUBMIT_REPORT_RETURN", true)
                startActivity(intent)
            }
        }
    }

    /**
     * Opens the base ReportOutageScreen3Activity, not a guest variant, and passes no extras. This
     * screen stays on the back stack.
     */
    fun goToNext() {
        val intent = Intent(this, ReportOutageScreen3Activity::class.java)
        startActivity(intent)
    }
}
