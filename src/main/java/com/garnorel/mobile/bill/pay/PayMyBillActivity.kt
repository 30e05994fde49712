/*
 * Screen where a signed-in user or a guest pays a bill from a bank account. It binds the layout to
 * PayMyBillViewModel and listens for the view model's property changes. Taps open bottom sheets
 * and dialogs; their delegate callbacks write the chosen amount, date or account back into the
 * view model. Submitting runs checks in a fixed order, may show a duplicate-payment confirmation,
 * then calls makePayment; the paymentSuccess or paymentErrorMessage change that follows moves the
 * pay button's progress and either opens the thank-you screen or shows an error. Guests arrive
 * with a GuestAccountState extra, cannot pick a future date, and reach the card-payment link
 * through a separate fetch.
 */
package com.garnorel.mobile.bill.pay

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.garnorel.data.Result
import com.garnorel.domain.BankAccount
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.authentication.TosActivity
import com.garnorel.mobile.bank.AddBankAccountActivity
import com.garnorel.mobile.databinding.ActivityPayMyBillBinding
import com.garnorel.mobile.databinding.DialogVerticalLayoutBinding
import com.garnorel.mobile.guest.GuestAccountState
import com.garnorel.mobile.guest.LocateAccountActivity
import com.garnorel.mobile.util.Analytics
import com.garnorel.mobile.util.CurrencyTextWatcherSimple
import com.garnorel.mobile.util.LKETextInputControl
import com.garnorel.mobile.util.ProgressStateButton
import com.garnorel.mobile.util.ToolTipUtils
import com.garnorel.mobile.util.compareToIgnoreTime
import com.garnorel.mobile.util.daysBetween
import com.garnorel.mobile.util.dollarsToDouble
import com.garnorel.mobile.util.getLocalDate
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch

/**
 * Acts as the delegate for the amount sheet, the bank-account sheet and the date picker, so each
 * of those reports its choice through the override methods below.
 */
class PayMyBillActivity : LKEBaseActivity(), PayMyBillAmountSheetDialogFragment.OnOptionSelectedDelegate, SelectBankAccountSheetDialogFragment.SelectBankAccountDelegate, DatePickerDialog.OnDateSetListener {
    lateinit var viewModel: PayMyBillViewModel

