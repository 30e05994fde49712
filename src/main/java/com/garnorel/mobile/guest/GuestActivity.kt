/*
 * Builds the start screen for users who are not signed in and links each card or button to one
 * destination. onCreate must inflate the layout before the findViewById lookups, because until
 * then those views do not exist and the listener calls would fail. Most handlers start another
 * activity, the back button closes this one, and the power source button opens a web page.
 */
package com.garnorel.mobile.guest

import android.content.Intent
import android.os.Bundle

import androidx.cardview.widget.CardView

import com.garnorel.domain.ReportOutageState
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.R
import com.garnorel.mobile.contact.ContactActivity
import com.garnorel.mobile.outage.OutageMapActivity
import com.garnorel.mobile.outage.report.GuestReportOutageActivity
import com.garnorel.mobile.util.Analytics
import com.garnorel.mobile.util.ProgressStateButton
import com.garnorel.mobile.util.openUrl

/**
 * This Activity is responsible for showing the starting view for not logged in users
 */
class GuestActivity : LKEBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guest)

        // back button
        findViewById<CardView>(R.id.backButton).setOnClickListener {
            // Finishing removes this screen and returns to the activity beneath it.
            finish()
        }

        // pay bill button
        findViewById<ProgressStateButton>(R.id.payBillButton).setOnClickListener {
            // Paying a bill goes through account lookup first rather than straight to a payment
            // screen.
            LocateAccountActivity.start(this)
        }

        // report outage button
        findViewById<ProgressStateButton>(R.id.reportOutageButton).setOnClickListener {
            Analytics.logEvent("guest_click_report_outage")
            // Each report starts fresh, as the signed-in report does.
            ReportOutageState.shared = ReportOutageState()
            startActivity(Intent(this, GuestReportOutageActivity::class.java))
        }

        // view map button
        findViewById<CardView>(R.id.viewMapButton).setOnClickListener {
            Analytics.logEvent("guest_click_outage_map")
            startActivity(Intent(this, OutageMapActivity::class.java))
        }

        // contact us button
        findViewById<CardView>(R.id.contactUsButton).setOnClickListener {
            startActivity(Intent(this, ContactActivity::class.java))
        }

        // power source button
        findViewById<CardView>(R.id.powerSourceButton).setOnClickListener {
            // Logs an exit event tagged with its destination before the outside page opens.
            Analytics.logEvent("exit_my_account", null, "powersource")
            openUrl(this, "https://power-company.example/power-source-newsletter")
        }

    }
}
