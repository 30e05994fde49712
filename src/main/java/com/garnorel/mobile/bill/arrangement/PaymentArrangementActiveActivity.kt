/*
 * Shows the screen for an account with an active payment arrangement. It passes the account state
 * from the launching intent to a view model that builds the text, then binds that view model to
 * the layout. The state is handed over before the binding is attached, so the first bind reads the
 * computed labels.
 */
package com.garnorel.mobile.bill.arrangement

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.contact.ContactActivity
import com.garnorel.mobile.data.ServiceAccountState
import com.garnorel.mobile.databinding.ActivityPaymentArrangementActiveBinding
import com.garnorel.mobile.more.MoreFragment
import com.garnorel.mobile.util.ProgressStateButton

class PaymentArrangementActiveActivity : LKEBaseActivity() {

    companion object {
        /**
         * Intent extra key under which callers pass a Serializable ServiceAccountState.
         */
        const val EXTRA_ACCOUNT_STATE = "EXTRA_ACCOUNT_STATE"
    }

    lateinit var viewModel: PaymentArrangementActiveViewModel
    lateinit var accountState: ServiceAccountState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, LKEViewModelFactory).get(PaymentArrangementActiveViewModel::class.java)

        // A missing extra, or one of another type, is ignored, so the labels stay empty.
        val serialExtra = intent.getSerializableExtra(EXTRA_ACCOUNT_STATE)
        if (serialExtra != null && serialExtra is ServiceAccountState) {
            viewModel.accountState = serialExtra
        }

        val binding = DataBindingUtil.setContentView<ActivityPaymentArrangementActiveBinding>(
                this, R.layout.activity_payment_arrangement_active)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Must run after setContentView; the button opens the contact screen flagged as an
        // authorized user.
        val contactUsButton = findViewById<ProgressStateButton>(R.id.contactUsButton)
        contactUsButton.setOnClickListener {
            val contactIntent = Intent(this, ContactActivity::class.java)
            contactIntent.putExtra(MoreFragment.AUTHORIZED_USER, true)
            startActivity(contactIntent)
        }
    }
}