    /**
     * Holds the picker most recently opened by openDatePicker; its cancel listener clears it back
     * to null.
     */
    private var datePickerDlg: DatePickerDialog? = null
    /**
     * Guards against showing the future-date dialog again. Tapping the date row resets it to
     * false, and either button of the future-date dialog sets it to true, so a later text change
     * (for example from a date picked after choosing "edit") does not prompt a second time.
     */
    private var hasFutureDialogLoaded = false
    /**
     * Forwards data-binding property changes to onPropertyChanged. The object captures the
     * activity, which is why onDestroy unregisters it from the longer-lived view model.
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            this@PayMyBillActivity.onPropertyChanged(propertyId);
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model comes from the provider, so it can outlive this activity instance across
        // configuration changes.
        viewModel = ViewModelProvider(this, LKEViewModelFactory).get(PayMyBillViewModel::class.java)

        val binding = DataBindingUtil.setContentView<ActivityPayMyBillBinding>(this, R.layout.activity_pay_my_bill)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Registered before any request is made, so the paymentSuccess and paymentErrorMessage
        // notifications that follow makePayment always reach this activity.
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
        configureClickListeners()

        // Only the companion intent() adds this extra, and only when a guest state is passed.
        // Without it, the guest fields on the view model are left as they are.
        if (intent.hasExtra(EXTRA_GUEST_ACCOUNT_STATE)) {
            intent.getParcelableExtra<GuestAccountState>(EXTRA_GUEST_ACCOUNT_STATE)?.also { accountState ->
                viewModel.guestAccountState = accountState
                viewModel.accountId = accountState.accountId
                // The guest's balance arrives with the extra, so it is handed to the view model
                // here and not loaded from the account.
                viewModel.onBalanceLoaded(accountState.accountBalance)
            }
        }

        // Each of the four small icon buttons gets the same 44F value, so all of them respond to a
        // larger touch area than their drawn icons.
        increaseHitArea(findViewById(R.id.editAccountIdButton), 44F)
        increaseHitArea(findViewById(R.id.editPaymentAmountButton), 44F)
        increaseHitArea(findViewById(R.id.bankAccountDropDownButton), 44F)
        increaseHitArea(findViewById(R.id.paymentDateDropDownButton), 44F)
        viewModel.fetchInfo()
        // Read once, right after fetchInfo() is called; the margin change below is not repeated if
        // the flag changes later. For example, on a screen with a density of 2.0, 21dp becomes 42
        // pixels, and toInt() truncates any fraction.
        if (viewModel.showOverdueAlert) {
            val contentLayout = findViewById<LinearLayout>(R.id.contentLayout)
            val params = contentLayout.layoutParams as LinearLayout.LayoutParams
            params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21F, resources.displayMetrics).toInt()
            findViewById<LinearLayout>(R.id.contentLayout).layoutParams = params
        }
        // Makes the listener below ignore the first text change of the date label, so the date
        // filled in when the screen loads does not open the future-date dialog.
        var firstLoad = true
        findViewById<TextView>(R.id.tv_payment_date).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Stays null unless both the selected date and the due date are known, and a null
                // count skips the dialog.
                var days: Long? = null
                val selectedPaymentDate: Date? = viewModel.selectedPaymentDate
                val dueDate: Date? = viewModel.calendarDueDate?.let { getLocalDate(it) }

                if (dueDate != null && selectedPaymentDate != null) {
                    // Only a negative count from daysBetween(selected, due) leads to
                    // onFutureDateSelected.
                    days = daysBetween(selectedPaymentDate, dueDate)
                }

                // The account counts as past due only when the flag, after trimming, equals "X".
                // Past-due accounts never get the future-date warning.
                val isPastDue: Boolean = viewModel.serviceAccountBalance.pastDueNowFlag.trim() == "X"

                // The warning needs all of these: a known day count, not the first change, no
                // dialog answered since the last tap on the date row, a negative count, and a
                // balance above 0.0 on an account that is not past due.
                if (days != null && !firstLoad) {
                    if (!hasFutureDialogLoaded) {
                        if (days < 0) {
                            if (viewModel.serviceAccountBalance.totalBalance > 0.0 && !isPastDue && selectedPaymentDate != null) {
                                if (!hasFutureDialogLoaded) {
                                    onFutureDateSelected(selectedPaymentDate)
                                }
                            }
                        }
                    }
                }
                // Cleared on every call, including the first one even when no day count could be
                // computed.
                firstLoad = false
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Runs after the guest state is copied in, because the email field's visibility depends on
        // viewModel.isGuest.
        setupEmail()

    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy(), so the view model stops calling into this
        // destroyed activity.
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

    fun hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Returns false for null or empty input. Callers check for an empty email themselves, because
     * an empty email is allowed.
     */
    fun isValidEmail(target: CharSequence?): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    private fun showInvalidEmailAlert() {
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setMessage("The email address you entered was invalid.")
                .setTitle("Invalid Email")
                .setNegativeButton(R.string.generic_ok, null)
                .show()
    }

    /**
     * The email field is shown only to guests. For signed-in users it is GONE, and its text, read
     * later at submit, is whatever that hidden control holds.
     */
    fun setupEmail() {
        if (viewModel.isGuest) {
            findViewById<LKETextInputControl>(R.id.emailText).visibility = View.VISIBLE
            findViewById<LKETextInputControl>(R.id.emailText).setTooltipClickCallback {
                val tooltip =  ToolTipUtils().create(applicationContext, this@PayMyBillActivity, getString(R.string.info_email_copy))
                tooltip.show(findViewById<LKETextInputControl>(R.id.emailText))
            }

        } else {
            findViewById<LKETextInputControl>(R.id.emailText).visibility = View.GONE
        }
    }

