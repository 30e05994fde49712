/*
 * Drives a data-bound autopay screen for the selected service account. fetchBillInfo loads account
 * information and then the balance, and on success chains into fetchBankAccounts. That call's
 * handleFetchResult stores the bank list, derives an AutoPayState and picks a selected bank
 * account. Many display values (button texts, icon, background, title) are computed in getters
 * from onAutoPay, so the onAutoPay setter notifies all of them rather than storing anything.
 * enrollInAutoPay and cancelAutoPay send repository requests for currentServiceAccount and report
 * back through success flags or enrollError. loading and loadBillInfo are raised while requests
 * run and cleared when they finish.
 */
package com.garnorel.mobile.bill.pay.autopay

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.data.ServiceError
import com.garnorel.domain.AccountInformation
import com.garnorel.domain.BankAccount
import com.garnorel.domain.ServiceAccount
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository
import com.garnorel.mobile.bill.pay.SelectBankAccountItemViewModel
import com.garnorel.mobile.util.compareToIgnoreTime
import com.garnorel.mobile.util.getLocalDate
import kotlinx.coroutines.launch
import java.util.Date

class AutopayInitialScreenViewModel(repository: Repository) : LKEViewModel(repository) {

    /**
     * Read once at construction, so a later change of the selected account in userRepository is
     * not seen here; fetchBillInfo reads the repository directly instead.
     */
    var currentServiceAccount = repository.userRepository.selectedServiceAccount ?: ServiceAccount()

