/*
 * Runs the splash-screen sign-in flow: it reads the authentication state, signs in again with a
 * saved credential, loads the service accounts, selects one and checks a passcode for it. Bindable
 * setters notify data binding, and the accountList and selectedAccount setters also write to the
 * repositories. sendPasscode does nothing until selectedAccount is set, which the accountList
 * setter does from a non-empty list.
 */
package com.garnorel.mobile.splash

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.domain.AuthenticationState
import com.garnorel.domain.Credential
import com.garnorel.domain.ServiceAccount
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository
import kotlinx.coroutines.launch

class SplashViewModel(repository: Repository) : LKEViewModel(repository) {
    @Bindable
    var accountList: List<ServiceAccount>? = null
        set(value) {
            field = value
            // A non-null empty list sets selectedAccount to null, and that null leaves the
            // repository's earlier selection in place.
            if (value != null) {
                // Prefer the default account; otherwise fall back to the first one
                val defaultAccountId = repository.accountRepository.getDefaultAccountId()
                // When a default id is set but matches no account, the selection falls back
                // to the first account.
                if (defaultAccountId != null)
                    selectedAccount =
                        value.firstOrNull { account -> account.eAccount == defaultAccountId } ?: value.firstOrNull()
                else
                    selectedAccount = value.firstOrNull()
            }
            // Binding observers are notified after selectedAccount is set, so the selection is
            // already in place when they react.
            notifyPropertyChanged(BR.accountList)
        }

    var storedCredentials: Credential? = null
        set(value) {
            field = value
            if (value != null) {
                // Only non-null values are persisted, so assigning null clears the field but
                // leaves the stored credential alone.
                cryptoRepository.storeCredential(value)
            }
        }

    var selectedAccount: ServiceAccount? = null
        set(value) {
            field = value
            if (value != null) {
               // A null selection is not passed on, so userRepository keeps its last account.
               userRepository.setSelectedServiceAccount(value)
            }
        }

    @Bindable
    var authenticationState: AuthenticationState = AuthenticationState.NOT_AUTHENTICATED
        set(value) {
            field = value
            notifyPropertyChanged(BR.authenticationState)
        }

    /**
     * The result arrives later, and the bindable setter notifies observers when it does.
     */
    fun checkAuthenticationState() {
        viewModelScope.launch {
            authenticationState = userRepository.authenticationState()
        }
    }

    fun authenticate() {
        viewModelScope.launch {
            val credential = repository.cryptoRepository.storedCredential
            // Without a saved credential, this takes the same path as a failed sign-in.
            if (credential == null) {
                userRepository.logout()
                accountList = arrayListOf()
                return@launch
            }

            val result = repository.userRepository.authenticateWithUsername(
                credential.username,
                credential.password
            )
            when (result) {
                is Result.Success -> fetchAccounts()
                is Result.Failure -> {
                    userRepository.logout()
                    accountList = arrayListOf()
                }
            }
        }
    }

    private suspend fun fetchAccounts() {
        // The cache is cleared before the account list is fetched again.
        repository.clearCache()

        when (val result = repository.accountRepository.fetchServiceAccountList()) {
            is Result.Success -> {
                // The accounts reach userRepository before accountList is assigned, so the
                // setter's selection comes after them.
                repository.userRepository.setServiceAccounts(result.value, result.metaMessage)
                accountList = result.value
            }
            is Result.Failure -> {
                accountList = arrayListOf()
            }
        }
    }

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
            // With no selected account, the passcode is never sent.
            selectedAccount?.let {
                when (val result = userRepository.sendPasscode(it.eAccount, passcode)) {
                    is Result.Success ->
                        if (result.value.eAuthenticated)
                            passcodeSuccess = true
                        else if (result.value.eLockedOut)
                            passcodeLocked = true
                        else
                            passcodeFail = true
                    is Result.Failure -> {
                        passcodeFail = true
                    }
                }
            }
        }
    }
}