    /**
     * All taps on the screen are wired here. Several views share one action so that both a label
     * and its icon respond in the same way.
     */
    private fun configureClickListeners() {
        findViewById<Button>(R.id.errorLoadingTryAgainButton).setOnClickListener {
            viewModel.fetchInfo()
        }
        findViewById<ProgressStateButton>(R.id.payBillButton).setOnClickListener { onSubmitPayment() }
        findViewById<Button>(R.id.termsButton).setOnClickListener {
            startActivity(TosActivity.intent(this, null, false, viewModel.isGuest))
        }

        // Opens the amount sheet with the current paymentDue. It passes the guest or the signed-in
        // account state (whichever fits) and the current selection, and the choice returns through
        // onAmountSelected.
        findViewById<ImageButton>(R.id.editPaymentAmountButton).setOnClickListener {
            val extras = Bundle().also {
                it.putDouble("EXTRA_AMOUNT", viewModel.paymentDue)
            }

            PayMyBillAmountSheetDialogFragment().also {
                if (viewModel.isGuest) {
                    it.guestAccountState = viewModel.guestAccountState
                } else {
                    it.accountState = viewModel.accountState
                }
                it.amountSelectionState = viewModel.amountSelectionState
                it.arguments = extras
                it.delegate = this
                it.show(supportFragmentManager, it.tag)
            }
        }

        // Same sheet as the edit-amount icon, opened from the amount text.
        findViewById<TextView>(R.id.editPaymentAmount).setOnClickListener {
            val extras = Bundle().also {
                it.putDouble("EXTRA_AMOUNT", viewModel.paymentDue)
            }

            PayMyBillAmountSheetDialogFragment().also {
                if (viewModel.isGuest) {
                    it.guestAccountState = viewModel.guestAccountState
                } else {
                    it.accountState = viewModel.accountState
                }
                it.amountSelectionState = viewModel.amountSelectionState
                it.arguments = extras
                it.delegate = this
                it.show(supportFragmentManager, it.tag)
            }
        }

        // Resets hasFutureDialogLoaded so that the next date change can warn again. Guests get an
        // explanation and no picker.
        findViewById<TextView>(R.id.tv_payment_date).setOnClickListener {
            hasFutureDialogLoaded = false
            if (viewModel.isGuest) {
                AlertDialog.Builder(this, R.style.AlertDialogTheme)
                        .setTitle("Payment Date")
                        .setMessage("Please log into the app if you'd like to schedule a payment for a future date.")
                        .setPositiveButton(R.string.generic_ok, null)
                        .show()
            } else {
                openDatePicker()
            }

        }

        findViewById<ImageButton>(R.id.paymentDateDropDownButton).setOnClickListener {
            hasFutureDialogLoaded = false
            if (viewModel.isGuest) {
                AlertDialog.Builder(this, R.style.AlertDialogTheme)
                        .setTitle("Payment Date")
                        .setMessage("Please log into the app if you'd like to schedule a payment for a future date.")
                        .setPositiveButton(R.string.generic_ok, null)
                        .show()
            } else {
                openDatePicker()
            }

        }

        findViewById<ConstraintLayout>(R.id.paymentMethodContainer).setOnClickListener {
            showBankAccountSheet()
        }

        findViewById<ImageButton>(R.id.bankAccountDropDownButton).setOnClickListener {
            showBankAccountSheet()
        }

        findViewById<ConstraintLayout>(R.id.paymentMethodEmptyContainer).setOnClickListener {
            showBankAccountSheet()
        }

        findViewById<ImageButton>(R.id.bankAccountDropDownButtonEmpty).setOnClickListener {
            showBankAccountSheet()
        }

        // The chosen account is not handled on this screen. A RESULT_OK from the locate screen
        // closes this activity in onActivityResult.
        findViewById<ImageButton>(R.id.editAccountIdButton).setOnClickListener {
            LocateAccountActivity.startForResult(this, REQUEST_CHANGE_ACCOUNT)
        }

        findViewById<TextView>(R.id.tv_account_number).setOnClickListener {
            LocateAccountActivity.startForResult(this, REQUEST_CHANGE_ACCOUNT)
        }

        // Toggles the bound alert state; the layout reacts through data binding.
        findViewById<ImageButton>(R.id.alertCloseButton).setOnClickListener {
            viewModel.alertExpanded = !viewModel.alertExpanded
        }
    }

