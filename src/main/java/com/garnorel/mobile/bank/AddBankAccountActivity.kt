/*
 * Runs the screen where a user enters a bank account and saves it through AddBankAccountViewModel,
 * which is bound to the layout with data binding. The activity listens to the view model's
 * bindable properties through one callback that is registered in onCreate and removed in
 * onDestroy. Each change is routed to a handler that resets the save button's progress, shows an
 * error, or finishes with a result. In guest mode the description field is hidden and the saved
 * account comes back straight from onSaveButtonClicked. Otherwise success arrives later as
 * alertBankAccountAdded.
 */
package com.garnorel.mobile.bank

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ActivityAddBankAccountBinding
import com.garnorel.mobile.util.Analytics
import com.garnorel.mobile.util.LKETextInputControl
import com.garnorel.mobile.util.ProgressStateButton
import com.garnorel.mobile.util.ToolTipUtils
import kotlinx.android.synthetic.main.activity_add_bank_account.*

class AddBankAccountActivity : LKEBaseActivity() {

    // Keys shared with callers. EXTRA_GUEST and EXTRA_SOURCE are read from the launching intent,
    // and RESULT_GUEST_ACCOUNT and ADD_BANK_ACCOUNT_RESPONSE_ROUTING name extras in the returned
    // result.
    companion object {
        const val EXTRA_SOURCE = "source"
        const val ADD_BANK_ACCOUNT_RESPONSE_ROUTING = "ADD_BANK_ACCOUNT_RESPONSE_ROUTING"
        const val ADD_BANK_ACCOUNT_RESPONSE_NUMBER = "ADD_BANK_ACCOUNT_RESPONSE_NUMBER"
        const val SOURCE_PAYMENT = "payment"
        const val SOURCE_MANAGE_ACCOUNTS = "manage_accounts"
        const val SOURCE_AUTOPAY = "autopay"
        const val RESULT_GUEST_ACCOUNT = "guest_account"
        const val EXTRA_GUEST = "guest"
    }

