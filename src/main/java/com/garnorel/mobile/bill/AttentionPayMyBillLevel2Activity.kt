/*
 * Shows a second-level pay-my-bill attention screen with a close button and a contact button that
 * opens the contact screen as an authorized user. If the intent carries a ServiceAccountState, it
 * is kept in accountState.
 */
package com.garnorel.mobile.bill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.R
import com.garnorel.mobile.contact.ContactActivity
import com.garnorel.mobile.data.ServiceAccountState
import com.garnorel.mobile.more.MoreFragment

class AttentionPayMyBillLevel2Activity : LKEBaseActivity() {

    companion object {
        const val EXTRA_ACCOUNT_STATE = "EXTRA_ACCOUNT_STATE"

        fun start(context: Context) {
            // Sends no extras, so a screen started through this method leaves accountState null.
            context.startActivity(Intent(context, AttentionPayMyBillLevel2Activity::class.java))
        }
    }

    var accountState: ServiceAccountState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attention_pay_my_bill_level2)

        // A missing extra, or one of another type, leaves accountState null.
        intent.getSerializableExtra(EXTRA_ACCOUNT_STATE)?.let { it ->
            if (it is ServiceAccountState) {
                accountState = it
            }
        }

        findViewById<ImageButton>(R.id.closeButton).setOnClickListener { finish() }
        increaseHitArea(findViewById<ImageButton>(R.id.closeButton), 44f)

        findViewById<Button>(R.id.contactUsButton).setOnClickListener {
            startActivity(Intent(this@AttentionPayMyBillLevel2Activity, ContactActivity::class.java).apply {
                putExtra(MoreFragment.AUTHORIZED_USER, true)
            })
        }
    }
}
