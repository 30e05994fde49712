/*
 * Backs an account picker screen through data binding. At construction it loads the stored
 * accounts, sorts them and picks the stored, default or first account. Selecting an account saves
 * it and rebuilds the per-row view models. Assigning accountState works out the general alert text
 * and which of the three alert banners show, collapsing them all when more than one is visible.
 * sendPasscode checks a passcode for the row held in currentPasscodeSheetItem, refetches accounts
 * when the lock state changes, and raises one of three result flags.
 */
package com.garnorel.mobile.account.picker

import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.domain.OutageState.PowerOutage
import com.garnorel.domain.SendPasscodeResponse
import com.garnorel.domain.ServiceAccount
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository
import com.garnorel.mobile.data.ServiceAccountState
import com.garnorel.mobile.data.ServiceAccountState.BillStateType.*
import com.garnorel.mobile.data.ServiceAccountState.ConnectionStateType.*
import kotlinx.coroutines.launch

class AccountSelectionViewModel(repository: Repository) : LKEViewModel(repository) {
    @Bindable
    var alertHeader = ""
        set(value) {
            field = value
            // Visibility of the general alert follows the header only: a non-empty header shows
            // it, and alertBody has no effect on it.
            showAlert = alertHeader.isNotEmpty()
            notifyPropertyChanged(BR.alertHeader)
        }

