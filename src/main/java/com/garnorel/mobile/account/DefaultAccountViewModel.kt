/*
 * Backs a screen where the user picks a default service account from a list and saves it, and
 * checks a passcode for one account. Assigning accountList sorts it, rebuilds one item view model
 * per account, then picks the selection from the stored default id or the first account. Setting
 * selectedAccount or existingDefaultAccount re-marks every row's selected and preExistingDefault
 * flags. The title, button and subheading strings are chosen from fromMoreScreen on each read.
 * Saving and passcode checks run in viewModelScope, and a passcode result can refetch accounts,
 * which reruns the whole selection flow.
 */
package com.garnorel.mobile.account

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.domain.ServiceAccount
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository
import kotlinx.coroutines.launch

class DefaultAccountViewModel(repository: Repository) : LKEViewModel(repository) {

    @get:Bindable
    var infoMessage: String? = null
        set(value) {
            field = value
            // infoMessageVisible is derived from infoMessage, so both bindings are notified
            // whenever the message changes.
            notifyPropertyChanged(BR.infoMessage)
            notifyPropertyChanged(BR.infoMessageVisible)
        }

    @get:Bindable
    var selectedAccount: ServiceAccount? = null
        set(value) {
            field = value
            // Rows are re-marked before the notification, so bound item views already show the new
            // selection.
            refreshViewModels()
            notifyPropertyChanged(BR.selectedAccount)
        }

    @get:Bindable
    var screenTitle: String = ""
        get() {
            return if (fromMoreScreen) {
                repository.resourceRepository.getString(R.string.default_account_switch_title)
            } else {
                repository.resourceRepository.getString(R.string.default_account_set_title)
            }
        }

    @get:Bindable
    var saveButtonText: String = ""
        get() {
            return if (fromMoreScreen) {
                repository.resourceRepository.getString(R.string.btn_save_default_account)
            } else {
                repository.resourceRepository.getString(R.string.btn_set_default_account)
            }
        }

    @get:Bindable
    var subjectMessage: String = ""
        get() {
            return if (fromMoreScreen) {
                repository.resourceRepository.getString(R.string.default_account_sub_heading_from_more_screen)
            } else {
                repository.resourceRepository.getString(R.string.default_account_sub_heading)
            }
        }

    @get:Bindable
    var infoMessageVisible: Boolean = false
        get() {
            return infoMessage != null
        }

    var passcodeAccount: ServiceAccount? = null