    /**
     * The picker's range runs from today to 90 days from now. It opens on the selected payment
     * date, or on today when none is set.
     */
    private fun openDatePicker() {
        val dueDate = viewModel.calendarDueDate?.let { getLocalDate(it) }
        val later = Calendar.getInstance()
        later.add(Calendar.DATE, 90)
        val cal = Calendar.getInstance()
        cal.time = viewModel.selectedPaymentDate ?: Date()

        // cal[Calendar.MONTH] is zero-based, the same form that onDateSet receives and passes back
        // into Calendar.set.
        val dateDialog = DatePickerDialog.newInstance(this, cal[Calendar.YEAR], cal[Calendar.MONTH], (cal[Calendar.DAY_OF_MONTH]))
        this.datePickerDlg = dateDialog
        dateDialog.minDate = Calendar.getInstance()
        dateDialog.maxDate = later

        dueDate?.also {
            val dueDateCal = Calendar.getInstance()
            dueDateCal.time = it
            // The due date is highlighted only when compareToIgnoreTime reports it at or after
            // today. An earlier due date lies outside the allowed range anyway.
            if (compareToIgnoreTime(it, Date()) >= 0) {
                dateDialog.highlightedDays = arrayOf(dueDateCal)
            }
        }

        dateDialog.setOnCancelListener {
            this.datePickerDlg = null
        }
        dateDialog.show(supportFragmentManager, "Datepickerdialog")

    }

    /**
     * Passes the already loaded account list and the current selection into the sheet. The choice
     * comes back through onAccountSelected, onAddNewAccount or onUseCard.
     */
    private fun showBankAccountSheet() {
        SelectBankAccountSheetDialogFragment().also {
            it.prefectchedAccountList = viewModel.accountList
            it.preSelectedAccount = viewModel.selectedBankAccount
            it.delegate = this
            it.show(supportFragmentManager, it.tag)
        }
    }

    /**
     * Checks run in this order and stop at the first failure: amount range, amount error text,
     * bank account chosen, then whether anything is due. For example, with no account chosen and a
     * valid amount, the "update method" alert shows and nothing is sent.
     */
    fun onSubmitPayment() {
        // Computed before the range check but used only in the second branch. A non-empty result
        // blocks submission, and the alert shows viewModel.paymentAmountError.
        val errorMessage = viewModel.generatePaymentAountError()
        if (!viewModel.isPaymentAmountInRange()) {
            val title = getString(R.string.pay_my_bill_update_amount)
            val body = getString(R.string.pay_my_bill_update_amount_body)
            showErrorAlert(title, body)
        } else if (errorMessage.isNotEmpty()) {
            val title = getString(R.string.pay_my_bill_update_amount)
            showErrorAlert(title, viewModel.paymentAmountError)
        } else if (viewModel.selectedBankAccount == null) {
            val title = getString(R.string.pay_my_bill_update_method)
            val body = getString(R.string.pay_my_bill_update_method_body)
            showErrorAlert(title, body)
        } else if (viewModel.paymentDue <= 0) {
            onNoPaymentDue()
        } else {
            checkDuplicatePaymentAndSumbit()
        }
    }

