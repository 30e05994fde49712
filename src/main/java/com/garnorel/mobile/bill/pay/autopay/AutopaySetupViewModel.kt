/*
 * Drives the autopay setup screen through data binding. It loads account information and balance
 * for the selected service account, then the user's bank accounts, picks a default bank account,
 * and offers enrolment, modification and cancellation. Most setters call notifyPropertyChanged so
 * bound views refresh, while the text, icon and background getters recompute from onAutoPay on
 * every read. fetchBillInfo must set accountInformation and onAutoPay before fetchBankAccounts
 * runs, because the selection and other-user checks read both. Outcomes are reported through flags
 * such as successFullyEnrollInAutopay and through the error properties, not through return values.
 */
package com.garnorel.mobile.bill.pay.autopay

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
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
import java.util.Date
import kotlinx.coroutines.launch

class AutopaySetupViewModel(
        repository: Repository
) : LKEViewModel(repository) {
    /**
     * Read once at construction, with an empty ServiceAccount as the fallback. Enrolment,
     * cancellation and the autopay checks use this copy, while fetchBillInfo reads the
     * repository's selection again.
     */
    var currentServiceAccount: ServiceAccount = repository.userRepository.selectedServiceAccount ?: ServiceAccount()

    @get:Bindable
    var accountAlreadyOnAutopay = false
        get() {
            // True when no bank account is selected, or when on autopay and the selected account's
            // autopay numbers include this service account's eAccount. For example, with onAutoPay
            // true, eAccount "A1" and autopay numbers ["A1"], it is true. There is no setter, so
            // the selectedBankAccount setter and handleFetchResult notify the binding for it.
            return selectedBankAccount == null || (onAutoPay && selectedBankAccount?.getAutopayAccountNumbers()?.contains(
                    currentServiceAccount.eAccount) == true)
        }

    @get:Bindable
    var agreementCheck = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.agreementCheck)
        }

    var autoPayState: AutoPayState? = null
    set(value) {
        field = value
        value?.let {
            // Only a non-null state changes topText. notRegistered and both registered-in-both
            // states clear it to an empty string.
            topText = when (it) {
                AutoPayState.notRegistered -> ""
                AutoPayState.registeredACH -> "You are currently enrolled in Auto Pay. To change your Auto Pay payment method to a credit/debit card, please cancel your Auto Pay and reenroll through our payment partner, Paymentus."
                AutoPayState.registeredPaymentus -> "You are currently enrolled in Auto Pay through our payment partner, Paymentus. To change your Auto Pay payment method to a bank account, please cancel your Auto Pay with Paymentus and reenroll in the app."
                AutoPayState.otherUserRegisteredACH -> "Auto Pay was set up by another user."
                AutoPayState.registeredInBoth -> ""
                AutoPayState.registeredInBothOtherUserACH -> ""
            }
        }
    }

    /**
     * Follows accountInformation.eOnAutoPay, so it stays false until an account-information fetch
     * succeeds with that flag set.
     */
    val shouldHidePaymentusOption: Boolean
        get() = accountInformation.eOnAutoPay

    @get:Bindable
    var currentBillDueDate: Date? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentBillDueDate)
        }

    @get:Bindable
    var isEligibleForCancelAutopay: Boolean = false
        get() {
            // Not eligible only when compareToIgnoreTime reports today and the due date as the
            // same day (0). With no due date, or when getLocalDate yields null, cancelling stays
            // eligible.
            currentBillDueDate?.let {
                getLocalDate(it)?.let {
                    return compareToIgnoreTime(Date(), it) != 0
                }
            }

            return true
        }

    @get:Bindable
    var bankAccountName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.bankAccountName)
        }

    @get:Bindable
    var bankAccountDescription= ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.bankAccountDescription)
        }

    @get:Bindable
    var showTwoUserAccessLabel = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showTwoUserAccessLabel)
        }

    @get:Bindable
    var accountList: List<BankAccount> = listOf()
        set(value) {
            field = value
            // Rebuilds the item view models first, so accountListItems is replaced and notified
            // before accountList itself is.
            createListItemViewModels()
            notifyPropertyChanged(BR.accountList)
        }

    @get:Bindable
    var accountListItems: List<SelectBankAccountItemViewModel> = listOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountListItems)
        }

    @get:Bindable
    var serviceAccount: ServiceAccount = ServiceAccount()
        set(value) {
            field = value
            notifyPropertyChanged(BR.serviceAccount)
        }

    @get:Bindable
    var accountInformation: AccountInformation = AccountInformation()
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountInformation)
        }

    @get:Bindable
    var fetchError: ServiceError? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.fetchError)
        }

    @get:Bindable
    var selectedBankAccount: BankAccount? = null
        set(value) {
            field = value

            value?.let {
                // For an account number "123456789" this keeps "6789". That is formatted through a
                // resource string and followed by a checking or savings suffix when either flag is
                // set.
                val shortAccountNumber = it.eBankAccountNumber.takeLast(4)
                val bankAccountTypeOne = if (it.isChecking) ", ${resourceRepository.getString(R.string.bank_account_checking)}" else if (it.isSavings) ", ${resourceRepository.getString(R.string.bank_account_savings)}" else ""

                bankAccountDescription = "${resourceRepository.getString(R.string.view_bank_accounts_item_number, shortAccountNumber)}$bankAccountTypeOne"
                // With no stored name, the name becomes the type label, " - " and the last four
                // digits. An account that is neither checking nor savings gets " - 6789".
                if (it.eBankAccountName.isEmpty()) {
                    val bankAccountTypeTwo =
                        if(it.isChecking) {
                            resourceRepository.getString(R.string.bank_account_checking)
                        } else if (it.isSavings) {
                            resourceRepository.getString(R.string.bank_account_savings)
                        } else { "" }

                    bankAccountName = "$bankAccountTypeTwo - ${it.eBankAccountNumber.takeLast(4)}"
                } else bankAccountName = it.eBankAccountName
            }

            // A null value leaves the previous name and description in place but swaps the
            // visibilities so the empty-selection view shows instead.
            selectedAccountEmptyVisibility = if (value != null) View.GONE else View.VISIBLE
            selectedAccountVisibility = if (value != null) View.VISIBLE else View.GONE
            notifyPropertyChanged(BR.selectedAccount)
            notifyPropertyChanged(BR.accountAlreadyOnAutopay)
        }

    @get:Bindable
    var topText: String = ""
        set(value){
            field = value
            notifyPropertyChanged(com.garnorel.mobile.BR.topText)
        }

    @get:Bindable
    var autopayButtonText: String = ""
        get() {
            // Recomputed from onAutoPay on each read and stored in the field, so any value passed
            // to the setter is replaced on the next read. The onAutoPay setter notifies this
            // property.
            field = if (onAutoPay) resourceRepository.getString(R.string.autopay_edit)
            else resourceRepository.getString(R.string.autopay_setup_autopay)
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(com.garnorel.mobile.BR.autopayButtonText)
        }

    @get:Bindable
    var selectedAccountVisibility: Int = View.GONE
        set(value){
            field = value
            notifyPropertyChanged(BR.selectedAccountVisibility)
        }

    @get:Bindable
    var selectedAccountEmptyVisibility: Int = View.VISIBLE
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedAccountEmptyVisibility)

        }

    @get:Bindable
    var enrollError: ServiceError? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.enrollError)
        }

    @get:Bindable
    var successFullyEnrollInAutopay = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.successFullyEnrollInAutopay)
        }

    @get:Bindable
    var successFullyUnenrollInAutopay = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.successFullyUnenrollInAutopay)
        }

    @get:Bindable
    var successFullyModifiedAutopay = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.successFullyModifiedAutopay)
        }

    @get:Bindable
    var loading = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    @get:Bindable
    var loadBillInfo = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loadBillInfo)
        }

    @get:Bindable
    var autopayIcon: Drawable? = Drawable.createFromPath("")
        get() {
            // Picks the enrolled or default bill icon from onAutoPay on each read, in the same way
            // as autopayButtonText.
            field = if (onAutoPay) resourceRepository.getDrawable(R.drawable.ic_bill_autopay_enrolled)
                else resourceRepository.getDrawable(R.drawable.ic_default_bill_icon)
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(com.garnorel.mobile.BR.autopayIcon)
        }

    @get:Bindable
    var autopayBackground: ColorDrawable = ColorDrawable()
        get() {
            // Green when on autopay and blue_1 otherwise, with a new ColorDrawable built on each
            // read.
            field = if (onAutoPay) ColorDrawable(resourceRepository.getColor(R.color.green))
            else ColorDrawable(resourceRepository.getColor(R.color.blue_1))
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(com.garnorel.mobile.BR.autopayBackground)
        }

    @get:Bindable
    var autopaySetupScreenText: String = ""
        get() {
            // Switches between the edit title and the setup title from onAutoPay on each read.
            field = if (onAutoPay) resourceRepository.getString(R.string.autopay_edit_setup_title)
            else resourceRepository.getString(R.string.autopay_setup_title)
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(com.garnorel.mobile.BR.autopaySetupScreenText)
        }

    @get:Bindable
    var autopaySetupButtonText: String = ""
        get() {
            // Switches between the modify label and the authorize label from onAutoPay on each
            // read.
            field = if (onAutoPay) resourceRepository.getString(R.string.autopay_modify_autopay_button_text)
            else resourceRepository.getString(R.string.autopay_authorize_autopay)
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(com.garnorel.mobile.BR.autopaySetupButtonText)
        }

    @get:Bindable
    var onAutoPay: Boolean = false
        set(value) {
            // The button text, title, icon and background all derive from this value, so every one
            // of them is notified here as well.
            field = value
            notifyPropertyChanged(com.garnorel.mobile.BR.onAutoPay)
            notifyPropertyChanged(com.garnorel.mobile.BR.autopaySetupScreenText)
            notifyPropertyChanged(com.garnorel.mobile.BR.autopaySetupButtonText)
            notifyPropertyChanged(com.garnorel.mobile.BR.autopayButtonText)
            notifyPropertyChanged(com.garnorel.mobile.BR.autopayIcon)
            notifyPropertyChanged(com.garnorel.mobile.BR.autopayBackground)
        }

    private fun createListItemViewModels() {
        // Builds one item view model per bank account, keeps the list order and gives each the
        // shared repository. Assigning accountListItems notifies the binding.
        val accountViewModels = mutableListOf<SelectBankAccountItemViewModel>()
        accountList.forEach {
            val model = SelectBankAccountItemViewModel(repository)
            model.bankAccount = it
            accountViewModels.add(model)
        }

        accountListItems = accountViewModels
    }

    fun fetchBillInfo() {
        // loading stays true across the account-information and balance calls. It is cleared when
        // the balance response arrives, or at once when there is no selected eAccount.
        loading = true

        viewModelScope.launch {
            // Re-reads the selected service account; if none is selected or it has no eAccount,
            // nothing is fetched and loading ends.
            repository.userRepository.selectedServiceAccount?.eAccount?.let { account ->
                repository.accountRepository.fetchAccountInformation(account).let {
                    // A failure only records fetchError. onAutoPay and accountInformation keep
                    // their earlier values, and the balance is still fetched.
                    when (it) {
                        is Result.Success -> {
                            accountInformation = it.value
                            onAutoPay = it.value.onSomeTypeOfAutoPay
                        }
                        is Result.Failure -> {
                            fetchError = it.error
                        }
                    }
                }
                // loading is cleared before the result is checked. A balance failure neither sets
                // fetchError nor loads bank accounts.
                repository.accountRepository.fetchAccountBalance(account).let { response ->
                    loading = false
                    when (response) {
                        is Result.Success -> {
                            currentBillDueDate = response.value.currentBillDueDate?.let {date ->
                                getLocalDate(date)
                            }
                            // Runs in its own coroutine and sets loading and loadBillInfo back to
                            // true until the bank list is handled.
                            fetchBankAccounts()
                        }
                        is Result.Failure -> {
                        }
                    }
                }
            } ?: run { loading = false }
        }
    }

    /**
     * activeRouting and activeNumber let a caller preselect a specific account after the list
     * loads. Without them, the fallback order in handleFetchResult applies.
     */
    fun fetchBankAccounts(activeRouting: String? = null, activeNumber: String? = null) {
        viewModelScope.launch {
            loading = true
            loadBillInfo = true
            repository.accountRepository.fetchBankAccountList()
                .let { result ->
                    handleFetchResult(result, activeRouting, activeNumber)
                }
        }
    }

    private fun handleFetchResult(
            result: Result<List<BankAccount>>,
            activeRouting: String? = null,
            activeNumber: String? = null
    ) {
        when (result) {
            is Result.Success -> {
                accountList = result.value

                // Uses the current accountInformation, so it relies on fetchBillInfo having stored
                // it first.
                autoPayState = AutoPayState.getAutoPayState(currentServiceAccount, accountInformation, accountList)

                // Matches only when activeRouting is given. activeNumber narrows the match only if
                // it is non-null. With routing "R" and no number, the first account with routing
                // "R" wins.
                val defaultSelection = accountList.filter {
                    activeRouting != null && it.eRoutingNumber == activeRouting &&
                            (activeNumber == null || it.eBankAccountNumber == activeNumber)
                }.firstOrNull()

                val lastUsedSelection = accountList.filter {
                    it.eLastUsed
                }.firstOrNull()

                val firstAvailableSelection = accountList.firstOrNull()

                // Prefer the active routing number, then the autopay account, the last used one, or the first one.
                defaultSelection?.let {
                    selectedBankAccount = it
                } ?: if (accountInformation.eOnAutoPay) {
                    val selectedModelAutopay = accountList.filter {
                        it.eAutoPay
                    }.firstOrNull()
                    selectedModelAutopay?.let {
                        selectedBankAccount = it
                    }
                } else lastUsedSelection?.let {
                    selectedBankAccount = it
                } ?: firstAvailableSelection?.let {
                    selectedBankAccount = it
                }

                // When autopay appears to belong to another user, the empty-selection view is
                // forced. The selection itself is cleared only for otherUserRegisteredACH, and
                // that call sets the same visibilities again through the setter.
                showTwoUserAccessLabel = autopaySetByOtherUser(accountList)
                if (showTwoUserAccessLabel) {
                    selectedAccountEmptyVisibility = View.VISIBLE
                    selectedAccountVisibility = View.GONE
                    if(autoPayState == AutoPayState.otherUserRegisteredACH) {
                        selectedBankAccount = null
                    }
                }

                loading = false
                loadBillInfo = false

                // Re-notifies after all the selection changes so the bound views read the final
                // state.
                notifyPropertyChanged(BR.selectedAccount)
                notifyPropertyChanged(BR.accountAlreadyOnAutopay)
            }
            is Result.Failure -> {
                fetchError = result.error
                loading = false
                loadBillInfo = false
            }
        }
    }

    private fun autopaySetByOtherUser(bankAccounts: List<BankAccount>): Boolean {
        // Returns false when not on autopay. It returns true when no account is flagged eAutoPay.
        // Otherwise it returns false as soon as a flagged account lists this eAccount, for example
        // an eAccount "A1" with autopay numbers ["A1"], and true when none do.
        if(!onAutoPay) {
            return false
        }
        else {
            val enrolledBankAccounts = bankAccounts.filter { it.eAutoPay }

            if(enrolledBankAccounts.isEmpty()) {
                return true
            }
            else {
                enrolledBankAccounts.forEach {
                    if(it.getAutopayAccountNumbers()?.contains(currentServiceAccount.eAccount) == true) {
                        return false
                    }
                }
                return true
            }
        }
    }



    fun enrollInAutoPay(bankAccount: BankAccount?) {
        viewModelScope.launch {
            loading = true
            // An unchecked agreement ends the attempt silently, with no error set. The same
            // happens when the bank id or eAccount is null.
            if(!agreementCheck) {
                loading = false
                return@launch
            }

            bankAccount?.eBankId?.let { bankId ->
                currentServiceAccount.eAccount?.let { account ->
                    repository.accountRepository.enrollInAutopay(account, bankId).let {
                        when (it) {
                            is Result.Success -> {
                                // The same repository call serves both cases, and onAutoPay
                                // decides whether the result counts as a modification or a new
                                // enrolment.
                                if (onAutoPay) successFullyModifiedAutopay = true
                                else successFullyEnrollInAutopay = true

                            }
                            is Result.Failure -> {
                                enrollError = it.error
                            }
                        }
                    }
                }
            }
            // Reached on every path after the agreement check, including the null-id cases, so the
            // loading indicator always ends.
            loading = false
        }
    }

    fun cancelAutoPay() {
        viewModelScope.launch {
            loading = true
            currentServiceAccount.eAccount?.let {
                // A failure goes into enrollError, the same property enrolment failures use.
                // Success only raises successFullyUnenrollInAutopay and does not change onAutoPay
                // or reload the account.
                accountRepository.cancelAutopay(it).let { result ->
                    when (result) {
                        is Result.Success -> {
                            successFullyUnenrollInAutopay = true
                        }
                        is Result.Failure -> {
                            enrollError = result.error
                        }
                    }
                }
            }
            loading = false
        }
    }
}