    @get:Bindable
    var setupForgetCollapsed = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.setupForgetCollapsed)
            // The toggle label is written here because setupForgetToggleText has no notifying
            // setter of its own; it stays empty until this setter first runs, which the
            // autoPayState setter does.
            setupForgetToggleText = if (value) resourceRepository.getString(R.string.autopay_read_more) else resourceRepository.getString(R.string.autopay_read_less)
            notifyPropertyChanged(BR.setupForgetToggleText)
        }

    @get:Bindable
    var setupForgetToggleText = ""

    @get:Bindable
    var bankAccountName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.bankAccountName)
        }

    @get:Bindable
    var bankAccountDescription: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.bankAccountDescription)
        }

    @get:Bindable
    var accountList: List<BankAccount> = mutableListOf()
        set(value) {
            field = value
            // Each assignment rebuilds accountListItems before notifying, so the item view models
            // match the new list when binding reacts.
            createListItemViewModels()
            notifyPropertyChanged(BR.accountList)
        }

    @get:Bindable
    var accountListItems: List<SelectBankAccountItemViewModel> = mutableListOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountListItems)
        }

    @get:Bindable
    var serviceAccount = ServiceAccount()
        set(value) {
            field = value
            notifyPropertyChanged(BR.serviceAccount)
        }

    @get:Bindable
    var topText = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.topText)
        }

    @get:Bindable
    var autopayButtonText = ""
        get(){
            // This text is recomputed from onAutoPay on every read, so a value assigned through
            // the setter is replaced on the next read.
            field = if(onAutoPay){
                resourceRepository.getString(R.string.autopay_edit)
            } else {
                resourceRepository.getString(R.string.autopay_setup_autopay)
            }
            return field
        }
        set(value){
            field = value
            notifyPropertyChanged(BR.autopayButtonText)
        }

    @get:Bindable
    var selectedAccountVisibility = View.GONE
        set(value){
            field = value
            notifyPropertyChanged(BR.selectedAccountVisibility)
        }

    @get:Bindable
    var autopayIcon: Drawable? = Drawable.createFromPath("")
        get(){
            field = if (onAutoPay) {
                resourceRepository.getDrawable(R.drawable.ic_bill_autopay_enrolled)
            } else {
                resourceRepository.getDrawable(R.drawable.ic_default_bill_icon)
            }
            return field
        }
        set(value){
            field = value
            notifyPropertyChanged(BR.autopayIcon)
        }

    @get:Bindable
    var autopayBackground: ColorDrawable = ColorDrawable()
        get(){
            // Green when enrolled and blue_1 otherwise; a new ColorDrawable is built on each read.
            field = if (onAutoPay) {
                ColorDrawable(resourceRepository.getColor(R.color.green))
            } else {
                ColorDrawable(resourceRepository.getColor(R.color.blue_1))
            }
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.autopayBackground)
        }

    @get:Bindable
    var accountInformation: AccountInformation? = null
        set(value) {
            field = value
            // Non-null information copies onSomeTypeOfAutoPay into onAutoPay and its inverse into
            // showFooter; assigning null leaves both as they were.
            field?.let {
                showFooter = !(it.onSomeTypeOfAutoPay)
                onAutoPay = it.onSomeTypeOfAutoPay
            }
            notifyPropertyChanged(BR.accountInformation)
        }

    @get:Bindable
    var onAutoPay: Boolean = false
        set(value){
            field = value
            // The properties notified below keep no value of their own and are derived from this
            // flag in their getters, so this is the only place their bindings learn of a change.
            notifyPropertyChanged(BR.onAutoPay)
            notifyPropertyChanged(BR.autopayButtonText)
            notifyPropertyChanged(BR.autopayIcon)
            notifyPropertyChanged(BR.autopayBackground)
            notifyPropertyChanged(BR.autopaySetupScreenText)
            notifyPropertyChanged(BR.autopaySetupButtonText)
        }

    @get:Bindable
    var agreementCheck = false
        set(value){
            field = value
            notifyPropertyChanged(BR.agreementCheck)
        }

    @get:Bindable
    var selectedBankAccount: BankAccount? = null
        set(value){
            field = value
            field?.let {
                val accountType = if(it.isChecking){
                    ", " + resourceRepository.getString(R.string.bank_account_checking)
                } else if(it.isSavings) {
                    ", " + resourceRepository.getString(R.string.bank_account_savings)
                } else {
                    ""
                }
                // For an account number ending in 6789 on a checking account, this gives the
                // formatted item-number text for "6789" followed by ", " and the checking label;
                // with neither type flag the suffix is empty.
                bankAccountDescription = resourceRepository.getString(R.string.view_bank_accounts_item_number, it.eBankAccountNumber.takeLast(4)) + accountType
                // With no account name, the label falls back to the account type and the last four
                // digits, for example the checking label plus " - 6789"; when neither type flag is
                // set it becomes " - 6789".
                bankAccountName = if(it.eBankAccountName.isEmpty()){
                    // Account Type
                    val accountTypeText = if(it.isChecking){
                        resourceRepository.getString(R.string.bank_account_checking)
                    } else if(it.isSavings) {
                        resourceRepository.getString(R.string.bank_account_savings)
                    } else {
                        ""
                    }
                    "$accountTypeText - ${ "" + it.eBankAccountNumber.takeLast(4)}"
                } else {
                    it.eBankAccountName
                }

            }
            // A null assignment shows the empty-state panel and hides the details panel; the name
            // and description keep their previous text.
            selectedBankAccount?.let {
                selectedAccountEmptyVisibility = View.GONE
                selectedAccountVisibility = View.VISIBLE
            } ?: run {
                selectedAccountEmptyVisibility = View.VISIBLE
                selectedAccountVisibility = View.GONE
            }
            notifyPropertyChanged(BR.selectedAccount)
        }

    @get:Bindable
    var selectedAccountEmptyVisibility = View.VISIBLE
        set(value){
            field = value
            notifyPropertyChanged(BR.selectedAccountEmptyVisibility)
        }

    @get:Bindable
    var setupForgetLine1: Spanned? = null
        get(){
            // The getter ignores the stored field and rebuilds the text from setupForgetCollapsed,
            // so the UI picks up a change only when BR.setupForgetLine1 is notified, which the
            // autoPayState setter does.
            return doGetSetupForgetLine1(setupForgetCollapsed)
        }
        set(value){
            field = value
        }

    @get:Bindable
    var setupForgetLine2: Spanned? = null
        get(){
            // Lines two and three are parsed from HTML string resources on each read; the values
            // their setters store are not returned by the getters.
            return Html.fromHtml(resourceRepository.getString(R.string.autopay_setup_forget_line2))
        }
        set(value){field = value}

    @get:Bindable
    var setupForgetLine3: Spanned? = null
        get(){
            return Html.fromHtml(resourceRepository.getString(R.string.autopay_setup_forget_line3))
        }
        set(value){field = value}

    @get:Bindable
    var autopaySetupScreenText = ""
        get(){
            field = if(onAutoPay){
                resourceRepository.getString(R.string.autopay_edit_setup_title)
            } else {
                resourceRepository.getString(R.string.autopay_setup_title)
            }
            return field
        }
        set(value){
            field = value
            notifyPropertyChanged(BR.autopaySetupScreenText)
        }

    @get:Bindable
    var autopaySetupButtonText= ""
        get(){
            field = if(onAutoPay){
                resourceRepository.getString(R.string.autopay_modify_autopay_button_text)
            } else {
                resourceRepository.getString(R.string.autopay_authorize_autopay)
            }
            return field
        }
        set(value){
            field = value
            notifyPropertyChanged(BR.autopaySetupButtonText)
        }

    fun doGetSetupForgetLine1(setupForgetCollapsed: Boolean) :Spanned{
        // Chooses the shortened or full HTML resource; both are parsed with the single-argument
        // Html.fromHtml.
        return  if(setupForgetCollapsed){
            Html.fromHtml(resourceRepository.getString(R.string.autopay_setup_forget_line1_collapsed))
        } else{
            Html.fromHtml(resourceRepository.getString(R.string.autopay_setup_forget_line1))
        }
    }

    @get:Bindable
    var currentBillDueDate: Date? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentBillDueDate)
        }

    /**
     * Not bindable itself; setting it updates topText, the two-user label and the read-more
     * toggle, then refreshes the first setup/forget line.
     */
    var autoPayState : AutoPayState? = null
        set(value){
            field = value
            field?.let {
                // The three states that map to an empty string clear any earlier banner text; each
                // of the other three states has its own fixed message.
                topText = when (it) {
                    AutoPayState.notRegistered,
                    AutoPayState.registeredInBoth,
                    AutoPayState.registeredInBothOtherUserACH -> ""
                    AutoPayState.registeredACH -> "You are currently enrolled in Auto Pay. To change your Auto Pay payment method to a credit/debit card, please cancel your Auto Pay and reenroll through our payment partner, Paymentus."
                    AutoPayState.otherUserRegisteredACH -> "Auto Pay was set up by another user."
                    AutoPayState.registeredPaymentus -> "You are currently enrolled in Auto Pay through our payment partner, Paymentus. To change your Auto Pay payment method to a bank account, please cancel your Auto Pay with Paymentus and reenroll in the app."
                }
                // This setter only ever raises the two-user label, so once set it stays true for
                // the life of the view model even if a later state no longer calls for it.
                if (it == AutoPayState.registeredInBoth || it == AutoPayState.registeredInBothOtherUserACH){
                    showTwoUserAccessLabel = true
                }
                // When the user is not registered, the full text is shown and the toggle is
                // disabled; every other state collapses the text and enables the toggle.
                if (it == AutoPayState.notRegistered) {
                    setupForgetToggleEnabled = false
                    setupForgetCollapsed = false
                } else {
                    setupForgetToggleEnabled = true
                    setupForgetCollapsed = true
                }
                // The first setup/forget line depends on the collapsed state
                notifyPropertyChanged(BR.setupForgetLine1)
            }
        }

    @get:Bindable
    var showFooter = false
        set(value){
            field = value
            notifyPropertyChanged(BR.showFooter)
        }

    @get:Bindable
    var isEligibleForCancelAutopay = false
        get() {
            // Returns false only when the stored due date, run through getLocalDate again, falls
            // on today's date ignoring time; a null due date or a null conversion yields true, and
            // the value stored by the setter is never read.
            currentBillDueDate?.let { dueDate ->
                getLocalDate(dueDate)?.let { convertedDueDate ->
                    if (compareToIgnoreTime(Date(), convertedDueDate) == 0) return false
                }
            }
            return true
        }
        set(value) {
            field = value
        }

    @get:Bindable
    var setupForgetToggleEnabled = false
        set(value){
            field = value
            notifyPropertyChanged(BR.setupForgetToggleEnabled)
        }

    @get:Bindable
    var showTwoUserAccessLabel = false
        set(value){
            field = value
            notifyPropertyChanged(BR.showTwoUserAccessLabel)
        }

    @get:Bindable
    var loading = false
        set(value) {
            field = value
            // Starting a load hides any earlier error; clearing loading leaves showError as it is.
            if (value) showError = false
            notifyPropertyChanged(BR.loading)
        }

    @get:Bindable
    var successFullyEnrollInAutopay = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.successFullyEnrollInAutopay)
        }

    @get:Bindable
    var successFullyModifiedAutopay = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.successFullyModifiedAutopay)
        }

    @get:Bindable
    var successFullyUnenrollInAutopay = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.successFullyUnenrollInAutopay)
        }

    fun fetchBillInfo() {
        // Both flags go up together for bill loading; enrollment and cancellation raise only
        // loading.
        loading = true
        loadBillInfo = true

        viewModelScope.launch {
            // Reads the repository's current selection rather than currentServiceAccount; with
            // none selected, both flags are cleared and nothing is fetched.
            val currentAccount = repository.userRepository.selectedServiceAccount?.eAccount ?: run {
                loading = false
                loadBillInfo = false
                return@launch
            }

            val accountInfoResult = repository.accountRepository.fetchAccountInformation(currentAccount)
            if (accountInfoResult is Result.Success) {
                // This must be set before fetchBankAccounts runs, because handleFetchResult passes
                // accountInformation to AutoPayState.getAutoPayState; after a failure it stays at
                // its previous value, possibly null.
                accountInformation = accountInfoResult.value
            } else if (accountInfoResult is Result.Failure) {
                // TODO HANDLE ERROR
                fetchError = accountInfoResult.error
            }

            // An account-information failure does not stop the flow; the balance is still fetched
            // and only a balance failure sets showError.
            val result = repository.accountRepository.fetchAccountBalance(currentAccount)
            // The flags drop here and are raised again at once by fetchBankAccounts on success, so
            // bound views may briefly see loading end.
            loading = false
            loadBillInfo = false
            if (result is Result.Success) {
                // A missing due date resets currentBillDueDate to null, which makes
                // isEligibleForCancelAutopay return true.
                result.value.currentBillDueDate?.let {
                    currentBillDueDate = getLocalDate(it)
                } ?: run {
                    currentBillDueDate = null
                }
                fetchBankAccounts()
            } else if (result is Result.Failure) {
                //TODO Handle error
                showError = true
            }
        }
    }

    @get:Bindable
    var loadBillInfo = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loadBillInfo)
        }

    /**
     * The routing number is passed on to choose which account to select; no request is made with
     * it.
     */
    fun fetchBankAccounts(activeRouting: String? = null, activeNumber: String? = null) {
        // fetch the bank accounts from service
        viewModelScope.launch {
            loading = true
            loadBillInfo = true

            val result = repository.accountRepository.fetchBankAccountList()
            handleFetchResult(result, activeRouting)
        }
    }

    /**
     * Order matters: the list is stored first (rebuilding item view models), then the state is
     * derived from the service account, account information and list, then a selection is made.
     */
    private fun handleFetchResult(result: Result<List<BankAccount>>, activeRouting: String? = null, activeNumber: String? = null) {
        if (result is Result.Success) {
            accountList = result.value
            autoPayState = AutoPayState.getAutoPayState(currentServiceAccount, accountInformation, accountList)
            // forEach does not stop at a match, so the last account with a matching routing
            // number, or else the last one flagged eAutoPay, becomes the selection.
            if (activeRouting != null) {
                accountList.forEach {
                    if (it.eRoutingNumber == activeRouting) {
                        selectedBankAccount = it
                    }
                }
            } else {
                accountList.forEach {
                    if (it.eAutoPay) {
                        selectedBankAccount = it
                    }
                }
            }
            // A selection from an earlier call is not cleared before matching, so it survives when
            // nothing matches and this single-account fallback is then skipped; otherwise a lone
            // account, for example one without autopay, is selected.
            if (selectedBankAccount == null
                && accountList.size == 1) {
                selectedBankAccount = accountList.first()
            }

            // When the state raised the two-user label, any match is dropped and the empty panel
            // is shown; the null assignment below sets the same visibilities through its setter.
            if(showTwoUserAccessLabel) {
                selectedAccountEmptyVisibility = View.VISIBLE
                selectedAccountVisibility = View.GONE
                selectedBankAccount = null
            }

            loading = false
            loadBillInfo = false
        } else if (result is Result.Failure) {
            //TODO Handle error
            loading = false
            loadBillInfo = false
            showError = true
        }
    }

    private fun autopaySetByOtherUser(bankAccounts: List<BankAccount>): Boolean {
        if (!onAutoPay) return false
        val activeBankAccounts = mutableListOf<BankAccount>()

        bankAccounts.forEach {
            if (it.eAutoPay) {
                activeBankAccounts.add(it)
            }
        }
        if (activeBankAccounts.isEmpty()) return true
        activeBankAccounts.forEach {
            if (it.getAutopayAccountNumbers()?.contains(currentServiceAccount.eAccount) == true) return false
        }
        return true
    }

    /**
     * Set only when fetching account information fails; balance and bank-list failures use
     * showError instead.
     */
    @get:Bindable
    var fetchError: ServiceError? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.fetchError)
        }

    /**
     * Holds failures from both enrollment and cancellation.
     */
    @get:Bindable
    var enrollError: ServiceError? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.enrollError)
        }

    @get:Bindable
    var showError = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showError)
        }

    fun enrollInAutoPay(bankAccount: BankAccount?) {
        viewModelScope.launch {
            loading = true
            // Without the agreement box checked, the call ends with loading cleared and no
            // request, flag or error.
            if (!agreementCheck) {
                //todo this will be triggered with an error to make the agreement check if not already checked
                loading = false
                return@launch
            }

            // A null bank account, bank id or service account number leaves result null, so
            // neither branch below runs and nothing is reported.
            val result = bankAccount?.eBankId?.let { bankId ->
                currentServiceAccount.eAccount?.let { eAccount ->
                    repository.accountRepository.enrollInAutopay(
                        eAccount,
                        bankId
                    )
                }
            }

            loading = false
            if (result is Result.Success) {
                // onAutoPay is read when the response arrives: an account already on autopay
                // counts as a modification, otherwise as a new enrollment.
                if (onAutoPay) successFullyModifiedAutopay = true else successFullyEnrollInAutopay = true
            } else if (result is Result.Failure) {
                // TODO HANDLE ERROR
                enrollError = result.error
            }
        }
    }

    fun cancelAutoPay() {
        viewModelScope.launch {
            loading = true
            // A null service account number skips the request; result is then null and no flag or
            // error is set.
            val result = currentServiceAccount.eAccount?.let { eAccount ->
                accountRepository.cancelAutopay(eAccount)
            }

            loading = false
            if (result is Result.Success) {
                successFullyUnenrollInAutopay = true

            } else if (result is Result.Failure) {
                // TODO HANDLE ERROR
                enrollError = result.error

            }
        }
    }

    private fun createListItemViewModels() {
        // Each BankAccount is wrapped in a new SelectBankAccountItemViewModel that shares this
        // repository, and assigning the whole list to accountListItems sends one notification.
        val viewModels = mutableListOf<SelectBankAccountItemViewModel>()
        for(account in accountList){
            val model = SelectBankAccountItemViewModel(repository)
            model.bankAccount = account
            viewModels.add(model)
        }
        accountListItems = viewModels
    }
}
