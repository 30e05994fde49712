/*
 * Confirmation screen shown at the end of an outage report. It inflates a data-bound layout and
 * makes the activity its lifecycle owner. It then wires the buttons: the map button logs an
 * analytics event, opens OutageMapActivity and closes this screen. The two close buttons finish
 * the screen. Three phone cards each pass a fixed number to callPhone.
 */
package com.garnorel.mobile.outage.report

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import com.garnorel.domain.ReportOutageState
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ActivityOutageReportFinalBinding
import com.garnorel.mobile.outage.OutageMapActivity
import com.garnorel.mobile.util.Analytics
import com.garnorel.mobile.util.ProgressStateButton
import com.garnorel.mobile.util.callPhone

class OutageReportFinalActivity : LKEBaseActivity() {

    /**
     * Refers to the shared ReportOutageState instance rather than a copy passed in through the
     * intent.
     */
    var state = ReportOutageState.shared
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityOutageReportFinalBinding>(this, R.layout.activity_outage_report_final)

        // Setting a lifecycle owner lets LiveData expressions in the binding update the views
        // automatically while this activity is active.
        binding.lifecycleOwner = this

        val cancelButton = findViewById<ImageButton>(R.id.closeButton)
        // This only enlarges the touch area. The click handler for the same view is attached
        // further down.
        increaseHitArea(cancelButton, 44f)

        findViewById<ProgressStateButton>(R.id.viewOutageMapButton).setOnClickListener {
            Analytics.logEvent("report_outage_click_outage_map")
            val mapIntent = Intent(this, OutageMapActivity::class.java)
            startActivity(mapIntent)
            // Finishing after starting the map means pressing back from the map does not return to
            // this confirmation.
            finish()
        }

        findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
            finish()
        }

        findViewById<Button>(R.id.bottomCloseButton).setOnClickListener {
            finish()
        }

        findViewById<View>(R.id.lgePhoneCard).setOnClickListener {
            callPhone(this, "5555550100")
        }

        findViewById<View>(R.id.lgePhoneOutsideCard).setOnClickListener {
            callPhone(this, "5555550101")
        }

        findViewById<View>(R.id.kuOdpPhoneCard).setOnClickListener {
            callPhone(this, "5555550102")
        }
    }
}