    // Kept in a field so onDestroy can remove the very instance that onCreate added. It forwards
    // every property id to the private onPropertyChanged dispatcher.
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            onPropertyChanged(propertyId)
        }
    }

    lateinit var viewModel: AddBankAccountViewModel
    lateinit var accountTypeSpinnerAdapter: AccountTypeSpinnerAdapter
    // Copy of viewModel.formFieldsChanged, updated only by the BR.formFieldsChanged branch. Both
    // exit paths read it to decide whether to ask before leaving.
    var formFieldsChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, LKEViewModelFactory).get(AddBankAccountViewModel::class.java)
        val binding: ActivityAddBankAccountBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_bank_account)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Defaults to false when the extra is absent. It must be set before the check below hides
        // the description field and before addTapped reads it.
        viewModel.guest = intent.getBooleanExtra(EXTRA_GUEST, false)
        // From here on, every bindable change in the view model reaches this activity until
        // onDestroy removes the callback.
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)

        if(viewModel.guest) {
            val accountName = findViewById<LKETextInputControl>(R.id.accountDescriptionText)
            accountName.visibility = View.GONE
        }

        setupAccountTypeSpinner()

        setupToolTips()

        // Saving starts here. For non-guest users the outcome comes back through the property
        // callback, not through this click.
        findViewById<ProgressStateButton>(R.id.saveButton).setOnClickListener {
            addTapped()
        }

        findViewById<ImageButton>(R.id.closeButton).setOnClickListener(View.OnClickListener {
            onBackPressed()
        })

        val closeButton = findViewById<ImageButton>(R.id.closeButton)
        increaseHitArea(closeButton, 44f)
    }

    private fun setupAccountTypeSpinner() {
        val accountTypeleArray = resources.getStringArray(R.array.add_bank_account_type)
        val accountTypeHint = resources.getString(R.string.account_type_hint)
        accountTypeSpinnerAdapter = AccountTypeSpinnerAdapter(this, R.layout.item_spinner, accountTypeleArray.toList(), accountTypeHint)
        accountTypeSpinner.adapter = accountTypeSpinnerAdapter
        // The listener fires on every layout pass, so the dropdown keeps following the spinner's
        // size. For example, a spinner 120 px tall gets a vertical offset of 136, which opens the
        // list just below it, and the list matches the spinner's width.
        accountTypeSpinner.viewTreeObserver.addOnGlobalLayoutListener {
            accountTypeSpinner.dropDownVerticalOffset = accountTypeSpinner.height + 16
            accountTypeSpinner.dropDownWidth = accountTypeSpinner.width
        }

        accountTypeSpinner.background

        accountTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The adapter tracks the selected index itself, so it is told the index and
                // redrawn. The view model then gets the matching text from the adapter rather than
                // from the position.
                accountTypeSpinnerAdapter.setSelectedIndex(position)
                accountTypeSpinnerAdapter.notifyDataSetChanged()

                viewModel.accountType = accountTypeSpinnerAdapter.getSelectedString()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setupToolTips() {
        accountDescriptionText.setTooltipClickCallback {
            val balloon = ToolTipUtils().create(
                context = applicationContext,
                lifecycle = this,
                text = "Adding an account description can help you manage multiple saved bank accounts.")
            balloon.show(accountDescriptionText)
        }

        routingNumberText.setTooltipClickCallback {
            val balloon = ToolTipUtils().create(
                context = applicationContext,
                lifecycle = this,
                text = "Your 9 digit Routing Number is located at the bottom left of your checks.", imageResource = R.drawable.ic_tooltip_routing)
            balloon.show(routingNumberText)
        }

        accountNumberText.setTooltipClickCallback {
            val balloon = ToolTipUtils().create(
                context = applicationContext,
                lifecycle = this,
                text = "Your Account Number is located at the bottom of your checks, to the right of your Routing Number.", imageResource = R.drawable.ic_tooltip_account_number)
            balloon.show(accountNumberText)
        }
    }

    // Animates the button toward 0.75 while the view model saves. In guest mode a non-null account
    // ends the screen here: the bar runs to 1, and its completion callback returns the account
    // under RESULT_GUEST_ACCOUNT. Failures reset the button through the error branches of
    // onPropertyChanged.
    private fun addTapped() {
        saveButton.setProgress(0f, 0.75F, 2000)
        val account = viewModel.onSaveButtonClicked()
        if (viewModel.guest && account != null) {
            saveButton.setProgress(-1f, 1F, 200) {
                val resultIntent = Intent()
                resultIntent.putExtra(RESULT_GUEST_ACCOUNT,account)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
    }




    override fun onDestroy() {
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

    // With unsaved edits the user must confirm. Yes sets RESULT_OK with an empty intent and then
    // performs the normal back action. Cancel closes the dialog and keeps the form.
    override fun onBackPressed() {
        if (formFieldsChanged) {
            AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setMessage(R.string.add_bank_warning_not_saved)
                .setTitle(R.string.add_bank_exit_warning_title)
                .setNegativeButton(R.string.generic_cancel, null)
                .setPositiveButton(R.string.generic_yes) { _, _ ->
                    val resultIntent = Intent()
                    setResult(Activity.RESULT_OK, resultIntent)
                    super.onBackPressed()
                }
                .show()
        } else {
            super.onBackPressed()
        }
    }


    // Same confirmation as the back button, but it calls finish directly. It returns true in every
    // case to mark up-navigation as handled.
    override fun onSupportNavigateUp(): Boolean {
        if (formFieldsChanged) {
            AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setMessage(R.string.add_bank_warning_not_saved)
                .setTitle(R.string.add_bank_exit_warning_title)
                .setNegativeButton(R.string.generic_cancel, null)
                .setPositiveButton(R.string.generic_yes) { _, _ ->
                    val resultIntent = Intent()
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
                .show()
        } else {
            finish()
        }
        return true
    }

    // Draws a 3-pixel outline on the card around the spinner while accountTypeError is non-empty,
    // and removes it when the error is cleared.
    private fun showSpinnerError(showError: Boolean) {
        if (showError) {
            outerCardView.strokeWidth = 3
        } else {
            outerCardView.strokeWidth = 0
        }
    }

    // Property ids from the generated data binding BR class
    private fun onPropertyChanged(propertyId: Int) = when (propertyId) {
        // Every error branch resets the save button's progress to zero, which stops the animation
        // that addTapped started.
        BR.accountTypeError -> {
            saveButton.setProgress(0f,0f,0)
            showSpinnerError(viewModel.accountTypeError.isNotEmpty())
        }
        BR.formAlertErrorMessage -> {
            saveButton.setProgress(0f, 0f, 0)
            showAlert(viewModel.formAlertErrorMessage)
        }
        BR.alertErrorSaving -> {
            saveButton.setProgress(0F, 0F, 0)
            // A null message does nothing. Otherwise the alert is shown with links and the view
            // model's alerts are cleared straight away.
            viewModel.alertErrorSaving?.let {
                LKEBaseActivity.showErrorAlertWithLinks("Error", it, this)
                viewModel.clearAlerts()
            }
        }
        BR.formFieldsChanged -> {
            formFieldsChanged = viewModel.formFieldsChanged
        }
        // Only a true value acts. The bar finishes to 1, and in its completion callback the source
        // extra, if present, is logged. The screen then returns the entered routing number under
        // ADD_BANK_ACCOUNT_RESPONSE_ROUTING and finishes.
        BR.alertBankAccountAdded -> {
            if(viewModel.alertBankAccountAdded) {
                saveButton.setProgress(-1f, 1F, 200) {
                    if (intent.hasExtra(EXTRA_SOURCE)) {
                        val source = intent.getStringExtra(EXTRA_SOURCE)
                        Analytics.logEvent("payment_complete_add_ach", null, source)
                    }
                    val resultIntent = Intent()
                    resultIntent.putExtra(ADD_BANK_ACCOUNT_RESPONSE_ROUTING, viewModel.routingNumber)
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            } else {}
        }
        else -> {}
    }

    // The dialog can only be dismissed with OK.
    private fun showAlert(message: String) {
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.generic_error_title)
            .setMessage(message)
            .setPositiveButton(R.string.generic_ok, null)
            .setCancelable(false)
            .show()
        // Runs as soon as the dialog is shown, not when it is dismissed, so the view model's alert
        // state is reset while the message is still on screen.
        viewModel.clearAlerts()
    }

}
