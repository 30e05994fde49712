/*
 * Shows a fixed screen for an account that cannot get a payment arrangement; with no view model,
 * its only behaviour is a contact button that opens the contact screen flagged as an authorized
 * user.
 */
package com.garnorel.mobile.bill.arrangement

import android.content.Intent
import android.os.Bundle
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.R
import com.garnorel.mobile.contact.ContactActivity
import com.garnorel.mobile.more.MoreFragment
import com.garnorel.mobile.util.ProgressStateButton

class PaymentArrangementIneligibleActivity : LKEBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_payment_arrangement_ineligible)

        val contactUsButton = findViewById<ProgressStateButton>(R.id.contactUsButton)
        contactUsButton.setOnClickListener {
            val contactIntent = Intent(this, ContactActivity::class.java)
            contactIntent.putExtra(MoreFragment.AUTHORIZED_USER, true)
            startActivity(contactIntent)
        }
    }
}
