/*
 * Runs the autopay enrollment screen: it binds AutopaySetupViewModel to the layout, wires buttons
 * that check the bank account selection and agreement before enrolling, and reacts to view-model
 * property changes for errors and success. A bank account chosen in the sheet comes back through
 * the SelectBankAccountDelegate callbacks into viewModel.selectedBankAccount, and enrollInAutoPay
 * reads it when the signup checks pass. Outcomes come back through an Observable property callback
 * that drives the signup button's progress and opens MainActivity with a success extra. The card
 * path fetches SSO links in a coroutine scope and opens an external URL, and the showingPaymentus
 * flag makes the next onResume return to MainActivity. The callback is registered in onCreate and
 * removed in onDestroy, where the coroutine scope is also cancelled.
 */
package com.garnorel.mobile.bill.pay.autopay

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider

import com.garnorel.data.Result
import com.garnorel.domain.BankAccount
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.authentication.TosActivity
import com.garnorel.mobile.bank.AddBankAccountActivity
import com.garnorel.mobile.bill.AttentionLevel1Activity
import com.garnorel.mobile.bill.AttentionLevel2Activity
import com.garnorel.mobile.bill.pay.SelectBankAccountSheetDialogFragment
import com.garnorel.mobile.databinding.ActivityAutopaySetupBinding
import com.garnorel.mobile.databinding.DialogVerticalLayoutBinding
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.util.Analytics
import com.garnorel.mobile.util.ProgressStateButton
import com.garnorel.mobile.util.openUrl

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AutopaySetupActivity : LKEBaseActivity(),
    SelectBankAccountSheetDialogFragment.SelectBankAccountDelegate {
    lateinit var viewModel: AutopaySetupViewModel
    /**
     * Set to true only after a successful SSO link fetch, just before the external URL opens;
     * onResume reads and clears it so returning from the browser redirects once.
     */
    var showingPaymentus: Boolean = false
    /**
     * MainScope runs on the main dispatcher, so the launched block can update the view model and
     * show dialogs directly; onDestroy cancels it so a pending fetch ends with the activity.
     */
    private val paymentusScope = MainScope()

    companion object {
        const val ENROLL_AUTOPAY_SUCCESS = "ENROLL_AUTOPAY_SUCCESS"
        const val MODIFY_AUTOPAY_SUCCESS = "MODIFY_AUTOPAY_SUCCESS"
        const val EXTRA_ACCOUNT_STATE = "EXTRA_ACCOUNT_STATE"
        // Matched in onActivityResult to pick out the result of the add-bank-account screen
        // started by onAddNewAccount.
        private const val ADD_BANK_ACCOUNT_REQUEST_CODE = 211
    }

    override fun onResume() {
        super.onResume()
        if (showingPaymentus) {
            // Cleared before startActivity so later resumes, such as returning from another
            // screen, do not redirect again.
            showingPaymentus = false
            val i = Intent(this, MainActivity::class.java)
            // With CLEAR_TOP, if MainActivity is already in the task, the activities above it,
            // including this one, are removed.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
        }
    }

    override fun onDestroy() {
        paymentusScope.cancel()
        // The ViewModel can outlive this activity across configuration changes, so the callback is
        // removed here to stop it holding and notifying a destroyed activity; this relies on
        // onCreate having assigned the lateinit viewModel.
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, LKEViewModelFactory).get(AutopaySetupViewModel::class.java)

        val binding = DataBindingUtil.setContentView<ActivityAutopaySetupBinding>(this, R.layout.activity_autopay_setup)
        binding.autopayViewModel = viewModel
        binding.lifecycleOwner = this

        // Registered before fetchBillInfo and any button action, so property changes those calls
        // raise reach onPropertyChanged.
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)

        val textView = findViewById<TextView>(R.id.autopay_agreement_text)
        // fromHtml renders the bold, coloured "Terms of Service" span; the click listener below is
        // on the whole TextView, so a tap anywhere in the text opens the terms.
        textView.text = Html.fromHtml("I authorize and instruct you to debit the designated bank " +
                "account each month for the total amount due for payment of my monthly energy bill. " +
                "I have read and agree to the applicable <font color = " +
                "'#007DB3'><b>Terms of Service</b></font>.")

        val agreementTextView = findViewById<TextView>(R.id.autopay_agreement_text)
        agreementTextView.setOnClickListener {
            val intent = TosActivity.intent(this, null, false)
            startActivity(intent)
        }

        val autopaySignupButton = findViewById<ProgressStateButton>(R.id.autopaySignupButton)
        // Checks run in a fixed order: already on autopay, then no selection, then unchecked
        // agreement. For example, with an account selected, the agreement checked and
        // showTwoUserAccessLabel true, the user sees a confirmation dialog, and enrollment starts
        // only after Continue.
        autopaySignupButton.setOnClickListener {
            if (viewModel.accountAlreadyOnAutopay) {
                showNeedDifferentBankAccountDialog()
            } else if (viewModel.selectedBankAccount != null) {
                if (viewModel.agreementCheck)   {
                    if (viewModel.showTwoUserAccessLabel) {
                        showModifyConfirmationAlert()
                    } else {
                        doEnrollInAutoPay()
                    }
                } else {
                    showAgreementNotCheckedDialog()
                }
            } else {
                showNoPaymentSelectedDialog()
            }
        }

        val dropDownButton = findViewById<ImageButton>(R.id.bankAccountDropDownButton)
        dropDownButton.setOnClickListener {
            showBankAccountSheet()
        }

        val dropDownButtonEmpty = findViewById<ImageButton>(R.id.bankAccountDropDownButtonEmpty)
        dropDownButtonEmpty.setOnClickListener {
            showBankAccountSheet()
        }

        val closeButton = findViewById<Button>(R.id.closeButton)
        closeButton.setOnClickListener {
            finish()
        }

        val cancelButton = findViewById<Button>(R.id.autopayCancel)
        cancelButton.setOnClickListener {
            finish()
        }

        // Called last, after the callback and every listener are in place.
        viewModel.fetchBillInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == ADD_BANK_ACCOUNT_REQUEST_CODE) {
            // A cancelled or failed add-bank-account screen leaves the current list and selection
            // unchanged.
            if (resultCode != Activity.RESULT_OK) return

            // Null when data, its extras or this key is missing; that null is passed to
            // fetchBankAccounts as is.
            val routing = data?.extras?.getString("ADD_BANK_ACCOUNT_RESPONSE_ROUTING")
            viewModel.fetchBankAccounts(routing)
        }
    }

    /**
     * Property initializers run at construction, before onCreate, so this object exists when
     * onCreate registers it, even though it is declared below onCreate.
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            this@AutopaySetupActivity.onPropertyChanged(propertyId)
        }
    }

    private fun onPropertyChanged(propertyId: Int) {
        // propertyId is compared with generated BR ids; any other property change is ignored here.
        when (propertyId) {
            // enroll error
            BR.enrollError -> {
                val autopaySignupButton = findViewById<ProgressStateButton>(R.id.autopaySignupButton)
                // Resets the progress that doEnrollInAutoPay started (0 to 0.75 over 2000) back to
                // zero before the error alert appears.
                autopaySignupButton.setProgress(0f, 0f, 0)

                // Falls back to the generic service error when enrollError or its message is null.
                val errorMessage = viewModel.enrollError?.message ?: getString(R.string.service_error_generic)
                val errorTitle = getString(R.string.generic_error_title)

                showErrorAlert(errorTitle, errorMessage)
            }
            // successfully enrolled in autopay
            BR.successFullyEnrollInAutopay -> {
                Analytics.logEvent("autopay_complete_enroll")

                val autopaySignupButton = findViewById<ProgressStateButton>(R.id.autopaySignupButton)
                // Navigation is handed to setProgress as a block, not run here, so MainActivity
                // opens and this screen finishes only when the button invokes that block.
                autopaySignupButton.setProgress(-1f, 1f, 200) {
                    val intent = Intent(this, MainActivity::class.java)
                    // MainActivity receives the view model's value under ENROLL_AUTOPAY_SUCCESS;
                    // the modify branch below uses MODIFY_AUTOPAY_SUCCESS the same way.
                    intent.putExtra(ENROLL_AUTOPAY_SUCCESS, viewModel.successFullyEnrollInAutopay)
                    startActivity(intent)
                    finish()
                }
            }
            // successfully modified autopay
            BR.successFullyModifiedAutopay -> {
                Analytics.logEvent("autopay_complete_modify")

                val autopaySignupButton = findViewById<ProgressStateButton>(R.id.autopaySignupButton)
                autopaySignupButton.setProgress(-1f, 1f, 200) {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra(MODIFY_AUTOPAY_SUCCESS, viewModel.successFullyModifiedAutopay)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    private fun showBankAccountSheet() {
        // A new sheet is built on each tap and seeded with the view model's list and current
        // selection, so it opens showing the existing choice.
        val fragment = SelectBankAccountSheetDialogFragment()
        fragment.prefectchedAccountList = viewModel.accountList
        fragment.preSelectedAccount = viewModel.selectedBankAccount

        // The add-card option is turned off only when shouldHidePaymentusOption is true; otherwise
        // the fragment's own default stands.
        if (viewModel.shouldHidePaymentusOption) {
            fragment.showAddCard = false
        }

        // Sheet actions come back to this activity through onAccountSelected, onAddNewAccount and
        // onUseCard.
        fragment.delegate = this
        fragment.show(supportFragmentManager, fragment.tag)
    }

    private fun showNoPaymentSelectedDialog() {
        // Like the next two dialogs, the OK button only dismisses it; no view-model state changes.
        val builder = AlertDialog.Builder(this, R.style.LKEEditDialog)
            .setTitle(resources.getText(R.string.autopay_authorize_autopay))
            .setMessage(R.string.autopay_no_payment_method)

            .setPositiveButton(resources.getText(R.string.generic_ok)) { di, _ ->
                di.cancel()
            }

        builder.show()
    }

    private fun showAgreementNotCheckedDialog() {
        val builder = AlertDialog.Builder(this, R.style.LKEEditDialog)
            .setTitle(resources.getText(R.string.agreement_not_checked_title))
            .setMessage(R.string.agreement_not_checked)

            .setPositiveButton(resources.getText(R.string.generic_ok)) { di, _ ->
                di.cancel()
            }

        builder.show()
    }

    private fun showNeedDifferentBankAccountDialog() {
        // Shown whenever the account is already on autopay, before the selection or agreement is
        // checked.
        val builder = AlertDialog.Builder(this, R.style.LKEEditDialog)
            .setTitle(resources.getText(R.string.autopay_modify_autopay_button_text))
            .setMessage(R.string.autopay_autorize_new_dialog_message)

            .setPositiveButton(resources.getText(R.string.generic_ok)) { di, _ ->
                di.cancel()
            }

        builder.show()
    }

    private fun showModifyConfirmationAlert() {
        val context = this
        // Builds a custom two-button dialog from dialog_vertical_layout; onUseCard builds the same
        // layout with different text.
        val OneOptionLayoutDialogView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_vertical_layout, null)

        val title = OneOptionLayoutDialogView.findViewById<TextView>(R.id.verticalLayoutTitle)
        val vlMessage = OneOptionLayoutDialogView.findViewById<TextView>(R.id.verticalLayoutMessage)
        val btnOneOptionLayout = OneOptionLayoutDialogView.findViewById<Button>(R.id.verticalLayoutBtnOne)
        val btnTwoOptionLayout = OneOptionLayoutDialogView.findViewById<Button>(R.id.verticalLayoutBtnTwo)
        // bind returns null if the view is not a data-binding layout, and the safe call then skips
        // setting extraButton.
        DataBindingUtil.bind<DialogVerticalLayoutBinding>(OneOptionLayoutDialogView)?.extraButton = false

        title.text = getString(R.string.autopay_modify_autopay_button_text)
        vlMessage.text = getString(R.string.autopay_modify_two_user_alert_message)
        btnOneOptionLayout.text = getString(R.string.generic_continue)
        btnTwoOptionLayout.text = getString(R.string.generic_cancel)

        val mBuilder = Dialog(context, R.style.LKEEditDialog)
        val mAlertDialog = mBuilder.apply {
            setContentView(OneOptionLayoutDialogView)
            show()
        }

        // Continue starts enrollment and then dismisses; Cancel only dismisses, leaving the
        // selection as it was.
        btnOneOptionLayout.setOnClickListener {
            doEnrollInAutoPay()

            mAlertDialog.cancel()
        }
        btnTwoOptionLayout.setOnClickListener {
            mAlertDialog.cancel()
        }
    }

    private fun doEnrollInAutoPay() {
        val autopaySignupButton = findViewById<ProgressStateButton>(R.id.autopaySignupButton)
        // Starts the button's progress toward 0.75 over 2000 before the request; the enrollError
        // and success handlers take it back to 0 or on to 1.
        autopaySignupButton.setProgress(0f, 0.75f, 2000)

        // Reads the selection when tapped, so a change made while the confirmation dialog is open
        // would be used.
        viewModel.enrollInAutoPay(viewModel.selectedBankAccount)
    }

    override fun onAccountSelected(account: BankAccount?) {
        Analytics.logEvent("autopay_switch_bank_account")
        // Stores whatever the sheet returns, including null; the signup button then shows the
        // no-payment dialog.
        viewModel.selectedBankAccount = account
    }

    override fun onAddNewAccount() {
        val intent = Intent(this, AddBankAccountActivity::class.java)
        // Tags the add-bank-account screen with the "autopay" source; the new account's routing
        // comes back in onActivityResult.
        intent.putExtra("source",  "autopay")
        startActivityForResult(intent, ADD_BANK_ACCOUNT_REQUEST_CODE)
    }

    override fun onUseCard() {
        val fraudAlertLevel = this.viewModel.accountInformation.accountFeatures
        // Level-1 fraud is checked first and opens AttentionLevel1Activity; otherwise accounts
        // without eMakeAPayment go to AttentionLevel2Activity, and only the rest see the card
        // dialog.
        if (fraudAlertLevel.isFraudLevel1()) {
            val level1Intent = Intent(this, AttentionLevel1Activity::class.java)
            startActivity(level1Intent)
        } else if (!fraudAlertLevel.eMakeAPayment) {
            val level2Intent = Intent(this, AttentionLevel2Activity::class.java)
            startActivity(level2Intent)
        } else {
            val context = this
            val OneOptionLayoutDialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_vertical_layout, null)

            val title = OneOptionLayoutDialogView.findViewById<TextView>(R.id.verticalLayoutTitle)
            val vlMessage = OneOptionLayoutDialogView.findViewById<TextView>(R.id.verticalLayoutMessage)
            val btnOneOptionLayout = OneOptionLayoutDialogView.findViewById<Button>(R.id.verticalLayoutBtnOne)
            val btnTwoOptionLayout = OneOptionLayoutDialogView.findViewById<Button>(R.id.verticalLayoutBtnTwo)
            DataBindingUtil.bind<DialogVerticalLayoutBinding>(OneOptionLayoutDialogView)?.extraButton = false

            title.text = getString(R.string.paymentus_alert_title)
            vlMessage.text = getString(R.string.paymentus_alert_message)
            btnOneOptionLayout.text = getString(R.string.paymentus_positive_button_text)
            btnTwoOptionLayout.text = getString(R.string.generic_cancel)

            val mBuilder = Dialog(this, R.style.LKEEditDialog)
            val mAlertDialog = mBuilder.apply {
                setContentView(OneOptionLayoutDialogView)
                show()
            }

            // Continue starts the SSO fetch and then dismisses; the fetch keeps running in
            // paymentusScope after the dialog closes.
            btnOneOptionLayout.setOnClickListener {
                openPaymentus()
                mAlertDialog.cancel()
            }
            btnTwoOptionLayout.setOnClickListener {
                mAlertDialog.cancel()
            }
        }
    }

    fun openPaymentus() {
        // If there is no current service account or it has no eAccount, nothing happens: no
        // loading state, no error alert.
        viewModel.currentServiceAccount?.eAccount?.let { eAccount ->
            val activity = this
            paymentusScope.launch {
                // Loading is set before the suspending fetch, and both result branches clear it.
                viewModel.loading = true
                val repo = LKEViewModelFactory.dependencies.accountRepository
                val result = repo.fetchPaymentusSsoLinks(eAccount)
                if (result is Result.Success) {
                    Analytics.logEvent("exit_paymentus_link", null, "autopay")
                    viewModel.loading = false
                    // Set before openUrl so the onResume that follows the user's return from the
                    // browser sends them to MainActivity.
                    showingPaymentus = true
                    openUrl(activity, result.value.schedulePaymentUrl)
                } else if (result is Result.Failure) {
                    viewModel.loading = false
                    showingPaymentus = false
                    // Any failure shows the same generic error, whatever its cause, and no URL is
                    // opened.
                    showErrorAlert(getString(R.string.generic_error_title), getString(R.string.service_error_generic))
                }
            }
        }
    }
}
