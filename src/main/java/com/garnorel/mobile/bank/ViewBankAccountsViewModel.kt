/*
 * Backs a bank-account list screen with data-binding properties, loading the accounts and a wallet
 * link message from the repository and applying renames and deletions. fetchBankAccounts raises
 * loading, awaits the account list and, when a service account is selected, the SSO links, then
 * clears loading and routes the list result into accountList or fetchErrorMessage. Update and
 * delete raise loading first and on success refetch, so loading stays set until that refetch ends;
 * on failure they clear it and expose updateError.
 */
package com.garnorel.mobile.bank

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.data.ServiceError
import com.garnorel.domain.BankAccount
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ViewBankAccountsViewModel(repository: Repository) : LKEViewModel(repository) {

    private var bankAccountFetchJob: Job? = null
    @get:Bindable var updateError: ServiceError? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.updateError)
        }
    @get:Bindable var loading = false
        set(value) {
            field = value
            // Starting a load hides any earlier fetch error; footerIsVisible is notified because
            // its getter reads loading.
            if (field) fetchErrorMessage = null
            notifyPropertyChanged(BR.loading)
            notifyPropertyChanged(BR.footerIsVisible)
        }
    @get:Bindable var fetchErrorMessage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.fetchErrorMessage)
            // showError is derived from this field, so it must be notified as well.
            notifyPropertyChanged(BR.showError)
        }
    @get:Bindable val showError get() = fetchErrorMessage != null
    @get:Bindable var accountList: List<BankAccount> = ArrayList()
    set(value) {
        field = value
        // Items are rebuilt and notified before accountList itself, so observers of accountList
        // see matching item view models.
        createListItemViewModels()
        notifyPropertyChanged(BR.accountList)
        notifyPropertyChanged(BR.footerIsVisible)
    }
    @get:Bindable var accountListItems: List<ViewBankAccountsItemViewModel> = ArrayList()
    set(value) {
        field = value
        notifyPropertyChanged(BR.accountListItems)
    }
    @get:Bindable var accountDeleted : BankAccount? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountDeleted)
        }
    /**
     * Visible only after loading with no error and at least one account; an empty successful
     * result hides it.
     */
    @get:Bindable var footerIsVisible: Boolean
    get() = (!loading && !showError && accountList.isNotEmpty())
    set(value) {
        // Only stored; visibility is always computed by the getter.
        footerIsVisibleState = value
    }
    private var footerIsVisibleState = false

    @get:Bindable
    var paymentusLink : CharSequence = ""
    set(value) {
        field = value
        notifyPropertyChanged(BR.paymentusLink)
    }

    private fun createListItemViewModels() {
        // A fresh list is built each time, so earlier item view models are dropped; an empty
        // accountList yields no items.
        val accountListItems = ArrayList<ViewBankAccountsItemViewModel>()
        for (ba in accountList) {
            val itemViewModel = ViewBankAccountsItemViewModel(repository)
            itemViewModel.bankAccount = ba
            accountListItems.add(itemViewModel)
        }
        this.accountListItems = accountListItems
    }

    fun fetchBankAccounts() {
        viewModelScope.launch {

            loading = true
            // The list result is held and applied only after loading is cleared.
            val bankAccountFetchResult = repository.accountRepository.fetchBankAccountList()

            val serviceAccount = repository.userRepository.selectedServiceAccount
            // With no selected service account, the link text is left unchanged and only the list
            // result is applied.
            if (serviceAccount == null){
                loading = false
                handleFetchResult(bankAccountFetchResult)
                return@launch
            }
            val ssoFetchResult = repository.accountRepository.fetchPaymentusSsoLinks(serviceAccount.eAccount)

            paymentusLink = when (ssoFetchResult) {
                is Result.Success -> {
                    resourceRepository.getHtmlString(
                        R.string.view_bank_accounts_paymentus_msg,
                        ssoFetchResult.value.myWalletUrl
                    )
                }
                is Result.Failure -> {
                    // On failure the message is formatted as plain text with an empty argument in
                    // place of a URL.
                    resourceRepository.getString(R.string.view_bank_accounts_paymentus_msg, "")
                }
            }

            loading = false

            handleFetchResult(bankAccountFetchResult)
        }
    }

    private fun handleFetchResult(result: Result<List<BankAccount>>) {
        when (result) {
            is Result.Success  -> {
                accountList = result.value
            }
            is Result.Failure -> {
                // A failed fetch leaves the previous accountList in place and only sets the error
                // message.
                fetchErrorMessage = getInlineErrorMessage(result.error)
            }
        }
    }

    fun updateBankAccount(bankAccount: BankAccount, newBankDescription: String) {

        loading = true
        viewModelScope.launch {
            // The passed object is changed before the call, so it keeps the new name even if the
            // update fails.
            bankAccount.eBankAccountName = newBankDescription
            when (val result = repository.accountRepository.updateBankAccount(bankAccount)) {
                is Result.Success -> fetchBankAccounts()
                is Result.Failure -> {
                    loading = false
                    updateError = result.error
                }
            }
        }
    }

    fun deleteBankAccount(bankAccount: BankAccount) {

        loading = true
        viewModelScope.launch {

            when (val result = repository.accountRepository.deleteBankAccount(bankAccount.eBankId)) {
                is Result.Success ->  {
                    // Set before the refetch, so observers learn which account was removed while
                    // the list reloads.
                    accountDeleted = bankAccount
                    fetchBankAccounts()
                }
                is Result.Failure -> {
                    loading = false
                    updateError = result.error
                }
            }
        }
    }
}