    /**
     * Every path to makePayment goes through here. When an upcoming payment item exists, the user
     * must confirm before sending. Otherwise the email check and the payment run at once.
     */
    fun checkDuplicatePaymentAndSumbit() {
        if (viewModel.hasUpcomingPaymentItem()) {
            val dialog = Dialog(this, com.garnorel.mobile.R.style.LKEEditDialog)
            val view = LayoutInflater.from(this).inflate(com.garnorel.mobile.R.layout.dialog_vertical_layout, null)
            val title = view.findViewById<TextView>(com.garnorel.mobile.R.id.verticalLayoutTitle)
            val message = view.findViewById<TextView>(com.garnorel.mobile.R.id.verticalLayoutMessage)
            val primaryButton = view.findViewById<Button>(com.garnorel.mobile.R.id.verticalLayoutBtnOne)
            val secondaryButton = view.findViewById<Button>(com.garnorel.mobile.R.id.verticalLayoutBtnTwo)
            val extraButton = view.findViewById<Button>(com.garnorel.mobile.R.id.verticalLayoutBtnThree)
            title.text = "Duplicate Payment Alert"
            message.text = "You recently made a payment or have one scheduled. Are you sure you want to make another payment?"
            primaryButton.text = getString(com.garnorel.mobile.R.string.generic_continue)
            secondaryButton.text = getString(com.garnorel.mobile.R.string.generic_cancel)
            extraButton.visibility = View.GONE
            primaryButton.setOnClickListener {
                // The email is validated only when the user confirms, not when the dialog opens.
                // An invalid email closes the dialog and shows the alert without paying.
                val email = findViewById<LKETextInputControl>(R.id.emailText).text.trim()
                if (email.isNotEmpty() && !isValidEmail(email)) {
                    dialog.dismiss()
                    showInvalidEmailAlert()
                    return@setOnClickListener
                }
                findViewById<ProgressStateButton>(R.id.payBillButton).setText(R.string.pay_my_bill_processing)
                // Starts the button's progress toward 0.75. onPropertyChanged later finishes it to
                // 1 on success or resets it to 0 on error.
                findViewById<ProgressStateButton>(R.id.payBillButton).setProgress(0F, .75F, 2000)
                viewModel.makePayment(email)

                dialog.dismiss()
            }
            secondaryButton.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setContentView(view)
            dialog.show()
            return
        }else{
            val email = findViewById<LKETextInputControl>(R.id.emailText).text.trim()
            // An empty email passes, and a non-empty one must match Patterns.EMAIL_ADDRESS.
            if(email.isEmpty() || isValidEmail(email)){
                findViewById<ProgressStateButton>(R.id.payBillButton).setProgress(0F, .75F, 2000)
                viewModel.makePayment(email)
            }else{
                Log.d("TAG", "not valid email")
                showInvalidEmailAlert()
            }

        }
    }

    /**
     * Logs a different analytics event for guests, then opens the thank-you screen with request
     * code 414. onActivityResult matches that code to close this screen.
     */
    fun onPaymentSubmittedSuccessfully() {
        if (viewModel.isGuest) {
            Analytics.logEvent("guest_payment_complete_ach")
        } else {
            Analytics.logEvent("payment_complete_ach")
        }
        val intent = Intent(this, ThanksForPaymentActivity::class.java)
        startActivityForResult(intent, 414)
    }

    /**
     * Runs on each bound property change of the view model. Only the two payment outcomes are
     * handled, and every other property id is ignored.
     */
    private fun onPropertyChanged(propertyId: Int) {
        when (propertyId) {
            com.garnorel.mobile.BR.paymentSuccess -> {
                // The success screen opens only in the callback after the button's progress
                // reaches 1.
                findViewById<ProgressStateButton>(R.id.payBillButton).setProgress(-1F, 1F, 200) {
                    onPaymentSubmittedSuccessfully()
                }
            }
            com.garnorel.mobile.BR.paymentErrorMessage -> {
                // The button is reset for every change of this property, null included. The alert
                // appears only for a non-null message and shows the fixed submit-error string, not
                // the message itself.
                findViewById<ProgressStateButton>(R.id.payBillButton).setProgress(-1F, 0F, 0)
                if (viewModel.paymentErrorMessage != null) {
                    val title = getString(R.string.pay_my_bill_submit_error)
                    val msg = title
                    showErrorAlert("Pay My Bill", msg)
                }
            }
        }
    }

    /**
     * The selection is stored in every case. Only "other" goes on to ask for a typed amount.
     */
    override fun onAmountSelected(amountType: PayMyBillAmountState) {
        viewModel.amountSelectionState = amountType
        when (amountType) {
            PayMyBillAmountState.other -> onEditPaymentAmount()
            else -> {}
        }
    }