    @get:Bindable
    var passcodeFail: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.passcodeFail)
        }

    @get:Bindable
    var passcodeSuccess: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.passcodeSuccess)
        }

    @get:Bindable
    var passcodeLocked: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.passcodeLocked)
        }

    @get:Bindable
    var existingDefaultAccount: ServiceAccount? = null
        set(value) {
            field = value
            // canClose follows whether a pre-existing default account is known.
            canClose = value != null
            refreshViewModels()
            notifyPropertyChanged(BR.existingDefaultAccount)
        }

    @Bindable
    var canClose: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.canClose)
        }

    @get:Bindable
    var activeAccounts: Int = 0
        get() {
            // Counted on every read from accountList, ignoring the backing field; three accounts
            // with one inactive give 2.
            var active = 0
            accountList.forEach {
                if (!it.isInactive()) {
                    active++
                }
            }
            return active
        }

    @get:Bindable
    var totalAccounts: Int = 0
        get() {
            return accountList.size
        }

    var fromMoreScreen = false

    @get:Bindable
    var accountList: List<ServiceAccount> = ArrayList()
        set(value) {
            // false sorts before true, and the sort is stable, so [A inactive, B, C inactive]
            // becomes [B, A, C].
            field = value.sortedBy { serviceAccount ->
                serviceAccount.isInactive() // to display inactive accounts at lastly
            }

            // Rows are built before the selection below is chosen, so they first use the previous
            // selectedAccount; the later selectedAccount assignment corrects their flags through
            // refreshViewModels.
            createListItemViewModels()
            notifyPropertyChanged(BR.accountList)

            // The stored id is matched against eAccount. If nothing matches, or no id is stored,
            // the first account is selected, or null for an empty list, and existingDefaultAccount
            // keeps its earlier value.
            val defaultAccountId = accountRepository.getDefaultAccountId()

            if (defaultAccountId != null) {
                val defaultAccountFound = accountList.find { serviceAccount ->
                    serviceAccount.eAccount == defaultAccountId
                }

                if (defaultAccountFound != null) {
                    existingDefaultAccount = defaultAccountFound
                    selectedAccount = defaultAccountFound
                } else {
                    selectedAccount = accountList.firstOrNull()
                }
            } else {
                selectedAccount = accountList.firstOrNull()
            }
        }

    private fun createListItemViewModels() {
        val itemViewModels = ArrayList<DefaultAccountItemViewModel>()

        accountList.forEach { serviceAccount ->
            val defaultAccountItemViewModel = DefaultAccountItemViewModel(repository)
            defaultAccountItemViewModel.serviceAccount = serviceAccount
            // Account equality decides the flag, so with no selection every row is unselected.
            if (selectedAccount != null) {
                defaultAccountItemViewModel.selected = serviceAccount == selectedAccount
            } else {
                defaultAccountItemViewModel.selected = false
            }
            itemViewModels.add(defaultAccountItemViewModel)
        }

        // Replacing the whole list, rather than mutating it, fires the accountListItems
        // notification through the private setter.
        accountListItems = itemViewModels

        refreshViewModels()
    }

    @get:Bindable
    var accountListItems: MutableList<DefaultAccountItemViewModel> = ArrayList()
        private set(value) {
            field = value
            notifyPropertyChanged(BR.accountListItems)
        }

    @get:Bindable
    var loading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    private val userRepostory = repository.userRepository

    init {
        screenTitle = repository.resourceRepository.getString(R.string.default_account_set_title)
        saveButtonText = repository.resourceRepository.getString(R.string.btn_set_default_account)
        subjectMessage = repository.resourceRepository.getString(R.string.default_account_sub_heading_from_more_screen)
        infoMessageVisible = true

        // Runs the full sort, row build and default selection from the accounts already cached in
        // userRepository, before the cached message is shown.
        accountList = userRepostory.serviceAccounts
        infoMessage = userRepostory.serviceAccountsMessage
    }

    private fun refreshViewModels() {
        accountListItems.forEach { defaultAccountItemViewModel ->
            if (selectedAccount != null) {
                defaultAccountItemViewModel.selected = defaultAccountItemViewModel.serviceAccount == selectedAccount
            } else {
                defaultAccountItemViewModel.selected = false
            }

            defaultAccountItemViewModel.preExistingDefault =
                defaultAccountItemViewModel.serviceAccount == existingDefaultAccount
        }
    }

    fun saveSelectedAccount() {
        // loading is raised before the coroutine starts and cleared after the id is stored; with
        // no selection it just toggles back.
        loading = true
        viewModelScope.launch {
            selectedAccount?.let {
                accountRepository.setDefaultAccountId(it.eAccount)
            }
            loading = false
        }
    }

    private suspend fun fetchAccounts() {
        // The cache is cleared first so the fetch goes to the source. On success the user
        // repository is updated before accountList, and a failure empties the list, which leaves
        // the selection null.
        repository.clearCache()
        when (val result = repository.accountRepository.fetchServiceAccountList()) {
            is Result.Success -> {
                repository.userRepository.setServiceAccounts(result.value, result.metaMessage)
                accountList = result.value
            }
            is Result.Failure -> {
                accountList = ArrayList()
            }
        }
    }

    fun sendPasscode(passcode: String) {
        viewModelScope.launch {
            // Without a passcodeAccount the coroutine ends and no passcode flag changes.
            val account = passcodeAccount ?: return@launch
            when (val result = userRepository.sendPasscode(account.eAccount, passcode)) {
                is Result.Success -> {
                    with (result.value) {
                        // Accounts are reloaded whenever the reported lock state differs from the shown one
                        when {
                            // eAuthenticated is checked first, so an authenticated result counts
                            // as success even when eLockedOut is also true. Here the passcode
                            // flags are only ever set to true.
                            eAuthenticated -> {
                                // With passcodeLocked false and a reported eLockedOut of true the
                                // accounts are refetched, and the refetch finishes before the
                                // result flag is set.
                                if (this@DefaultAccountViewModel.passcodeLocked != this.eLockedOut) {
                                    fetchAccounts()
                                }
                                passcodeSuccess = true
                            }
                            this.eLockedOut -> {
                                if (this@DefaultAccountViewModel.passcodeLocked != this.eLockedOut) {
                                    fetchAccounts()
                                }
                                passcodeLocked = true
                            }
                            else -> {
                                if (this@DefaultAccountViewModel.passcodeLocked != this.eLockedOut) {
                                    fetchAccounts()
                                }
                                passcodeFail = true
                            }
                        }
                    }
                }
                is Result.Failure -> {
                    // A failed request reports failure without refetching accounts.
                    passcodeFail = true
                }
            }
        }
    }
}
