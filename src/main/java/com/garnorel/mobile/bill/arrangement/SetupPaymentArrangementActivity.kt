/*
 * Runs the screen where a customer picks one of three payment arrangement options, agrees to the
 * terms and submits. Selection, submission and result state live in
 * SetupPaymentArrangementViewModel. onCreate copies intent extras into the view model, binds the
 * layout and wires the click handlers. Results come back through a property-changed callback,
 * which shows an error alert or opens the success screen. The callback is registered at the end of
 * onCreate and removed in onDestroy, so both must stay paired.
 */
package com.garnorel.mobile.bill.arrangement

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider

import com.garnorel.domain.PaymentArrangementItem
import com.garnorel.domain.RegisterPaymentPlanResponse
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.authentication.TosActivity
import com.garnorel.mobile.data.ServiceAccountState
import com.garnorel.mobile.databinding.ActivitySetupPaymentArrangementsBinding
import com.garnorel.mobile.util.Analytics

import java.io.Serializable

class SetupPaymentArrangementActivity : LKEBaseActivity() {
    /**
     * Assigned first in onCreate; every listener, the callback and onDestroy read it, so nothing
     * may touch it before that assignment.
     */
    lateinit var viewModel: SetupPaymentArrangementViewModel

    lateinit var accountState: ServiceAccountState

    companion object{
        /**
         * These keys serve both incoming extras and the extra passed on to
         * PaymentArrangementSuccessActivity.
         */
        const val EXTRA_ACCOUNT_STATE = "EXTRA_ACCOUNT_STATE"
        const val EXTRA_PAYMENT_ARRANGEMENT = "EXTRA_PAYMENT_ARRANGEMENT"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The provider and factory return the same view model instance across configuration
        // changes, so selections survive recreation.
        viewModel = ViewModelProvider(this, LKEViewModelFactory).get(SetupPaymentArrangementViewModel::class.java)

        // account state
        intent.getSerializableExtra(EXTRA_ACCOUNT_STATE)?.also { incomingAccountState ->
            if (incomingAccountState is ServiceAccountState) {
                // Only a ServiceAccountState is accepted; a missing or differently typed extra
                // leaves the view model's value unchanged.
                viewModel.accountState = incomingAccountState
            }
        }

        // payment arrangement
        intent.getSerializableExtra(EXTRA_PAYMENT_ARRANGEMENT)?.also {
            if (it is PaymentArrangementItem){
                // As with the account state, any other extra type is ignored and
                // paymentArrangementData keeps its previous value.
                viewModel.paymentArrangementData = it
            }
        }

        DataBindingUtil.setContentView<ActivitySetupPaymentArrangementsBinding>(
            this,
            R.layout.activity_setup_payment_arrangements
        ).apply {
            viewModel = this@SetupPaymentArrangementActivity.viewModel
            // Setting the lifecycle owner lets lifecycle-aware bindings in the layout update while
            // the activity is alive.
            lifecycleOwner = this@SetupPaymentArrangementActivity

            // Each card clears all selections before setting its own flag, so at most one option
            // is selected. All three content descriptions are refreshed because the clear may have
            // changed the other two.
            cardOption1.setOnClickListener {
                this@SetupPaymentArrangementActivity.viewModel.clearSelections()
                this@SetupPaymentArrangementActivity.viewModel.option1Selected = true
                this@SetupPaymentArrangementActivity.viewModel.notifyPropertyChanged(BR.option1ContentDescription)
                this@SetupPaymentArrangementActivity.viewModel.notifyPropertyChanged(BR.option2ContentDescription)
                this@SetupPaymentArrangementActivity.viewModel.notifyPropertyChanged(BR.option3ContentDescription)
                // The explicit announcement tells screen reader users that the tap changed the
                // selection.
                cardOption1.announceForAccessibility(getString(R.string.a11y_selected))
            }

            cardOption2.setOnClickListener {
                this@SetupPaymentArrangementActivity.viewModel.clearSelections()
                this@SetupPaymentArrangementActivity.viewModel.option2Selected = true
                this@SetupPaymentArrangementActivity.viewModel.notifyPropertyChanged(BR.option1ContentDescription)
                this@SetupPaymentArrangementActivity.viewModel.notifyPropertyChanged(BR.option2ContentDescription)
                this@SetupPaymentArrangementActivity.viewModel.notifyPropertyChanged(BR.option3ContentDescription)
                cardOption2.announceForAccessibility(getString(R.string.a11y_selected))
            }

            cardOption3.setOnClickListener {
                this@SetupPaymentArrangementActivity.viewModel.clearSelections()
                this@SetupPaymentArrangementActivity.viewModel.option3Selected = true
                this@SetupPaymentArrangementActivity.viewModel.notifyPropertyChanged(BR.option1ContentDescription)
                this@SetupPaymentArrangementActivity.viewModel.notifyPropertyChanged(BR.option2ContentDescription)
                this@SetupPaymentArrangementActivity.viewModel.notifyPropertyChanged(BR.option3ContentDescription)
                cardOption3.announceForAccessibility(getString(R.string.a11y_selected))
            }

            acceptButton.setOnClickListener{
                // Submission happens only while termsCheck is checked. Otherwise the agreement
                // dialog appears and nothing is sent.
                if (termsCheck.isChecked){
                    Analytics.logEvent("payment_arrangement_click_accept")
                    this@SetupPaymentArrangementActivity.viewModel.submit()
                } else {
                    showSelectOptionDialog()
                }
            }

            // Request code 0 with requireAccept false opens the terms for reading only.
            // onActivityResult does nothing for code 0.
            viewTermsButton.setOnClickListener { startActivityForResult(Intent(this@SetupPaymentArrangementActivity, TosActivity::class.java)
                .putExtra("requireAccept", false), 0) }
        }

        // observe viewmodel callbacks
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
    }

