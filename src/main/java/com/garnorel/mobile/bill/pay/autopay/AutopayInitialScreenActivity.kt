/*
 * Android screen for viewing and managing autopay, built on a data-bound view model that the
 * screen fills by calling fetchBillInfo at startup and again on retry. Taps branch on autoPayState
 * and isEligibleForCancelAutopay: Paymentus-registered accounts get a dialog that opens an
 * external Paymentus link, while others go to AutopaySetupActivity or to unenroll dialogs. The
 * property-change callback keeps the setup button's description current and moves to MainActivity
 * once unenrolling finishes. The showingPaymentus flag links openPaymentus to onResume, so
 * returning from the Paymentus page closes this screen. onDestroy cancels paymentusScope and
 * removes the callback.
 */
package com.garnorel.mobile.bill.pay.autopay

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.garnorel.data.Result
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ActivityAutopayInitialscreenBinding
import com.garnorel.mobile.databinding.DialogVerticalLayoutBinding
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.util.Analytics
import com.garnorel.mobile.util.ViewCollapseUtil
import com.garnorel.mobile.util.openUrl
import kotlinx.android.synthetic.main.activity_autopay_initialscreen.*
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AutopayInitialScreenActivity : LKEBaseActivity() {
    companion object {
        const val AUTOPAY_REFRESH_BILL_ROOT = "AUTOPAY_REFRESH_BILL_ROOT"
        /**
         * Extra key on the MainActivity intent, carrying the value of
         * successFullyUnenrollInAutopay.
         */
        const val AUTOPAY_CANCEL_SUCCESS = "autopayCancel"
    }

    /**
     * Set true as soon as the Paymentus link fetch starts, and set back to false if it fails.
     * onResume reads it to tell a return from the Paymentus page apart from an ordinary resume.
     */
    var showingPaymentus = false
    lateinit var viewModel: AutopayInitialScreenViewModel
    /**
     * Main-thread scope that runs only the Paymentus link fetch. onDestroy cancels it, so a fetch
     * still running cannot open a URL for a destroyed screen.
     */
    private val paymentusScope = MainScope()

    override fun onDestroy() {
        paymentusScope.cancel()
        // The view model can outlive this activity, so the callback, which holds a reference to
        // the activity, is unregistered here.
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

    private fun updateSetUpAutopayDescription() {
        // Uses the same test as the setUpAutopayButton click handler, so the spoken label matches
        // the action. A null state gets the setup text.
        setUpAutopayButton.contentDescription = if (viewModel.autoPayState != null && viewModel.autoPayState == AutoPayState.registeredPaymentus) {
            getString(R.string.autopay_edit_desc)
        } else {
            getString(R.string.autopay_setup_desc)
        }
    }

    override fun onResume() {
        super.onResume()

        // On the first start the flag is still false, so nothing happens. After openPaymentus has
        // launched the link, the next resume clears the flag and finishes.
        if (showingPaymentus) {
            showingPaymentus = false
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, LKEViewModelFactory)
            .get(AutopayInitialScreenViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ActivityAutopayInitialscreenBinding>(
            this,
            R.layout.activity_autopay_initialscreen
        )
        binding.autopayViewModel = viewModel
        binding.lifecycleOwner = this
        // Registered before fetchBillInfo runs at the end of onCreate, so changes caused by that
        // first load reach the callback.
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
        // Fade animations apply when toggleSetupForget swaps the switcher's text.
        setupForgetLine1Switcher.setInAnimation(this, android.R.anim.fade_in)
        setupForgetLine1Switcher.setOutAnimation(this, android.R.anim.fade_out)

        errorLoadingTryAgainButton.setOnClickListener {
            viewModel.fetchBillInfo()
        }

        // Computed here and again on each view model change, so it follows autoPayState once
        // fetchBillInfo loads it; the click handler below checks the state at tap time.
        updateSetUpAutopayDescription()

        setUpAutopayButton.setOnClickListener {
            // Only registeredPaymentus opens the Paymentus dialog. Every other state, including
            // null, opens the setup screen.
            if (viewModel.autoPayState != null && viewModel.autoPayState == AutoPayState.registeredPaymentus) {
                showEditPaymentus()
            } else {
                val intent = Intent(it.context, AutopaySetupActivity::class.java)
                startActivity(intent)
            }
        }

        autopayUnenroll.setOnClickListener {
            // An ineligible account gets only the error alert. For an eligible account: Paymentus
            // registration opens the Paymentus dialog, either other-user ACH state gets the
            // two-user alert, and any remaining state asks for confirmation.
            if (viewModel.isEligibleForCancelAutopay) {
                if (viewModel.autoPayState != null && viewModel.autoPayState == AutoPayState.registeredPaymentus) {
                    showEditPaymentus()
                } else if (viewModel.autoPayState!! == AutoPayState.otherUserRegisteredACH || viewModel.autoPayState!! == AutoPayState.registeredInBothOtherUserACH) {
                    showUnenrollErrorTwoUserAlert()
                } else {
                    showUnenrollConfirmationAlert()
                }
            } else {
                showUnenrollErrorAlert()
            }
        }

        cancelAutoPayPaymentus.setOnClickListener {
            showEditPaymentus()
        }

        toggleText.setOnClickListener {
            toggleSetupForget()
        }

        // First load. The retry button repeats the same call.
        viewModel.fetchBillInfo()
    }

    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Runs on every property change, whatever the id, so the description follows
            // autoPayState after each update.
            updateSetUpAutopayDescription()
            when (propertyId) {
                // binding id raised when unenrolling from autopay has finished
                BR.successFullyUnenrollInAutopay -> {
                    Analytics.logEvent("autopay_complete_unenroll")
                    val intent = Intent(this@AutopayInitialScreenActivity, MainActivity::class.java).putExtra(AUTOPAY_CANCEL_SUCCESS, viewModel.successFullyUnenrollInAutopay)
                    startActivity(intent)
                    // Finishing removes this screen, so Back from MainActivity does not return to
                    // a screen for an autopay that was cancelled.
                    finish()
                }
            }
        }
    }

    private fun showEditPaymentus() {
        val view = LayoutInflater.from(this@AutopayInitialScreenActivity).inflate(R.layout.dialog_vertical_layout, null)
        val titleTV = view.findViewById<TextView>(R.id.verticalLayoutTitle)
        val messageTV = view.findViewById<TextView>(R.id.verticalLayoutMessage)
        val buttonONE = view.findViewById<Button>(R.id.verticalLayoutBtnOne)
        val buttonTWO = view.findViewById<Button>(R.id.verticalLayoutBtnTwo)
        DataBindingUtil.bind<DialogVerticalLayoutBinding>(view)?.extraButton = false
        titleTV.text = "Auto Pay with Paymentus"
        messageTV.text = "By continuing, you will be taken to our payment partner, Paymentus, to sign up for Auto Pay with your credit/debit card. Fees may apply."
        buttonONE.text = "Continue to Paymentus"
        buttonTWO.text = getString(R.string.generic_cancel)
        val dialog = Dialog(this@AutopayInitialScreenActivity, R.style.LKEEditDialog)
        dialog.setContentView(view)
        dialog.show()
        // Continue does not close the dialog. It stays up while the link loads, and the activity
        // finishes on return from the Paymentus page.
        buttonONE.setOnClickListener {
            openPaymentus()
        }
        buttonTWO.setOnClickListener {
            dialog.cancel()
        }
    }

    fun openPaymentus() {
        val serviceAccount = viewModel.currentServiceAccount
        // Does nothing if there is no current service account or it has no eAccount. In that case
        // loading and showingPaymentus stay unchanged.
        serviceAccount?.eAccount?.let {
            paymentusScope.launch {
                viewModel.loading = true
                showingPaymentus = true
                val result = LKEViewModelFactory.dependencies.accountRepository.fetchPaymentusSsoLinks(it)
                if (result is Result.Success) {
                    viewModel.loading = false
                    val paymentusLinks = result.value
                    // Only schedulePaymentUrl from the fetched links is used.
                    openUrl(this@AutopayInitialScreenActivity, paymentusLinks.schedulePaymentUrl)
                } else if (result is Result.Failure) {
                    viewModel.loading = false
                    // Clearing the flag on failure keeps the next onResume from closing the
                    // screen.
                    showingPaymentus = false
                }
            }
        }
    }

    private fun showUnenrollConfirmationAlert() {
        val view = LayoutInflater.from(this@AutopayInitialScreenActivity).inflate(R.layout.dialog_vertical_layout, null)
        val titleTV = view.findViewById<TextView>(R.id.verticalLayoutTitle)
        val messageTV = view.findViewById<TextView>(R.id.verticalLayoutMessage)
        val buttonONE = view.findViewById<Button>(R.id.verticalLayoutBtnOne)
        val buttonTWO = view.findViewById<Button>(R.id.verticalLayoutBtnTwo)
        DataBindingUtil.bind<DialogVerticalLayoutBinding>(view)?.extraButton = false
        titleTV.text = getString(R.string.autopay_dialog_confirm_cancel_title)
        messageTV.text = getString(R.string.autopay_cancel_confirmation)
        buttonONE.text = "YES, I'M SURE"
        buttonTWO.text = getString(R.string.generic_cancel)
        val dialog = Dialog(this@AutopayInitialScreenActivity, R.style.LKEEditDialog)
        dialog.setContentView(view)
        dialog.show()
        buttonONE.setOnClickListener {
            // The result comes back later as a successFullyUnenrollInAutopay change, which the
            // property callback turns into navigation.
            viewModel.cancelAutoPay()
            dialog.cancel()
        }
        buttonTWO.setOnClickListener {
            dialog.cancel()
        }
    }

    private fun showUnenrollErrorAlert() {
        // Shown when isEligibleForCancelAutopay is false. The dialog only informs and has a single
        // OK button.
        AlertDialog.Builder(this@AutopayInitialScreenActivity, R.style.LKEEditDialog)
            .setTitle(resources.getText(R.string.autopay_dialog_cancel_title))
            .setMessage(R.string.autopay_cancel_paymentdue)
            .setPositiveButton(resources.getText(R.string.generic_ok)) { di, _ ->
                di.cancel()
            }
            .show()
    }

    /**
     * Reached for otherUserRegisteredACH and registeredInBothOtherUserACH.
     */
    private fun showUnenrollErrorTwoUserAlert() {
        AlertDialog.Builder(this@AutopayInitialScreenActivity, R.style.LKEEditDialog)
            .setTitle(resources.getText(R.string.autopay_dialog_cancel_title))
            .setMessage(R.string.autopay_cancel_error_two_user_alert_message)
            .setPositiveButton(resources.getText(R.string.generic_ok)) { di, _ ->
                di.cancel()
            }
            .show()
    }

    private fun toggleSetupForget() {
        // The target state is the opposite of the stored flag, and the line text switches at once.
        // The flag itself changes only in the callback passed to ViewCollapseUtil. Until that
        // callback runs, a second tap reads the old value and computes the same target again.
        val nowCollapsed = !viewModel.setupForgetCollapsed
        setupForgetLine1Switcher.setText(viewModel.doGetSetupForgetLine1(nowCollapsed))
        if (nowCollapsed) {
            ViewCollapseUtil.collapse(collapsableSetupForgetLayout) {
                viewModel.setupForgetCollapsed = true
            }
        } else {
            ViewCollapseUtil.expand(collapsableSetupForgetLayout) {
                viewModel.setupForgetCollapsed = false
            }
        }
    }

}
