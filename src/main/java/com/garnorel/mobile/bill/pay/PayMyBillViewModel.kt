/*
 * Backs a pay-my-bill screen through data binding. For a signed-in user it loads the selected
 * service account's information, balance, bill history, payment history and bank accounts in
 * parallel, then builds a ServiceAccountState. The card's pill, colors, icons and due text come
 * from guestAccountState when it is set, and otherwise from accountState. Setting
 * serviceAccountBalance sets paymentDue, paymentAmount, totalPayment and selectedPaymentDate in
 * turn, and amountSelectionState reads that balance, so the balance should be loaded before an
 * amount option is chosen. makePayment submits only once a bank account, a payment date and an
 * account id are all present.
 */
package com.garnorel.mobile.bill.pay

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.appcompat.app.AlertDialog
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope

import com.garnorel.data.Result
import com.garnorel.data.ServiceError
import com.garnorel.domain.AccountInformation
import com.garnorel.domain.BankAccount
import com.garnorel.domain.BillHistory
import com.garnorel.domain.PaymentHistory
import com.garnorel.domain.ServiceAccountBalance
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository
import com.garnorel.mobile.data.ServiceAccountState
import com.garnorel.mobile.guest.GuestAccountState
import com.garnorel.mobile.util.daysBetween
import com.garnorel.mobile.util.fullDate
import com.garnorel.mobile.util.getLocalDate
import com.garnorel.mobile.util.isToday
import com.garnorel.mobile.util.openUrl