    override fun onDestroy() {
        // Removal comes before super because the view model can outlive this activity and would
        // otherwise keep calling back into it.
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Leaving with back counts as a decline. A contact entry is created and the event is
        // logged before default handling finishes the activity.
        viewModel.createContactEntry()
        Analytics.logEvent("payment_arrangement_decline")
        super.onBackPressed()
    }

    fun showSelectOptionDialog() {
        // The shared three-button dialog layout is reused here. The second and third buttons are
        // hidden, leaving one OK button that only dismisses.
        Dialog(this@SetupPaymentArrangementActivity, R.style.LKEEditDialog).run {
            val dialogFormView = LayoutInflater.from(this@SetupPaymentArrangementActivity)
                .inflate(R.layout.dialog_vertical_layout, null)

            val titleTextView = dialogFormView.findViewById<TextView>(R.id.verticalLayoutTitle)
            val messageTextView = dialogFormView.findViewById<TextView>(R.id.verticalLayoutMessage)
            val btnOne = dialogFormView.findViewById<Button>(R.id.verticalLayoutBtnOne)
            val btnTwo = dialogFormView.findViewById<Button>(R.id.verticalLayoutBtnTwo)
            val btnThree = dialogFormView.findViewById<Button>(R.id.verticalLayoutBtnThree)

                titleTextView.text = "Agreement Required"
                messageTextView.text = "In order to continue you must check the box to agree with the Terms & Conditions."

                btnOne.text = getString(R.string.generic_ok)
                btnTwo.visibility = View.GONE
                btnThree.visibility = View.GONE

                btnOne.setOnClickListener {
                    this.dismiss()
                }

                //show dialog
                setContentView(dialogFormView)
                show()

        }
    }

    fun getTermsThenSubmit(){
        // Request code 99 with requireAccept true requires acceptance. onActivityResult submits
        // only when this code returns RESULT_OK.
        startActivityForResult(Intent(this@SetupPaymentArrangementActivity, TosActivity::class.java)
            .putExtra("requireAccept", true), 99)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, or any other request code such as 0 from the read-only terms view,
        // leaves the arrangement unsubmitted.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK){
            viewModel.submit()
        }
    }

    /**
     * A property initializer is built during construction, so it already exists when onCreate
     * registers it.
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback(){
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            onPropertyChanged(propertyId)
        }
    }

    private fun onPropertyChanged(propertyId: Int) {
        when(propertyId){
            BR.paymentErrorMessage -> {
                // A notification that clears the error to null shows nothing. When set, the alert
                // shows the fixed resource text, not the message value.
                if (viewModel.paymentErrorMessage != null) {
                    showErrorAlert(
                        title = "Payment Arrangement",
                        errorMessage = getString(R.string.payment_arrangement_setup_submit_error)
                    )
                }
            }

            BR.successPaymentArrangement -> {
                // A null success value is ignored, so a notification for successPaymentArrangement
                // alone never navigates.
                viewModel.successPaymentArrangement?.let {
                    onSubmitSuccessfully(it)
                }
            }
        }
    }

    fun onSubmitSuccessfully(response: RegisterPaymentPlanResponse){
        // The cast picks the Serializable overload of putExtra, and the response travels under
        // EXTRA_PAYMENT_ARRANGEMENT.
        startActivity(Intent(this, PaymentArrangementSuccessActivity::class.java)
            .putExtra(EXTRA_PAYMENT_ARRANGEMENT, response as Serializable))
    }
}