    @Bindable
    var alertBody = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.alertBody)
        }

    @Bindable
    var showAlert = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showAlert)
        }
    @Bindable
    var alertExpanded = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.alertExpanded)
            // The button drawable has no setter and is worked out from alertExpanded, so this
            // notification is what makes the binding re-read it and swap the icon.
            notifyPropertyChanged(BR.alertExpandButton)
        }
    @Bindable
    var alertExpandButton: Drawable? = null
        get() = if (alertExpanded) resourceRepository.getDrawable(R.drawable.ic_minus)
        else resourceRepository.getDrawable(R.drawable.ic_plus)

    @Bindable
    var showOutageAlert = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showOutageAlert)
        }
    @Bindable
    var outageAlertExpanded = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.outageAlertExpanded)
            // Re-notifies the computed outage button so its plus or minus icon follows the new
            // state.
            notifyPropertyChanged(BR.outageAlertExpandButton)
        }
    @Bindable
    var outageAlertExpandButton: Drawable? = null
        get() = if (outageAlertExpanded) resourceRepository.getDrawable(R.drawable.ic_minus)
        else resourceRepository.getDrawable(R.drawable.ic_plus)

    @Bindable
    var showDoubleAutoPayAlert = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showDoubleAutoPayAlert)
        }
    @Bindable
    var doubleAutoPayExpanded = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.doubleAutoPayExpanded)
            // Re-notifies the computed auto-pay button so its plus or minus icon follows the new
            // state.
            notifyPropertyChanged(BR.doubleAutoPayExpandButton)
        }
    @Bindable
    var doubleAutoPayExpandButton: Drawable? = null
        get() = if (doubleAutoPayExpanded) resourceRepository.getDrawable(R.drawable.ic_minus)
        else resourceRepository.getDrawable(R.drawable.ic_plus)

    @Bindable
    var accountState : ServiceAccountState? = null
    set(value) {
        field = value
        notifyPropertyChanged(BR.accountState)
        accountState?.run {
            // Branches are tested in order on connectionState, and billState is looked at only
            // when the account is connected.
            when {
                connectionState == connected -> {
                    when (billState) {
                        // Both past-due states use the same header and body strings.
                        pastDueNoCurrentBill -> {
                            alertHeader = resourceRepository.getString(R.string.account_past_due)
                            alertBody = resourceRepository.getString(R.string.account_past_due_body)
                        }
                        pastDueWithCurrentBill -> {
                            alertHeader = resourceRepository.getString(R.string.account_past_due)
                            alertBody = resourceRepository.getString(R.string.account_past_due_body)
                        }
                        hasReturnedItem -> {
                            alertHeader = resourceRepository.getString(R.string.returned_item)
                            alertBody = resourceRepository.getString(R.string.returned_item_body)
                        }
                        disconnectPendingNoticeNotYetExpired -> {
                            alertHeader = resourceRepository.getString(R.string.disconnection_notice)
                            // The prevent-disconnect amount is passed as a format argument into
                            // the body string.
                            alertBody =
                                resourceRepository.getString(
                                    R.string.disconnection_notice_body,
                                    balanceDetails.preventDisconnectAmount
                                )
                        }
                        disconnectPendingNoticeExpired -> {
                            alertHeader = resourceRepository.getString(R.string.disconnection_notice)
                            alertBody =
                                resourceRepository.getString(
                                    R.string.disconnection_notice_body,
                                    balanceDetails.preventDisconnectAmount
                                )
                        }
                        else -> {
                            // Clearing the header also hides the general alert through the
                            // alertHeader setter.
                            alertHeader = ""
                            alertBody = ""
                        }
                    }
                }
                connectionState == disconnectedNeedPayment -> {
                    alertHeader = resourceRepository.getString(R.string.service_disconnected)
                    alertBody =
                        resourceRepository.getString(R.string.service_disconnected_body, balanceDetails.reconnectAmount)
                }
                connectionState == disconnectedReconnectEligibleNotSubmitted -> {
                    alertHeader = resourceRepository.getString(R.string.eligible_reconnect)
                    alertBody = resourceRepository.getString(R.string.eligible_reconnect_body)
                }
                connectionState == disconnectedReconnectEligibleSubmitted -> {
                    // The estimated completion text is inserted into the reconnect-pending body.
                    val estimateDate = accountDetails.pendingReconnection.eEstimatedCompletionText
                    alertHeader = resourceRepository.getString(R.string.reconnect_pending)
                    alertBody = resourceRepository.getString(R.string.reconnect_pending_body, estimateDate)
                }
                connectionState == disconnectedErrorNeedToCallSupport -> {
                    alertHeader = resourceRepository.getString(R.string.may_be_eligible_for_reconnect_title)
                    alertBody = resourceRepository.getString(R.string.may_be_eligible_for_reconnect_body)
                }
                else -> {
                    alertHeader = ""
                    alertBody = ""
                }
            }

            showDoubleAutoPayAlert = accountDetails.onDoubleAutoPay
            showOutageAlert = outageState() == PowerOutage

            // Example: if the general and outage alerts show but auto-pay does not, the count is 2
            // and all three banners start collapsed; with one or none they start expanded. The
            // flags are set even for banners that are hidden.
            val alertCount = listOf(showAlert, showOutageAlert, showDoubleAutoPayAlert).count { it }
            alertExpanded = alertCount <= 1
            outageAlertExpanded = alertCount <= 1
            doubleAutoPayExpanded = alertCount <= 1
        } ?: kotlin.run {
            alertHeader = ""
            alertBody = ""
            showDoubleAutoPayAlert = false
            showOutageAlert = false
        }
    }

    @Bindable
    var selectedAccount : ServiceAccount? = null
        set(value) {
            field = value
            // Assigning null stores it but saves nothing, rebuilds nothing and sends no
            // notifications.
            value?.also {
                // Saving and rebuilding run in a coroutine, so accountListItems updates after the
                // repository call returns, later than the notifications below.
                viewModelScope.launch {
                    repository.userRepository.setSelectedServiceAccount(it)
                    createListItemViewModels()
                }

                val numberOfEAlertAccounts = accountList.filter { it.eAlertExists }.size
                // The icon is hidden when the only account with an alert is the selected one.
                // Example: alerts on two accounts, or on one account that is not selected, show
                // it; no alerts hide it.
                showTopAlertIcon = if (numberOfEAlertAccounts == 1 && value.eAlertExists) false else numberOfEAlertAccounts > 0

                notifyPropertyChanged(BR.selectedAccount)
                notifyPropertyChanged(BR.selectedDisplayName)
                notifyPropertyChanged(BR.selectedAccountNumber)
                notifyPropertyChanged(BR.selectedAddress)
                notifyPropertyChanged(BR.accountPickerContentDescription)
            }
        }
    @Bindable
    var showTopAlertIcon = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showTopAlertIcon)
        }
    @Bindable
    var accountList = listOf<ServiceAccount>()
        set(value) {
            // Sorting on every assignment means each path into this property sees sorted accounts.
            // Reapplying the stored selection then saves it again and rebuilds the rows.
            field = sortAccounts(value)

            val storedSelectedAccount = repository.userRepository.selectedServiceAccount
            if (storedSelectedAccount != null) {
                selectedAccount = storedSelectedAccount
            }
            notifyPropertyChanged(BR.accountList)
        }

    fun sortExistingAccounts() {
        // The setter sorts again and reapplies the stored selection.
        accountList = sortAccounts(accountList)
        notifyPropertyChanged(BR.accountList)
    }

    private fun sortAccounts(servicesAccounts: List<ServiceAccount>): List<ServiceAccount> {
        val defaultAccountId = repository.accountRepository.getDefaultAccountId() ?: ""
        // sortedBy is stable, so the last sort is the primary key: active or default accounts
        // first, then the default account, then accounts with an alert. Example: default A with no
        // alert, B with an alert, and inactive C with an alert give A, B, C.
        return servicesAccounts.sortedBy { !it.eAlertExists }
            .sortedBy { it.eAccount != defaultAccountId }
            .sortedBy { it.isInactive() && it.eAccount != defaultAccountId }
    }

    @Bindable
    var accountListItems: List<AccountSheetItemViewModel> = listOf()
        /**
         * Only createListItemViewModels replaces the rows from outside this setter.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(BR.accountListItems)
        }

    /**
     * Must be set to the row being unlocked before sendPasscode runs. While it is null,
     * sendPasscode does nothing.
     */
    var currentPasscodeSheetItem: AccountSheetItemViewModel? = null

    fun createListItemViewModels() {
        accountListItems = accountList.map {
            AccountSheetItemViewModel(repository).apply {
                serviceAccount = it
                // The row is marked selected by equality with selectedAccount, so it depends on
                // how ServiceAccount defines equals.
                selected = (it == selectedAccount)
            }
        }
    }

    init {
        // Assigned first because the setter may already apply a stored selection, and the fallback
        // below searches this list.
        accountList = repository.userRepository.serviceAccounts

        val storedSelectedAccount = repository.userRepository.selectedServiceAccount
        if (storedSelectedAccount != null) {
            selectedAccount = storedSelectedAccount
        } else { // No stored selection
            val defaultAccount = repository.accountRepository.getDefaultAccountId()
            if (defaultAccount != null) { // We can set our default if there is one
                // If the default id matches no account, the first account is used; an empty list
                // leaves the selection null.
                selectedAccount = accountList.firstOrNull {
                    it.eAccount == defaultAccount
                } ?: accountList.firstOrNull()
            } else { // No default account, so just go with the first one in the list
                selectedAccount = accountList.firstOrNull()
            }
        }
    }

    suspend fun fetchAccounts() {
        // The cache is cleared before fetching so the request does not reuse old data.
        repository.clearCache()

        val result = repository.accountRepository.fetchServiceAccountList()
        when (result) {
            is Result.Success -> {
                // The repository copy is updated before the list property, so the setter's
                // stored-selection lookup reads the refreshed store.
                repository.userRepository.setServiceAccounts(result.value, result.metaMessage)
                accountList = result.value
            }
            is Result.Failure -> {
                // On failure the list is emptied, but selectedAccount keeps its previous value.
                accountList = listOf()
            }
        }
    }

    fun refreshAccounts() {
        // Only the display name is re-read, which picks up a changed nickname.
        notifyPropertyChanged(BR.selectedDisplayName)
    }

    @Bindable
    var accountPickerContentDescription = ""
        get() = "$selectedDisplayName, $selectedAccountNumber, $selectedAddress"

    @Bindable
    var selectedDisplayName = ""
        get() {
            val displayName: String
            // An empty ServiceAccount stands in when nothing is selected, so the default-name
            // formatting below still has an account number to read.
            val account = selectedAccount ?: ServiceAccount()

            // First, get the nickname if one exists
            val nickname = repository.accountRepository.getNicknameForAccount(selectedAccountNumber)
            if (nickname != null) {
                // If we have a nickname, fill in the name area. If it's blank, use the default
                // identifier, otherwise use the name they entered
                displayName = if (nickname.trim().isNotEmpty()) {
                    nickname
                } else {
                    resourceRepository.getString(R.string.default_account_item_name_default,
                        account.eAccount.takeLast(4))
                }
            } else {
                // If we don't have a nickname, use the default identifier
                displayName = resourceRepository.getString(R.string.default_account_item_name_default,
                    account.eAccount.takeLast(4))
            }

            return displayName
        }

    @Bindable
    var selectedAccountNumber = ""
        get() = selectedAccount?.eAccount ?: ""
    @Bindable
    var selectedAddress = ""
        get() = selectedAccount?.addressString() ?: ""

    @Bindable
    var passcodeFail = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.passcodeFail)
        }

    @Bindable
    var passcodeSuccess = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.passcodeSuccess)
        }

    @Bindable
    var passcodeLocked = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.passcodeLocked)
        }

    fun sendPasscode(passcode: String) {
        viewModelScope.launch {
            val accountSheetItem = currentPasscodeSheetItem ?: return@launch
            val serviceAccount = accountSheetItem.serviceAccount ?: return@launch

            // The account number comes from the held row's service account, not from
            // selectedAccount.
            val result = userRepository.sendPasscode(serviceAccount.eAccount, passcode)
            when (result) {
                is Result.Success<SendPasscodeResponse> -> {
                    if (result.value.eAuthenticated) {
                        // Accounts are refetched only when the server's lock state differs from
                        // the current passcodeLocked flag. Example: the flag is false and the
                        // response says locked, so a refetch happens.
                        if (passcodeLocked != result.value.eLockedOut) {
                            fetchAccounts()
                        }

                        // These flags are only ever set to true in this class; resetting them is
                        // left to other code.
                        passcodeSuccess = true
                    } else if (result.value.eLockedOut) {
                        if (passcodeLocked != result.value.eLockedOut) {
                            fetchAccounts()
                        }

                        passcodeLocked = true
                    } else {
                        if (passcodeLocked != result.value.eLockedOut) {
                            fetchAccounts()
                        }

                        passcodeFail = true
                    }
                }
                is Result.Failure -> {
                    // A failed request is reported the same way as a wrong passcode.
                    passcodeFail = true
                }
            }
        }
    }
}
