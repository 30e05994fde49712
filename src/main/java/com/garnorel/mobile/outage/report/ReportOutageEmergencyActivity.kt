/*
 * Shows the first report-outage layout and looks up its begin button, attaching a click listener
 * with an empty body.
 */
package com.garnorel.mobile.outage.report

import android.os.Bundle
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.R
import com.garnorel.mobile.util.ProgressStateButton

class ReportOutageEmergencyActivity : LKEBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_outage_screen_1)

        var beginButton = findViewById<ProgressStateButton>(R.id.beginButton)

        beginButton.setOnClickListener {

        }
    }
}
