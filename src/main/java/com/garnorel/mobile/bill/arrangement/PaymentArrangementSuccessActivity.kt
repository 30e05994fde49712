/*
 * Shows the confirmation after a payment plan is registered. The registration response from the
 * launching intent goes to a view model that builds the body text, and that view model is bound to
 * the layout. Both close buttons lead back to the main screen, and a contact button opens the
 * contact screen as an authorized user.
 */
package com.garnorel.mobile.bill.arrangement

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.garnorel.domain.RegisterPaymentPlanResponse
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.contact.ContactActivity
import com.garnorel.mobile.databinding.ActivityPaymentArrangementSuccessBinding
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.more.MoreFragment
import com.garnorel.mobile.util.ProgressStateButton

class PaymentArrangementSuccessActivity : LKEBaseActivity() {

    companion object {
        /**
         * Intent extra key for a Serializable RegisterPaymentPlanResponse.
         */
        const val EXTRA_PAYMENT_ARRANGEMENT = "EXTRA_PAYMENT_ARRANGEMENT"
    }

    lateinit var viewModel: PaymentArrangementSuccessViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, LKEViewModelFactory).get(PaymentArrangementSuccessViewModel::class.java)
        // Assigned before the binding is attached, so the first bind sees the built text; a
        // missing or mistyped extra leaves the text empty.
        val serialExtra = intent.getSerializableExtra(EXTRA_PAYMENT_ARRANGEMENT)
        if (serialExtra != null && serialExtra is RegisterPaymentPlanResponse) {
            viewModel.paymentArrangementItem = serialExtra
        }

        val binding = DataBindingUtil.setContentView<ActivityPaymentArrangementSuccessBinding>(
                this, R.layout.activity_payment_arrangement_success)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.closeButton.setOnClickListener { closeToBillTab() }
        binding.bottomCloseButton.setOnClickListener { closeToBillTab() }

        val contactUsButton = findViewById<ProgressStateButton>(R.id.contactUsButton)
        contactUsButton.setOnClickListener {
            val contactIntent = Intent(this, ContactActivity::class.java)
            contactIntent.putExtra(MoreFragment.AUTHORIZED_USER, true)
            startActivity(contactIntent)
        }
    }

    fun closeToBillTab() {
        // If a MainActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP finishes the
        // activities above it, this one included, instead of stacking a new main screen on top.
        val mainIntent = Intent(this, MainActivity::class.java)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(mainIntent)
    }
}