import java.text.NumberFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PayMyBillViewModel(repository: Repository) : LKEViewModel(repository) {

    /**
     * Setting loading to true clears errorMessage, so each new fetch starts with no stale error.
     * mainContentVisible is notified too because its getter reads this flag.
     */
    @Bindable
    var loading: Boolean = false
        set(value) {
            field = value
            if (value) {
                errorMessage = null
            }
            notifyPropertyChanged(BR.mainContentVisible)
            notifyPropertyChanged(BR.loading)
        }

    /**
     * The getter ignores the backing field and always returns the inverse of loading.
     */
    @Bindable
    var mainContentVisible: Boolean = true
        get() = !loading

    @Bindable
    var onAutoPay = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.onAutoPay)
        }

    /**
     * alertExpandButton is notified as well, because its getter picks the plus or minus icon from
     * this flag.
     */
    @Bindable
    var alertExpanded = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.alertExpanded)
            notifyPropertyChanged(BR.alertExpandButton)
        }

    /**
     * showError is derived from this value, so both properties are notified. In fetchBillInfo each
     * failed request overwrites the previous message, so only the last failure is shown.
     */
    @Bindable
    var errorMessage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.showError)
            notifyPropertyChanged(BR.errorMessage)
        }

    /**
     * The getter ignores the backing field: it is true exactly when errorMessage is non-null.
     */
    @Bindable
    var showError: Boolean = false
        get() = errorMessage != null
        private set

    var accountId: String? = null

    /**
     * Notifies every bindable getter that reads accountState, so the card refreshes as soon as a
     * new state is assigned.
     */
    @Bindable
    var accountState: ServiceAccountState? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountState)
            notifyPropertyChanged(BR.pillText)
            notifyPropertyChanged(BR.cardBackground)
            notifyPropertyChanged(BR.dollarImage)
            notifyPropertyChanged(BR.dueLabelState)
            notifyPropertyChanged(BR.paymentDateString)
            notifyPropertyChanged(BR.showOverdueAlert)
        }

    /**
     * This property is not itself bindable. A non-null value switches the screen to guest mode
     * through isGuest. The guest branches then take precedence in pillText, cardBackground,
     * dollarImage, paymentDateString, showOverdueAlert and pastDueBill.
     */
    var guestAccountState: GuestAccountState? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.pillText)
            notifyPropertyChanged(BR.cardBackground)
            notifyPropertyChanged(BR.dollarImage)
            notifyPropertyChanged(BR.dueLabelState)
            notifyPropertyChanged(BR.paymentDateString)
            notifyPropertyChanged(BR.showOverdueAlert)
        }

    val isGuest: Boolean
        get() = guestAccountState != null

    /**
     * The getter has a side effect: it writes showPillCheck, so the check mark's visibility
     * changes whenever the binding reads the pill text. For a guest it returns null in good
     * standing, which leaves showPillCheck as it was. In a past-due guest state it returns the
     * past-due pill and hides the check. Without a guest state, showPillCheck is first reset to
     * false and then taken from accountState's pill state.
     */
    @Bindable
    var pillText: String? = null
        get() {
            guestAccountState?.let { accountState ->
                return when (accountState.billState()) {
                    GuestAccountState.BillStateType.GoodStandingNoBill,
                    GuestAccountState.BillStateType.GoodStandingOutstandingBill -> null
                    GuestAccountState.BillStateType.PastDueNoCurrentBill,
                    GuestAccountState.BillStateType.PastDueWithCurrentBill -> {
                        showPillCheck = false
                        resourceRepository.getString(R.string.past_due_pill)
                    }
                }
            }
            showPillCheck = false
            accountState?.let {
                val pillState = it.getPillState(resourceRepository)
                showPillCheck = pillState.checkVisible
                return pillState.pillText
            }
            return null
        }

    /**
     * For a guest, good standing gives cyan and past due gives orange. Otherwise the color comes
     * from accountState, with white when there is no state yet.
     */
    @Bindable
    var cardBackground: ColorDrawable = ColorDrawable()
        get() {
            guestAccountState?.let { accountState ->
                return when (accountState.billState()) {
                    GuestAccountState.BillStateType.GoodStandingNoBill,
                    GuestAccountState.BillStateType.GoodStandingOutstandingBill ->
                        ColorDrawable(resourceRepository.getColor(R.color.cyan))
                    GuestAccountState.BillStateType.PastDueNoCurrentBill,
                    GuestAccountState.BillStateType.PastDueWithCurrentBill ->
                        ColorDrawable(resourceRepository.getColor(R.color.orange))
                }
            }

            return accountState?.getCardBackground(resourceRepository)
                ?: ColorDrawable(resourceRepository.getColor(R.color.white))
        }

    /**
     * For a guest, past-due states show the disconnect icon and good standing shows the default
     * bill icon. Otherwise the icon comes from accountState, and it is null when accountState is
     * null.
     */
    @Bindable
    var dollarImage: Drawable? = null
        get() {
            guestAccountState?.let { accountState ->
                return when (accountState.billState()) {
                    GuestAccountState.BillStateType.GoodStandingNoBill,
                    GuestAccountState.BillStateType.GoodStandingOutstandingBill -> {
                        resourceRepository.getDrawable(R.drawable.ic_default_bill_icon)
                    }
                    GuestAccountState.BillStateType.PastDueNoCurrentBill,
                    GuestAccountState.BillStateType.PastDueWithCurrentBill -> {
                        resourceRepository.getDrawable(R.drawable.ic_billpay_disconnect)
                    }
                }
            }
            return accountState?.getDollarDrawable(resourceRepository, false)
        }

    /**
     * On a payment plan this is the installment plan's current due date. In any other state it is
     * the balance's currentBillDueDate, and it is null while accountState is null. The backing
     * field is never read.
     */
    var calendarDueDate: Date? = null
        get() {
            if (accountState?.billState == ServiceAccountState.BillStateType.onPaymentPlan) {
                return accountState?.accountDetails?.installmentPlan?.eCurrentIpDueDate
            }
            return accountState?.balanceDetails?.currentBillDueDate
        }

    /**
     * Reads only accountState, so in guest mode without an account state it yields null.
     */
    @Bindable
    var dueLabelState: String? = null
        get() = accountState?.createDueLabel(resourceRepository, false, false)

    /**
     * Set by the serviceAccountBalance setter: it is true when totalBalance is zero or negative.
     */
    var noAmountDue = false
    /**
     * Always false for a signed-in user. For a guest it is true only in the two past-due states.
     * The non-null assertion runs only after isGuest has confirmed that guestAccountState is set.
     */
    var showOverdueAlert = false
        @Bindable get() {
            if (!isGuest) {
                return false
            }
            return when (guestAccountState!!.billState()) {
                GuestAccountState.BillStateType.GoodStandingNoBill,
                GuestAccountState.BillStateType.GoodStandingOutstandingBill -> false
                GuestAccountState.BillStateType.PastDueNoCurrentBill,
                GuestAccountState.BillStateType.PastDueWithCurrentBill -> true
            }

        }

    /**
     * A non-null date rebuilds selectedPaymentDateString, adding "Today, " in front when the date
     * falls on the current day. Assigning null leaves the previous string in place.
     */
    var selectedPaymentDate: Date? = null
        set(value) {
            field = value
            if (value != null) {
                selectedPaymentDateString =
                    (if (isToday(value)) "Today, " else "") + fullDate(value)
            }
        }
    /**
     * Rebuilds the description, the display name and the two visibility flags. Example: a checking
     * account ending 6789 with no stored name gets a name of the checking label plus " - 6789".
     * Its description is the item-number string for 6789 followed by ", " and the checking label.
     * Assigning null keeps the old name and description and only swaps the visibility flags.
     */
    @Bindable
    var selectedBankAccount: BankAccount? = null
        set(value) {
            field = value
            if (value != null) {
                val accountTypeString = when {
                    // The account-type suffix is empty when the account is neither checking nor
                    // savings.
                    value.isChecking -> ", ${resourceRepository.getString(R.string.bank_account_checking)}"
                    value.isSavings -> ", ${resourceRepository.getString(R.string.bank_account_savings)}"
                    else -> ""
                }
                bankAccountDescription =
                    resourceRepository.getString(
                        R.string.view_bank_accounts_item_number,
                        value.eBankAccountNumber.takeLast(4)
                    ) + accountTypeString

                // When the stored name is null or empty, the name falls back to the account type
                // plus the last four digits. If the type is unknown, this gives " - 6789" with
                // nothing before the dash.
                bankAccountName =
                    if (value.eBankAccountName.isNullOrEmpty()) {
                        val type = when {
                            value.isChecking -> resourceRepository.getString(R.string.bank_account_checking)
                            value.isSavings -> resourceRepository.getString(R.string.bank_account_savings)
                            else -> ""
                        }
                        type + " - " + value.eBankAccountNumber.orEmpty().takeLast(4)
                    } else {
                        value.eBankAccountName.orEmpty()
                    }
            }
            if (value != null) {
                selectedAccountEmptyVisibility = GONE
                selectedAccountVisibility = VISIBLE
            } else {
                selectedAccountEmptyVisibility = VISIBLE
                selectedAccountVisibility = GONE
            }
            notifyPropertyChanged(BR.selectedBankAccount)
        }
    @Bindable
    var selectedPaymentDateString = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedPaymentDateString)
        }

    /**
     * Each option copies one balance field into paymentAmount, whose setter then refreshes
     * paymentAmountString, totalPayment and paymentAmountError. The full amount is clamped at
     * zero, so a totalBalance of -25.0 gives 0.0. The payment-plan options use the installment
     * plan's open amount and do nothing while accountState is null. Any other option leaves
     * paymentAmount unchanged.
     */
    var amountSelectionState: PayMyBillAmountState = PayMyBillAmountState.fullAmount
        set(value) {
            field = value
            when (value) {
                PayMyBillAmountState.pastDueAmount -> {
                    paymentAmount = serviceAccountBalance.pastDueAmount
                }
                PayMyBillAmountState.fullAmount -> {
                    paymentAmount = serviceAccountBalance.totalBalance.coerceAtLeast(0.0)
                }
                PayMyBillAmountState.dueNowToReconnectAmount -> {
                    paymentAmount = serviceAccountBalance.reconnectAmount
                }
                PayMyBillAmountState.dueNowToAvoidReconnectionAmount -> {
                    paymentAmount = serviceAccountBalance.preventDisconnectAmount
                }
                PayMyBillAmountState.returnedAmount -> {
                    paymentAmount = serviceAccountBalance.returnsAmount
                }
                PayMyBillAmountState.dailyPaymentPlan -> {
                    accountState?.let {
                        paymentAmount = it.accountDetails.installmentPlan.eCurrentIpOpenAmt
                    }
                }
                PayMyBillAmountState.monthlyPaymentPlan -> {
                    accountState?.let {
                        paymentAmount = it.accountDetails.installmentPlan.eCurrentIpOpenAmt
                    }
                }
                else -> {
                }
            }
        }

    /**
     * Each assignment rebuilds accountListItems, with one item view model per bank account, before
     * the list itself is notified.
     */
    @Bindable
    var accountList: List<BankAccount> = ArrayList()
        set(value) {
            field = value
            createListItemViewModels()
            notifyPropertyChanged(BR.accountList)
        }
    @Bindable
    var accountListItems: List<SelectBankAccountItemViewModel> = ArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountListItems)
        }
    @Bindable
    var selectedAccountVisibility = GONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedAccountVisibility)
        }
    @Bindable
    var selectedAccountEmptyVisibility = VISIBLE
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedAccountEmptyVisibility)
        }
    /**
     * showPaymentAmountError is set to true exactly when the message is non-empty.
     */
    @Bindable
    var paymentAmountError = ""
        set(value) {
            field = value
            showPaymentAmountError = value.isNotEmpty()
            notifyPropertyChanged(BR.paymentAmountError)
        }

    @Bindable
    var showPaymentAmountError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showPaymentAmountError)
        }

    @Bindable
    var showPillCheck: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showPillCheck)
        }

    @Bindable
    var paymentAmountString = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.paymentAmountString)
        }
    /**
     * A zero amount while something is due shows an empty field instead of "$0.00". A zero amount
     * with nothing due shows "$0.00". totalPayment always gets the formatted amount. The error is
     * regenerated on every assignment, so 0.5 produces the minimum-amount message.
     */
    var paymentAmount: Double = 0.0
        set(value) {
            field = value
            if (value == 0.0 && paymentDue > 0.0) {
                paymentAmountString = ""
            } else {
                paymentAmountString =
                    NumberFormat.getCurrencyInstance(Locale.US).format(value).toString()
            }
            totalPayment =
                NumberFormat.getCurrencyInstance(Locale.US).format(paymentAmount).toString()

            paymentAmountError = generatePaymentAountError()
        }

    @Bindable
    var paymentDueString = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.paymentDueString)
        }
    /**
     * Set only in the serviceAccountBalance setter. The paymentAmount setter reads it to decide
     * whether a zero amount shows as blank.
     */
    var paymentDue = 0.0

    /**
     * The getter ignores the backing field, so its initial text is never returned. For a guest
     * with an outstanding bill, it shows the due date formatted with fullDate, or "" when the date
     * is missing or cannot be converted. A guest with no bill sees the no-payment string, and a
     * guest past due with no current bill sees the total-due-now string. A guest past due with a
     * current bill gets pastDueAmount passed into the due-now string. A signed-in user gets
     * accountState's due label, or "".
     */
    @Bindable
    var paymentDateString = "No Payment Due"
        get() {
            guestAccountState?.let { accountState ->
                val amountDueText = when (accountState.billState()) {
                    GuestAccountState.BillStateType.GoodStandingOutstandingBill -> {
                        accountState.accountBalance.currentBillDueDate?.let {
                            val localDate = getLocalDate(it)

                            localDate?.let {
                                resourceRepository.getString(
                                    R.string.bill_due_auto_pay_off_no_countdown,
                                    fullDate(localDate)
                                )
                            }
                        }
                    }
                    GuestAccountState.BillStateType.GoodStandingNoBill ->
                        resourceRepository.getString(R.string.bill_no_payment_due)
                    GuestAccountState.BillStateType.PastDueNoCurrentBill ->
                        resourceRepository.getString(R.string.bill_total_due_now)
                    GuestAccountState.BillStateType.PastDueWithCurrentBill ->
                        resourceRepository.getString(
                            R.string.bill_due_now,
                            accountState.accountBalance.pastDueAmount
                        )
                }
                return amountDueText ?: ""
            }
            return accountState?.createDueLabel(resourceRepository, false, false) ?: ""
        }

    @Bindable
    var totalPayment = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalPayment)
        }

    @Bindable
    var bankAccountDescription = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.bankAccountDescription)
        }
    @Bindable
    var bankAccountName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.bankAccountName)
        }
    /**
     * paymentDue is assigned first so that the paymentAmount setter's blank-field check sees the
     * new balance. The amount is replaced only when something is owed; a zero or credit balance
     * keeps the previous amount. Example: a totalBalance of 120.5 gives "$120.50", a paymentAmount
     * of 120.5 and a noAmountDue of false. The payment date is then reset to now, so the date
     * string starts with "Today, ".
     */
    var serviceAccountBalance = ServiceAccountBalance()
        set(value) {
            field = value
            paymentDue = value.totalBalance
            paymentDueString =
                NumberFormat.getCurrencyInstance(Locale.US).format(paymentDue).toString()
            if (paymentDue > 0.0) {
                paymentAmount = paymentDue
            }
            noAmountDue = paymentDue <= 0.0
            totalPayment =
                NumberFormat.getCurrencyInstance(Locale.US).format(paymentAmount).toString()
            selectedPaymentDate = Date()
        }
    /**
     * Replaced by a newly built list when the bill history fetch succeeds.
     */
    var billHistory = BillHistory.List()
    /**
     * Cleared and refilled in place on a successful fetch. hasUpcomingPaymentItem reads this list.
     */
    var paymentHistory = PaymentHistory.List()

    @Bindable
    var paymentSuccess = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.paymentSuccess)
        }
    @Bindable
    var paymentErrorMessage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.paymentErrorMessage)
        }

    /**
     * The guest state is checked first. Otherwise the value is true for accountState's two
     * past-due types, and false when neither state is set.
     */
    val pastDueBill: Boolean
        get() {
            guestAccountState?.let { accountState ->
                return accountState.billState() == GuestAccountState.BillStateType.PastDueNoCurrentBill ||
                    accountState.billState() == GuestAccountState.BillStateType.PastDueWithCurrentBill
            }
            return accountState?.billState == ServiceAccountState.BillStateType.pastDueNoCurrentBill ||
                accountState?.billState == ServiceAccountState.BillStateType.pastDueWithCurrentBill
        }

    fun fetchInfo() {
        fetchBillInfo()
    }

    /**
     * Requests the SSO links for the selected service account and opens the one-time payment URL.
     * loading is on only while the request runs. On failure a generic AlertDialog is built on the
     * given context, so that context must be able to host an AppCompat dialog, such as an
     * Activity.
     */
    fun goToPaymentus(context: Context) {
        viewModelScope.launch {
            loading = true
            val eAccount = repository.userRepository.selectedServiceAccount?.eAccount

            Log.d(PayMyBillActivity::class.simpleName, "inside else : " + eAccount)

            val result = accountRepository.fetchPaymentusSsoLinks(eAccount!!, false)
            loading = false

            if (result is Result.Success) {
                openUrl(context, result.value.oneTimePaymentUrl)
            } else if (result is Result.Failure) {
                AlertDialog.Builder(context)
                    .setTitle(R.string.generic_error_title)
                    .setMessage(R.string.service_error_generic)
                    .setPositiveButton(R.string.generic_ok, null)
                    .show()
            }
        }
    }

    /**
     * loading is set before the coroutine starts, so progress shows at once. Guests fetch nothing
     * here and have autopay forced off. If no service account is selected, the method stops and
     * clears loading.
     */
    private fun fetchBillInfo() {
        this.loading = true
        viewModelScope.launch {
            if (isGuest) {
                this@PayMyBillViewModel.loading = false
                onAutoPay = false
                return@launch
            }
            val selectedServiceAccount = repository.userRepository.selectedServiceAccount ?: run {
                this@PayMyBillViewModel.loading = false
                return@launch
            }

            // The five requests run concurrently, and each is awaited before any result is
            // handled. A failure in one request does not stop the others from being processed.
            val accountInformationDeferred = async { repository.fetchAccountInformation(selectedServiceAccount.eAccount) }
            val fetchAccountBalanceDeferred = async { accountRepository.fetchAccountBalance(selectedServiceAccount.eAccount) }
            val fetchBillHistoryListDeferred = async { accountRepository.fetchBillHistoryList(selectedServiceAccount.eAccount) }
            val fetchPaymentHistoryListDeferred = async { accountRepository.fetchPaymentHistoryList(selectedServiceAccount.eAccount) }
            val fetchBankAccountListDeferred = async { accountRepository.fetchBankAccountList() }

            val accountInformationResult = accountInformationDeferred.await()
            val accountBalance = fetchAccountBalanceDeferred.await()
            val billHistoryList = fetchBillHistoryListDeferred.await()
            val paymentHistoryList = fetchPaymentHistoryListDeferred.await()
            val bankAccountListResult = fetchBankAccountListDeferred.await()

            // Results are handled in this order: information, balance, bill history, payment
            // history, bank accounts. Each failure overwrites errorMessage, so the last one in
            // this order is the one shown.
            var information: AccountInformation? = null
            if (accountInformationResult is Result.Success) {
                onAutoPay = accountInformationResult.value.onSomeTypeOfAutoPay
                information = accountInformationResult.value
            } else if (accountInformationResult is Result.Failure) {
                errorMessage = getInlineErrorMessage(accountInformationResult.error)
            }

            var balance: ServiceAccountBalance? = null
            if (accountBalance is Result.Success) {
                balance = accountBalance.value
            } else if (accountBalance is Result.Failure) {
                errorMessage = getInlineErrorMessage(accountBalance.error)
            }

            // On failure this list stays empty, and that empty list is what ServiceAccountState
            // receives.
            val historyList = BillHistory.List()
            if (billHistoryList is Result.Success) {
                historyList.clear()
                historyList.addAll(billHistoryList.value)
                billHistory = historyList
            } else if (billHistoryList is Result.Failure) {
                errorMessage = getInlineErrorMessage(billHistoryList.error)
            }

            if (paymentHistoryList is Result.Success) {
                paymentHistory.clear()
                paymentHistory.addAll(paymentHistoryList.value)
            } else if (paymentHistoryList is Result.Failure) {
                errorMessage = getInlineErrorMessage(paymentHistoryList.error)
            }

            handleBankFetchResult(bankAccountListResult)

            // accountState is built only when both the information and the balance succeeded.
            // onBalanceLoaded runs first, so payment amounts are set before the card refreshes.
            if (balance != null && information != null) {
                onBalanceLoaded(balance)
                accountState = ServiceAccountState(
                    selectedServiceAccount,
                    information,
                    balance,
                    historyList
                )
            } else if (errorMessage == null) {
                // When a required result is missing but no message was recorded, a generic inline
                // error is still produced so the screen reports the failure.
                errorMessage = getInlineErrorMessage(ServiceError(""))
            }

            this@PayMyBillViewModel.loading = false
        }
    }

    /**
     * Reloads only the bank accounts. The optional routing and account numbers let a matching
     * account take priority as the selection. Guests skip this entirely.
     */
    fun fetchBankAccounts(activeRouting: String? = null, activeNumber: String? = null) {
        if (isGuest) {
            return
        }
        viewModelScope.launch {
            loading = true
            val result = repository.accountRepository.fetchBankAccountList()
            handleBankFetchResult(result, activeRouting, activeNumber)
            loading = false
        }
    }

    /**
     * On success accountList is replaced, which also rebuilds the item view models. On failure
     * only errorMessage changes, and the previous list and selection stay.
     */
    private fun handleBankFetchResult(
        result: Result<List<BankAccount>>,
        activeRouting: String? = null,
        activeNumber: String? = null
    ) {
        when (result) {
            is Result.Success -> {
                accountList = result.value
                // Selection priority is the matching routing number (and account number when
                // given), then the last-used account,
                // then the first account. A null activeRouting never matches. An empty list leaves
                // the previous selection unchanged.
                val activeAccount = accountList.filter {
                    activeRouting != null && it.eRoutingNumber == activeRouting &&
                        (activeNumber == null || it.eBankAccountNumber == activeNumber)
                }.firstOrNull()

                val lastUsedAccount = accountList.filter { it.eLastUsed }.firstOrNull()

                val firstAccount = accountList.firstOrNull()

                if (activeAccount != null) {
                    selectedBankAccount = activeAccount
                } else if (lastUsedAccount != null) {
                    selectedBankAccount = lastUsedAccount
                } else if (firstAccount != null) {
                    selectedBankAccount = firstAccount
                }
            }
            is Result.Failure -> {
                errorMessage = getInlineErrorMessage(result.error)
            }
        }
    }

    /**
     * Checks for payments in paymentHistory that are not canceled and fall near the chosen date.
     * When the chosen date is today, a payment counts if daysBetween from its value date to now is
     * 0 or 1. For any other date, it counts only if daysBetween to the chosen date is 0. With no
     * date chosen the result is false.
     */
    fun hasUpcomingPaymentItem(): Boolean {
        if (selectedPaymentDate != null) {
            val selectedDueDate = Date()
            val daysBetween = daysBetween(selectedDueDate, selectedPaymentDate!!)
            val originList = paymentHistory.filter { !it.isCanceled }
            val filteredList: PaymentHistory.List = PaymentHistory.List()
            if (daysBetween == 0L) {
                val todayPaymentList = originList.filter {
                    val paymentDays = daysBetween(it.eValueDate, selectedDueDate)
                    (paymentDays == 0L || paymentDays == 1L)
                }
                filteredList.addAll(todayPaymentList)
            } else if (selectedPaymentDate != null) {
                val due =
                    originList.filter { daysBetween(it.eValueDate, selectedPaymentDate!!) == 0L }
                filteredList.addAll(due)
            }
            return filteredList.size > 0
        }
        return false
    }

    /**
     * Assigning the balance triggers the serviceAccountBalance setter, which updates the due
     * amount, payment amount, totals and payment date.
     */
    fun onBalanceLoaded(balance: ServiceAccountBalance) {
        serviceAccountBalance = balance
    }

    /**
     * Returns silently if the bank account, the date or the account id is missing. Guests pay
     * against the guest account id, and signed-in users against the selected service account.
     * Success sets paymentSuccess, while failure exposes the error's message through
     * paymentErrorMessage.
     */
    fun makePayment(emailAddress: String) {
        val bankAccount = selectedBankAccount ?: return
        val paymentDate = selectedPaymentDate ?: return
        val accountId = if (isGuest) {
            guestAccountState!!.accountId
        } else {
            repository.userRepository.selectedServiceAccount?.eAccount
        } ?: return
        viewModelScope.launch {
            loading = true
            val result = accountRepository.makeBankPayment(
                bankAccount,
                emailAddress,
                accountId,
                paymentAmount,
                paymentDate,
                isGuest
            )
            loading = false
            when (result) {
                is Result.Success -> {
                    paymentSuccess = true
                }
                is Result.Failure -> {
                    paymentErrorMessage = result.error.message
                }
            }
        }
    }

    /**
     * Accepts amounts from 1.0 up to but not including 10,000,000, which are the same bounds
     * generatePaymentAountError uses. So 9,999,999.99 passes and 10,000,000 fails.
     */
    fun isPaymentAmountInRange(): Boolean {
        return (paymentAmount >= 1.0 && paymentAmount < 10000000)
    }

    /**
     * Amounts below 1.0 give the minimum message, including 0.0 when the field is shown blank.
     * Amounts of 10,000,000 or more give the over-limit message. Any in-range amount gives "",
     * which hides the error.
     */
    fun generatePaymentAountError(): String {
        return when {
            paymentAmount < 1.0 -> {
                "A minimum amount of $1.00 is required."
            }
            paymentAmount >= 10000000 -> {
                "The amount entered exceeds the allotted payment amount."
            }
            else -> {
                ""
            }
        }
    }

    /**
     * The minus icon shows when the alert is expanded and the plus icon when it is collapsed. This
     * value is refreshed through the alertExpanded setter.
     */
    @Bindable
    var alertExpandButton: Drawable? = null
        get() {
            return if (alertExpanded) {
                resourceRepository.getDrawable(R.drawable.ic_minus)
            } else {
                resourceRepository.getDrawable(R.drawable.ic_plus)
            }
        }

    /**
     * Builds a new item view model for each account every time, so earlier item instances are
     * dropped. Assigning accountListItems notifies the binding.
     */
    private fun createListItemViewModels() {
        val newViewModels = mutableListOf<SelectBankAccountItemViewModel>()
        accountList.forEach { item ->
            SelectBankAccountItemViewModel(repository).also { vm ->
                vm.bankAccount = item
                newViewModels.add(vm)
            }
        }
        accountListItems = newViewModels
    }
}