    /**
     * The calendar starts from now, so the stored date keeps the current time of day with the
     * picked year, month and day.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, monthOfYear);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        viewModel.selectedPaymentDate = cal.time
    }

    /**
     * Warns about the chosen date. "Edit" reopens the picker, and "continue" keeps the date. Both
     * set hasFutureDialogLoaded so that the date label's listener does not warn again until the
     * row is tapped.
     */
    fun onFutureDateSelected(selectedDate: Date) {
        val dialog = Dialog(this@PayMyBillActivity, com.garnorel.mobile.R.style.LKEEditDialog)
        val view = LayoutInflater.from(this@PayMyBillActivity).inflate(com.garnorel.mobile.R.layout.dialog_vertical_layout, null)
        val title = view.findViewById<TextView>(com.garnorel.mobile.R.id.verticalLayoutTitle)
        val message = view.findViewById<TextView>(com.garnorel.mobile.R.id.verticalLayoutMessage)
        val primaryButton = view.findViewById<Button>(com.garnorel.mobile.R.id.verticalLayoutBtnOne)
        val secondaryButton = view.findViewById<Button>(com.garnorel.mobile.R.id.verticalLayoutBtnTwo)
        // The bound variable hides the dialog's third button, where other dialogs here set its
        // visibility directly.
        val binding = DataBindingUtil.bind<DialogVerticalLayoutBinding>(view)
        binding?.extraButton = false
        title.text = SpannableString(getString(com.garnorel.mobile.R.string.pay_my_bill_future_date_title))
        message.text = getString(com.garnorel.mobile.R.string.pay_my_bill_future_date_body)
        primaryButton.text = getString(com.garnorel.mobile.R.string.pay_my_bill_future_date_edit_button)
        secondaryButton.text = getString(com.garnorel.mobile.R.string.generic_continue)

        dialog.setContentView(view)
        dialog.show()

        primaryButton.setOnClickListener {
            openDatePicker()
            hasFutureDialogLoaded = true
            dialog.dismiss()
        }

        secondaryButton.setOnClickListener {
            hasFutureDialogLoaded = true
            dialog.cancel()
        }
    }

    /**
     * The typed amount is parsed with dollarsToDouble when "done" is tapped. An amount below
     * paymentDue goes to onLowerPaymentEntered for confirmation; any other amount is stored right
     * away. For example, with 120.0 due, 50.0 asks first and 150.0 is stored.
     */
    fun onEditPaymentAmount() {
        val dlgView = LayoutInflater.from(this).inflate(com.garnorel.mobile.R.layout.dialog_pay_my_bill_edit_amount, null)
        val dlgTextInput = dlgView.findViewById<EditText>(com.garnorel.mobile.R.id.input_payment_amount)
        // The watcher is attached before setText, so the prefilled amount is formatted by it as
        // well.
        dlgTextInput.addTextChangedListener(CurrencyTextWatcherSimple(dlgTextInput))
        dlgTextInput.setText(viewModel.paymentAmountString)
        AlertDialog.Builder(this, com.garnorel.mobile.R.style.LKEEditDialog)
                .setTitle(getString(com.garnorel.mobile.R.string.pay_my_bill_enter_amount_title))
                .setView(dlgView)
                .setNegativeButton(getString(com.garnorel.mobile.R.string.generic_cancel)) { dialog, _ ->
                    dialog.cancel()
                }
                .setPositiveButton(getString(com.garnorel.mobile.R.string.generic_done)) { _, _ ->
                    val amount = dlgTextInput.text.toString().dollarsToDouble()
                    if (amount < viewModel.paymentDue) {
                        onLowerPaymentEntered(amount)
                    } else {
                        viewModel.paymentAmount = amount
                    }
                }.show()
    }

