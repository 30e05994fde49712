/*
 * Shows the second guest outage-report intro screen with its pager image hidden, and routes its
 * buttons either onward to account lookup or back to the guest home.
 */
package com.garnorel.mobile.outage.report

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.R
import com.garnorel.mobile.guest.GuestActivity
import com.garnorel.mobile.util.ProgressStateButton

class GuestReportOutage1Activity : LKEBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_report_outage_screen_2)

        findViewById<ImageView>(R.id.pager).visibility = View.GONE

        findViewById<ProgressStateButton>(R.id.continueButton).setOnClickListener {
            startActivity(Intent(this, GuestLocateAccountActivity::class.java))
            // Finishing here removes this screen, so Back from the lookup screen skips it.
            finish()
        }

        findViewById<Button>(R.id.powerBackOnButton).setOnClickListener {
            val intent = Intent(this, GuestActivity::class.java)
            // If GuestActivity is already in the task, CLEAR_TOP brings it forward and drops every
            // screen above it, this one included.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

        findViewById<Button>(R.id.toolbarCancelButton).setOnClickListener {
            val intent = Intent(this, GuestActivity::class.java)
            // The cancel button takes the same route home as the power-back-on button.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }


    }
}
