/*
 * Shows the first guest outage-report intro screen with its pager image hidden; the begin button
 * moves forward to GuestReportOutage1Activity, and cancel returns to the guest home.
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

class GuestReportOutageActivity : LKEBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_report_outage_screen_1)

        findViewById<ImageView>(R.id.pager).visibility = View.GONE

        findViewById<ProgressStateButton>(R.id.beginButton).setOnClickListener {
            // This screen is not finished, so Back from the next screen returns here.
            startActivity(Intent(this, GuestReportOutage1Activity::class.java))
        }

        findViewById<Button>(R.id.toolbarCancelButton).setOnClickListener {
            val intent = Intent(this, GuestActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // CLEAR_TOP returns to an existing GuestActivity and drops the report screens stacked
            // above it.
            startActivity(intent)
        }


    }
}
