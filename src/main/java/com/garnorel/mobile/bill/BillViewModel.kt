/*
 * Backs a bill screen through data binding: fetchBillInfo loads the user profile, account
 * information, balance, outage and bill history in parallel, then combines them into a
 * ServiceAccountState and assigns it to accountState. Most bindable getters compute their values
 * from accountState on every read, so its setter rebuilds the payment program list and notifies
 * each of those properties. onBalanceLoaded turns balance amounts into US currency strings that
 * other getters read back. The paperless flow needs a fixed order: fetchPaperlessEmails sets
 * isVerified before it calls fetchPaperlessDetails, because the paperlessStatusCode setter checks
 * isVerified. A flag in the companion object carries the greeting state across instances.
 */
package com.garnorel.mobile.bill

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Environment
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.data.ServiceError
import com.garnorel.domain.AccountInformation
import com.garnorel.domain.AccountInstallmentPlan
import com.garnorel.domain.BillHistory
import com.garnorel.domain.Outage
import com.garnorel.domain.PaperlessBillingDetails
import com.garnorel.domain.PaymentArrangementItem
import com.garnorel.domain.ServiceAccountBalance
import com.garnorel.domain.UserProfile
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository
import com.garnorel.mobile.data.ServiceAccountState
import com.garnorel.mobile.util.compareToIgnoreTime
import com.garnorel.mobile.util.getLocalDate
import java.io.File
import java.text.NumberFormat
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class BillViewModel(repository: Repository) : LKEViewModel(repository) {

    /**
     * Shared by every instance in the process; showGreeting starts as its negation, so once one
     * instance sets showGreeting to false, instances created later also start without the
     * greeting.
     */
    companion object {
        var greetingBeenSeen: Boolean = false
    }

    /**
     * The setter refreshes shouldGoToSetupAndForget and paymentPrograms, then notifies every
     * bindable property whose getter reads accountState; a new derived property that depends on it
     * needs its own notify call here or bound views keep stale values. Null empties the program
     * list and turns shouldGoToSetupAndForget off.
     */
    var accountState: ServiceAccountState? = null
        @Bindable get() = field
        set(value) {
            field = value
            if (value != null) {
                shouldGoToSetupAndForget = value.accountDetails.onSomeTypeOfAutoPay
                setupPaymentPrograms(value)
            } else {
                shouldGoToSetupAndForget = false
                paymentPrograms.clear()
            }
            notifyPropertyChanged(BR.accountState)
            notifyPropertyChanged(BR.autopayBackground)
            notifyPropertyChanged(BR.dollarImage)
            notifyPropertyChanged(BR.pillText)
            notifyPropertyChanged(BR.dueLabelState)
            notifyPropertyChanged(BR.currentBillValue)
            notifyPropertyChanged(BR.amountDue)
            notifyPropertyChanged(BR.installmenPriceLabel)
            notifyPropertyChanged(BR.installmentPlanLabel)
            notifyPropertyChanged(BR.haveInstallmentPlan)
            notifyPropertyChanged(BR.showInstallmentPlanToolTip)
        }
    @get:Bindable var errorMessage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.errorMessage)
            notifyPropertyChanged(BR.showError)
            notifyPropertyChanged(BR.showCard)
        }
    /**
     * A status of 1 is stored as 2 while isVerified is false; for example, details reporting 1 for
     * an account with no signed-in verified email give 2. isVerified is read at assignment time,
     * so it must already be settled when the code arrives.
     */
    @get:Bindable var paperlessStatusCode = 0
        set(value) {
            if (value == 1 && !isVerified) {
                field = 2
            } else {
                field = value
            }
            notifyPropertyChanged(BR.paperlessStatusCode)
        }
    @get:Bindable var paymentArrangementItem: PaymentArrangementItem? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.paymentArrangementItem)
        }

    @get:Bindable var pdfError: Error? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.pdfError)
        }

    @get:Bindable var pdfFile: File? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.pdfFile)
        }
    /**
     * The getter has a side effect: each read first sets showPillCheck to false and then, if
     * accountState exists, sets it to the pill state's checkVisible, and each assignment notifies
     * showPillCheck. showPillCheck is therefore only current after pillText has been read, which
     * the accountState setter prompts by notifying pillText.
     */
    @get:Bindable var pillText: String? = null
        get() {
            showPillCheck = false

            val state = accountState
            if (state != null) {
                val pillState = state.getPillState(resourceRepository)

                showPillCheck = pillState.checkVisible
                return pillState.pillText
            }
            return null
        }

    var shouldGoToSetupAndForget = false
    /**
     * Computed on each read as not loading and no error; the loading and errorMessage setters
     * notify it, so it has no setter logic of its own.
     */
    @get:Bindable var showCard: Boolean = false
        get() {
        return !loading && !showError
    }

    /**
     * True exactly while errorMessage is non-null; it is notified from the errorMessage setter.
     */
    @get:Bindable var showError: Boolean = false
        get() {
            return errorMessage != null
        }
        private set
    /**
     * While accountState is set, any plan type other than daily gives true. Without an
     * accountState the result is false.
     */
    @get:Bindable var showInstallmentPlanToolTip: Boolean = false
        get() {
            val state = accountState
            if (state != null) {
                return state.accountDetails?.installmentPlan?.planType != AccountInstallmentPlan.AccountInstallmentPlanType.daily
            } else {
                return false
            }
        }
    @get:Bindable var showPillCheck: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showPillCheck)
        }
    /**
     * setupPaymentPrograms replaces this with a new instance on every accountState assignment, and
     * handleFetchDetails writes to whichever instance is current, so a reference taken earlier
     * does not see later status updates.
     */
    var paperlessBilling = PaymentProgramItemViewModel(repository)
    /**
     * Cleared and refilled in place by setupPaymentPrograms; no property change is notified for
     * it.
     */
    var paymentPrograms = arrayListOf<PaymentProgramItemViewModel>()
    var billHistory = BillHistory.List()
    var currentUserName: String? = null

    /**
     * The getter ignores the stored field and asks the account state for its card background on
     * each read, falling back to a cyan ColorDrawable when no state is loaded.
     */
    @get:Bindable var autopayBackground = ColorDrawable()
    get() {
        val state = accountState
        if (state != null) {
            return state.getCardBackground(resourceRepository)
        }
        return ColorDrawable(resourceRepository.getColor(R.color.cyan))
    }

    /**
     * Assigning loading also clears errorMessage, so callers set loading first and any error after
     * it; fetchBillInfo and fetchPaperlessEmails both follow that order.
     */
    @get:Bindable var loading: Boolean = false
        set(value) {
            field = value
            errorMessage = null
            notifyPropertyChanged(BR.loading)
            notifyPropertyChanged(BR.showCard)
        }

    /**
     * For a new customer the stored amount is replaced by the bill_new_user string; otherwise the
     * getter returns the formatted total that onBalanceLoaded wrote.
     */
    @get:Bindable var amountDue: String = ""
        get() {
            val state = accountState
            if (state != null) {
                if (state.billState == ServiceAccountState.BillStateType.newCustomer) {
                    return resourceRepository.getString(R.string.bill_new_user)
                } else {
                    return field
                }
            } else {
                return field
            }
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.amountDue)
        }
    @get:Bindable var timeDue: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.timeDue)
        }
    @get:Bindable var currentBillValue: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentBillValue)
        }
    @get:Bindable var autoPay: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.autoPay)
        }

    @get:Bindable var currentBillDueDate: Date? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentBillDueDate)
        }

    @get:Bindable var dollarImage: Drawable? = null
        get() {
            val state = accountState
            if (state != null) {
                return state.getDollarDrawable(resourceRepository, showGreeting)
            }
            return null
        }
    @get:Bindable var dueLabelState: String? = null
        get() {
            val state = accountState
            if (state != null) {
                return state.createDueLabel(resourceRepository)
            }
            return null
        }

    /**
     * A daily plan type is labelled "Payment Arrangement", any other type "Installment", and with
     * no accountState the label is empty.
     */
    @get:Bindable var installmentPlanLabel: String = ""
        get() {
            val state = accountState
            if (state != null) {
                if (state.accountDetails?.installmentPlan?.planType == AccountInstallmentPlan.AccountInstallmentPlanType.daily) {
                    return "Payment Arrangement"
                } else {
                    return "Installment"
                }
            } else {
                return ""
            }
        }
    /**
     * Formats the plan's eCurrentIpOpenAmt as US currency, for example 125.5 becomes "$125.50".
     */
    @get:Bindable var installmenPriceLabel: String = ""
        get() {
            val state = accountState
            if (state != null) {
                val format = NumberFormat.getCurrencyInstance(Locale.US)
                return format.format(state.accountDetails.installmentPlan.eCurrentIpOpenAmt)
            } else {
                return ""
            }
        }

    /**
     * Recomputed on each read by parsing the formatted pastDueValue back into a number. A string
     * that fails to parse becomes -1 and counts as not past due. For example, "$0.00" parses to 0,
     * which is eligible unless today is the due date, and "$12.34" is not eligible.
     */
    var isEligibleForAutopay: Boolean = false
        @Bindable get() {
            var due = try { NumberFormat.getCurrencyInstance(Locale.US).parse(pastDueValue) } catch (e: ParseException) { null } ?: -1
            var dueDate = currentBillDueDate?.let { getLocalDate(it) }

            // Not eligible on the day the current bill is due
            if (dueDate != null &&
                compareToIgnoreTime(Date(), dueDate) == 0) {
                return false
            }

            return !(due.toDouble() > 0)
        }

    @get:Bindable var mostRecentBillValue: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.mostRecentBillValue)
        }
    @get:Bindable var pastDueValue: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.pastDueValue)
        }
    @get:Bindable var pendingCreditValue: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.pendingCreditValue)
        }
    @get:Bindable var preventDisconnectionValue: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.preventDisconnectionValue)
        }
    @get:Bindable var reconnectValue: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.reconnectValue)
        }
    @get:Bindable var returnedValue: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.returnedValue)
        }
    @get:Bindable var transferredAmountValue: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.transferredAmountValue)
        }

    @get:Bindable var fullScreenLoading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.fullScreenLoading)
        }

    @get:Bindable var hasMostRecentBillItem: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasMostRecentBillItem)
        }
    @get:Bindable var haveBreakdown: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.haveBreakdown)
        }
    /**
     * True when the installment plan carries a non-empty eCurrentIpDocNo, false when nothing is
     * loaded.
     */
    @get:Bindable var haveInstallmentPlan: Boolean = false
        get() {
            val state = accountState
            if (state != null) {
                return state.accountDetails
                    .installmentPlan
                    .eCurrentIpDocNo
                    .length > 0
            } else {
                return false
            }
        }

    /**
     * The "Bill" initial value is never returned. In greeting mode the title is the mobile display
     * name for currentUserName, or empty when there is no user name or no display name; otherwise
     * it is the bill_root_title string.
     */
    @get:Bindable var title: String = "Bill"
        get() {
            if (showGreeting) {
                currentUserName?.let {
                    return accountRepository.getMobileDisplayName(it) ?: ""
                }
                return ""
            } else {
                return resourceRepository.getString(R.string.bill_root_title)
            }
        }
    /**
     * Notifies the three properties whose getters read showGreeting and stores the opposite value
     * in greetingBeenSeen for instances created later.
     */
    @get:Bindable var showGreeting: Boolean = !greetingBeenSeen
        set(value) {
            field = value
            notifyPropertyChanged(BR.greetingMessage)
            notifyPropertyChanged(BR.title)
            notifyPropertyChanged(BR.dollarImage)
            greetingBeenSeen = !value
        }

    /**
     * Hours 16 to 23 pick the evening string, 12 to 15 the afternoon string, and 0 to 11 the
     * morning string; for example, 15:59 gives hour 15 and the afternoon string. A comma is
     * appended only when title is non-empty, so it separates the greeting from a name. Outside
     * greeting mode the result is empty.
     */
    @get:Bindable val greetingMessage: String
        get() {
            if (showGreeting) {
                val calander = Calendar.getInstance()
                val hour = calander.get(Calendar.HOUR_OF_DAY)

                val greeting = when {
                    hour >= 16 -> {
                        resourceRepository.getString(R.string.bill_greeting_evening)
                    }
                    (hour < 16) && (hour >= 12) -> {
                        resourceRepository.getString(R.string.bill_greeting_afternoon)
                    }
                    else -> {
                        resourceRepository.getString(R.string.bill_greeting_morning)
                    }
                }

                return if (title.length > 0) {
                    "$greeting,"
                } else {
                    "$greeting"
                }
            }

            return ""
        }

    var isVerified: Boolean = false
    val isFraudLevel1: Boolean
        get() {
            val status = accountState
            return status?.accountDetails?.accountFeatures?.isFraudLevel1() ?: false
        }

    val isFraudLevel2: Boolean
        get() {
            val status = accountState
            return status?.accountDetails?.accountFeatures?.isFraudLevel2() ?: false
        }
    /**
     * True only when an item is loaded and its eSspaEligibleLevel2 is false; a missing item or a
     * null flag gives false.
     */
    val isPaymentArrangementIneligible: Boolean
        get() {
            val status = paymentArrangementItem
            return status?.eSspaEligibleLevel2?.let { !it } ?: false
        }
    val allowReconnection: Boolean
        get() {
            val status = accountState?.connectionState
            return status == ServiceAccountState.ConnectionStateType.disconnectedReconnectEligibleNotSubmitted
        }
    val bannerTapShouldSendToContactUs: Boolean
        get() {
            val status = accountState?.connectionState
            return status == ServiceAccountState.ConnectionStateType.disconnectedErrorNeedToCallSupport
        }

    /**
     * Does nothing without an accountState. The full-screen loader covers the fetch and is cleared
     * whether the fetch succeeds or fails, and the outcome goes to paymentArrangementItem or
     * errorMessage.
     */
    fun processPaymentArrangementEligiblility() {
        val state = accountState ?: return
        fullScreenLoading = true
        viewModelScope.launch {
            val result = accountRepository.fetchPaymentPlanData(
                state.account.eAccount
            )

            if (result is Result.Success) {
                paymentArrangementItem = result.value
            } else if (result is Result.Failure) {
                errorMessage = getInlineErrorMessage(result.error)
            }

            fullScreenLoading = false
        }
    }

    /**
     * Ordering example: plans available, on autopay and not enrolled in a plan gives autopay,
     * plans, paperless. If not on autopay, plans come first. Paperless is always last, always
     * shows its pill, and takes the current paperlessStatusCode.
     */
    private fun setupPaymentPrograms(accountState: ServiceAccountState) {
        paymentPrograms.clear()

        val state = accountState.accountDetails
        val showEnrolledForAutoPay = state.onSomeTypeOfAutoPay
        val showEnrolledForPaymentPLans = state.installmentPlan.isEnrolled

        val paymentPlansAvailable = state.installmentPlan.eSspaEligible || state.installmentPlan.isEnrolled

        val autoPay = PaymentProgramItemViewModel(repository)
        autoPay.type = PaymentProgramType.autoPay
        autoPay.pillVisible = showEnrolledForAutoPay
        val paymentPlans = PaymentProgramItemViewModel(repository)
        paymentPlans.type = PaymentProgramType.paymentArrangment
        paymentPlans.pillVisible = showEnrolledForPaymentPLans

        paperlessBilling = PaymentProgramItemViewModel(repository)
        paperlessBilling.type = PaymentProgramType.paperless
        paperlessBilling.pillVisible = true
        paperlessBilling.paperlessStatus = paperlessStatusCode

        if (paymentPlansAvailable) {
            // Not on autopay, or already enrolled in a plan:
            // payment plans -> autopay -> paperless
            if (!showEnrolledForAutoPay || showEnrolledForPaymentPLans) {
                paymentPrograms.addAll(listOf(paymentPlans, autoPay, paperlessBilling))
            } else {
                // On autopay but not enrolled in a plan
                paymentPrograms.addAll(listOf(autoPay, paymentPlans, paperlessBilling))
            }
        } else {
            // Payment plans not available: autopay -> paperless
            paymentPrograms.addAll(listOf(autoPay, paperlessBilling))
        }
    }

    /**
     * Silently skips the request when no service account is selected.
     */
    fun fetchPaperlessDetails() {
        viewModelScope.launch {
                val eAccount = repository.userRepository?.selectedServiceAccount?.eAccount
                eAccount?.let {
                    val result = repository.accountRepository
                        .fetchPaperlessDetails(accountId = eAccount)
                    handleFetchDetails(result)
                }
        }
    }

    /**
     * isVerified is reset first so an earlier true cannot survive. Any email that is both signed
     * in and verified sets it. The details fetch runs after both success and failure, so after a
     * failed email fetch a status of 1 is stored as 2.
     */
    fun fetchPaperlessEmails() {
        isVerified = false
        viewModelScope.launch {
            val eAccount = repository.userRepository?.selectedServiceAccount?.eAccount
            eAccount?.let {
                val result = repository.accountRepository.fetchPaperlessEmails(eAccount)
                loading = false
                if (result is Result.Success) {
                    val data = result.value
                    for (email in data) {
                        if (email.signedIn && email.verified) {
                            isVerified = true
                            break
                        }
                    }
                } else if (result is Result.Failure) {
                    errorMessage = getInlineErrorMessage(result.error)
                }
                fetchPaperlessDetails()
            }
        }
    }

    /**
     * Copies the stored paperlessStatusCode rather than the raw result, so paperlessBilling gets
     * the value after the setter's 1 to 2 adjustment.
     */
    private fun handleFetchDetails(result: Result<PaperlessBillingDetails>) {
        when (result) {
            is Result.Success -> {
                paperlessStatusCode = result.value.statusCode
                paperlessBilling.paperlessStatus = paperlessStatusCode
            }
            is Result.Failure -> {
                errorMessage = getInlineErrorMessage(result.error)
            }
        }
    }

    /**
     * Clearing accountState up front makes bound views drop the previous account's data, and
     * clearCache forces fresh data from the repository when requested. The five requests start
     * together and the awaits finish when the slowest does. Each failure overwrites errorMessage
     * in the order the results are handled, so the last failing request wins.
     */
    fun fetchBillInfo(clearCache: Boolean) {
        loading = true
        accountState = null
        if (clearCache) {
            repository.clearCache()
        }
        viewModelScope.launch {
            val account = repository.userRepository?.selectedServiceAccount ?: run {
                loading = false
                return@launch
            }
            // Clears a state that another fetchBillInfo call may have assigned between the reset
            // above and this coroutine starting.
            if (accountState != null) {
                accountState = null
            }
            val userProfile = async { accountRepository.fetchUserProfile() }
            val info = async { repository.fetchAccountInformation(account.eAccount) }
            val balance =
                async { accountRepository.fetchAccountBalance(id = account.eAccount) }
            val outage =
                async { repository.fetchOutage(accountId = account.eAccount) }
            val billHistoryList =
                async { accountRepository.fetchBillHistoryList(accountId = account.eAccount) }

            val userProfileResult = userProfile.await()
            val infoResult = info.await()
            val balanceResult = balance.await()
            val outageResult = outage.await()
            val billHistoryResult = billHistoryList.await()

            // Set before any error is recorded, because the loading setter clears errorMessage.
            loading = false
            if (userProfileResult is Result.Success) {
                currentUserName = userProfileResult.value.userName
                notifyPropertyChanged(BR.title)
                notifyPropertyChanged(BR.greetingMessage)
            }
            val accountInfo: AccountInformation? = when (infoResult) {
                is Result.Success -> {
                    autoPay = infoResult.value.onSomeTypeOfAutoPay
                    infoResult.value
                }
                is Result.Failure -> {
                    errorMessage = getInlineErrorMessage(infoResult.error)
                    null
                }
            }
            val balanceData: ServiceAccountBalance? = when (balanceResult) {
                is Result.Success -> {
                    // onBalanceLoaded runs even when account information failed, so the formatted
                    // amounts and accountBalance are filled in without a full state.
                    onBalanceLoaded(balanceResult.value)
                    balanceResult.value
                }
                is Result.Failure -> {
                    errorMessage = getInlineErrorMessage(balanceResult.error)
                    null
                }
            }
            // Outage data is kept only when account information loaded; a failed outage request
            // records no error.
            val outageData: Outage? = when {
                accountInfo == null -> null
                outageResult is Result.Success -> outageResult.value
                else -> null
            }
            // On failure the state and the billHistory field both get an empty list.
            val billHistoryData: BillHistory.List = BillHistory.List().let { list ->
                when (billHistoryResult) {
                    is Result.Success -> {
                        list.clear()
                        list.addAll(billHistoryResult.value)
                        billHistory = list
                    }
                    is Result.Failure -> {
                        billHistory = list
                        errorMessage = getInlineErrorMessage(billHistoryResult.error)
                    }
                }
                list
            }

            // A state is built only when both balance and account information loaded. If either is
            // missing and no error was recorded, a generic ServiceError is shown instead.
            if (balanceData != null && accountInfo != null) {
                accountState =
                        ServiceAccountState(
                            account, accountInfo,
                            balanceData,
                            billHistoryData,
                            outageData
                        )
            } else if (errorMessage == null) {
                errorMessage = getInlineErrorMessage(ServiceError(""))
            }

            // Reads the billHistory field replaced just above. The breakdown shows when an "I"
            // bill exists or any balance component is set, and the bill value is formatted only
            // when that bill exists.
            mostRecentBillHistoryItem().let {
                haveBreakdown = (it != null || haveBalanceData())
                hasMostRecentBillItem = it != null
                if (it != null) {
                    mostRecentBillValue =
                            NumberFormat.getCurrencyInstance(Locale.US).format(it.eBillAmount)
                }
            }
        }
    }


    /**
     * Returns before showing the loader when no account is selected. The PDF is written to the
     * app's external downloads folder under a name built from the document number, and the outcome
     * goes to pdfFile or pdfError for bound views.
     */
    fun fetchPDF(context: Context, billHistory: BillHistory) {
        val accountNumber = this.repository.userRepository?.selectedServiceAccount?.eAccount ?: return
        viewModelScope.launch {
            fullScreenLoading = true
            val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "LKE- ${billHistory.eDocumentNumber}.pdf")
            val fileResult = accountRepository.fetchPDF(accountNumber, billHistory.eDocumentNumber, file)

            fullScreenLoading = false
            if (fileResult is Result.Success) {
                pdfFile = fileResult.value
            } else if (fileResult is Result.Failure) {
                pdfError = fileResult.error
            }
        }
    }

    /**
     * Reads accountBalance from onBalanceLoaded. Pending credit counts when non-zero of either
     * sign, and the other amounts only when positive; for example, all zeros except a pending
     * credit of -5.0 gives true.
     */
    fun haveBalanceData(): Boolean {
        val balance = accountBalance
        return if (balance != null) {
            balance.pastDueAmount > 0
                || balance.transfersAmount > 0
                || balance.pastDueAmount > 0
                || balance.returnsAmount > 0
                || balance.pendingCreditAmount != 0.0
                || balance.preventDisconnectAmount > 0
                || balance.reconnectAmount > 0
        } else {
            false
        }
    }

    /**
     * Falls back to the first space-separated word of the profile name when the display name is
     * null or blank after trimming.
     */
    private fun titleName(userProfile: UserProfile): String? {
        val userDisplayName = accountRepository.getMobileDisplayName(userProfile.userName)?.trim()
        if (userDisplayName == null || userDisplayName.isEmpty()) {
            return userProfile.name.split(" ").first()
        } else {
            return userDisplayName
        }
    }

    @get:Bindable var accountBalance: ServiceAccountBalance? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountBalance)
        }

    /**
     * Formats each amount with the US currency format, for example a totalBalance of 1234.5
     * becomes "$1,234.50". Setting pastDueValue and currentBillDueDate here feeds
     * isEligibleForAutopay, and accountBalance feeds haveBalanceData.
     */
    fun onBalanceLoaded(balance: ServiceAccountBalance) {
        val format = NumberFormat.getCurrencyInstance(Locale.US)
        amountDue = format.format(balance.totalBalance)
        timeDue = "Total amount due in X Days"
        currentBillValue = format.format(balance.currentBillAmount)
        pastDueValue = format.format(balance.pastDueAmount)
        pendingCreditValue = format.format(balance.pendingCreditAmount)
        preventDisconnectionValue = format.format(balance.preventDisconnectAmount)
        reconnectValue = format.format(balance.reconnectAmount)
        returnedValue = format.format(balance.returnsAmount)
        transferredAmountValue = format.format(balance.transfersAmount)
        accountBalance = balance

        currentBillDueDate = balance.currentBillDueDate?.let { getLocalDate(it) }

    }

    /**
     * Returns the first entry in list order whose eBillType is "I", matched case-insensitively, or
     * null when none matches or the list is empty.
     */
    fun mostRecentBillHistoryItem(): BillHistory?    { billHistory.forEach {
        if (it.eBillType.equals("I", true)) {
            return it
        }
      }
        return null
    }
}