    /**
     * Confirms a partial payment. The primary button reopens the amount editor without storing
     * anything, and "continue" stores the lower amount.
     */
    private fun onLowerPaymentEntered(amount: Double) {
        val dialog = Dialog(this@PayMyBillActivity, com.garnorel.mobile.R.style.LKEEditDialog)
        val view = LayoutInflater.from(this@PayMyBillActivity).inflate(com.garnorel.mobile.R.layout.dialog_vertical_layout, null)
        val title = view.findViewById<TextView>(com.garnorel.mobile.R.id.verticalLayoutTitle)
        val message = view.findViewById<TextView>(com.garnorel.mobile.R.id.verticalLayoutMessage)
        val primaryButton = view.findViewById<Button>(com.garnorel.mobile.R.id.verticalLayoutBtnOne)
        val secondaryButton = view.findViewById<Button>(com.garnorel.mobile.R.id.verticalLayoutBtnTwo)
        val extraButton = view.findViewById<Button>(com.garnorel.mobile.R.id.verticalLayoutBtnThree)
        title.text = SpannableString(getString(com.garnorel.mobile.R.string.pay_my_bill_partial_payment_title))
        message.text = getString(com.garnorel.mobile.R.string.pay_my_bill_partial_payment_warning)
        primaryButton.text = getString(com.garnorel.mobile.R.string.pay_my_bill_partial_payment_button)
        secondaryButton.text = getString(com.garnorel.mobile.R.string.generic_continue)
        extraButton.visibility = View.GONE
        primaryButton.setOnClickListener {
            onEditPaymentAmount()
            dialog.dismiss()
        }
        secondaryButton.setOnClickListener {
            viewModel.paymentAmount = amount
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Shown when paymentDue is zero or less. "Continue" goes on to the duplicate check and
     * payment, and "cancel" sends nothing.
     */
    fun onNoPaymentDue() {
        val dialog = Dialog(this@PayMyBillActivity, com.garnorel.mobile.R.style.LKEEditDialog)
        val view = LayoutInflater.from(this@PayMyBillActivity).inflate(com.garnorel.mobile.R.layout.dialog_vertical_layout, null)
        val title = view.findViewById<TextView>(com.garnorel.mobile.R.id.verticalLayoutTitle)
        val message = view.findViewById<TextView>(com.garnorel.mobile.R.id.verticalLayoutMessage)
        val primaryButton = view.findViewById<Button>(com.garnorel.mobile.R.id.verticalLayoutBtnOne)
        val secondaryButton = view.findViewById<Button>(com.garnorel.mobile.R.id.verticalLayoutBtnTwo)
        val extraButton = view.findViewById<Button>(com.garnorel.mobile.R.id.verticalLayoutBtnThree)
        title.text = SpannableString(getString(com.garnorel.mobile.R.string.pay_my_bill_no_payment_due))
        message.text = (getString(com.garnorel.mobile.R.string.pay_my_bill_no_payment_due_warning))
        primaryButton.text = getString(com.garnorel.mobile.R.string.generic_continue)
        secondaryButton.text = getString(com.garnorel.mobile.R.string.generic_cancel)
        extraButton.visibility = View.GONE
        primaryButton.setOnClickListener {
            checkDuplicatePaymentAndSumbit()
            dialog.dismiss()
        }
        secondaryButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * A null account clears the selection, after which onSubmitPayment stops at the payment-method
     * alert.
     */
    override fun onAccountSelected(account: com.garnorel.domain.BankAccount?) {
        Analytics.logEvent("payment_switch_bank_account")
        viewModel.selectedBankAccount = account
    }

    /**
     * Tells the add-account screen whether the user is a guest. The result is handled under
     * ADD_BANK_ACCOUNT_METHOD in onActivityResult.
     */
    override fun onAddNewAccount() {
        val intent = Intent(this, AddBankAccountActivity::class.java)
        intent.putExtra("guest",viewModel.isGuest)
        intent.putExtra("source", "payment")
        startActivityForResult(intent, ADD_BANK_ACCOUNT_METHOD)
    }

    /**
     * Explains the external card-payment option before leaving the app. Only the cancel button
     * closes this dialog.
     */
    override fun onUseCard() {
        val dialog = Dialog(this, R.style.LKEEditDialog)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_vertical_layout, null)

        val title = view.findViewById<TextView>(R.id.verticalLayoutTitle)
        val message = view.findViewById<TextView>(R.id.verticalLayoutMessage)
        val primaryButton = view.findViewById<Button>(R.id.verticalLayoutBtnOne)
        val secondaryButton = view.findViewById<Button>(R.id.verticalLayoutBtnTwo)
        val binding = DataBindingUtil.bind<DialogVerticalLayoutBinding>(view)
        binding?.extraButton = false

        title.text = "Pay with Paymentus"
        message.text = "By continuing, you will be taken to our payment partner, Paymentus, to submit a payment with your credit/debit card. Fees may apply."
        primaryButton.text = "Continue to Paymentus"
        secondaryButton.text = getString(R.string.generic_cancel)
        dialog.setContentView(view)
        dialog.show()

        primaryButton.setOnClickListener {
            showPaymentus()
        }
        secondaryButton.setOnClickListener {
            dialog.cancel()
        }

    }

    /**
     * Guests fetch a one-time payment link here. Signed-in users go through
     * viewModel.goToPaymentus.
     */
    private fun showPaymentus() {
        Analytics.logEvent("exit_paymentus_link", null, "payment")
        if (viewModel.isGuest) {
            viewModel.viewModelScope.launch {
                viewModel.loading = true
                // Relies on accountId being set, which for guests happens in onCreate from the
                // guest state extra.
                val result = viewModel.accountRepository.fetchPaymentusSsoLinks(viewModel.accountId!!, true)
                viewModel.loading = false
                // The coroutine runs in the view model's scope, which can outlive this activity,
                // so it stops before any UI work if the activity is closing or already destroyed.
                if (isFinishing || isDestroyed) return@launch
                when (result) {
                    is Result.Success -> {
                        val payments = result.value
                        val url = payments.oneTimePaymentUrl
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(i)
                    }
                    is Result.Failure -> {
                        AlertDialog.Builder(this@PayMyBillActivity)
                                .setTitle(R.string.generic_error_title)
                                .setMessage(R.string.service_error_generic)
                                .setPositiveButton(R.string.generic_ok, null)
                                .show()
                    }
                }
            }
        } else {
            viewModel.goToPaymentus(this)
        }
    }


    /**
     * Handles the results of the add-account, locate-account and thank-you screens, told apart by
     * request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ADD_BANK_ACCOUNT_METHOD && resultCode == Activity.RESULT_OK) {
            // A guest's new account comes back as a serialized BankAccount and is selected
            // directly, with no refetch.
            if (data?.extras?.containsKey("guest_account") == true){
                data.extras?.getSerializable("guest_account")?.also {
                    viewModel.selectedBankAccount = it as BankAccount
                }
                return
            }
            // For signed-in users the account list is fetched again, passing the returned routing
            // number (which may be null).
            val routingNumber = data?.extras?.getString("ADD_BANK_ACCOUNT_RESPONSE_ROUTING")
            viewModel.fetchBankAccounts(routingNumber)
        } else if (requestCode == REQUEST_CHANGE_ACCOUNT && resultCode == Activity.RESULT_OK) {
            finish()
        } else if (requestCode == 414) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        const val ADD_BANK_ACCOUNT_METHOD = 211
        const val ADD_BANK_ACCOUNT_METHOD_METHOD_EXTRA = "bank_account_ist"
        const val REQUEST_CHANGE_ACCOUNT = 300

        const val PAY_MY_BILL_RESPONSE = 200

        /**
         * The guest extra is added only for a non-null state, which onCreate tests with hasExtra.
         */
        fun intent(context: Context, guestState: GuestAccountState? = null): Intent {
            return Intent(context, PayMyBillActivity::class.java).also {
                if (guestState != null) {
                    it.putExtra(EXTRA_GUEST_ACCOUNT_STATE, guestState)
                }
            }
        }

        const val EXTRA_GUEST_ACCOUNT_STATE = "GUEST_PAY_STATE"
        const val EXTRA_IS_GUEST = "IS_GUEST"

    }
}
