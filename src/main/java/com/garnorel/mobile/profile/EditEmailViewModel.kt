/*
 * Drives a data-bound screen for editing an account's email addresses. Each action launches a
 * coroutine in viewModelScope, calls the account repository with accountID, and reports the
 * outcome through bindable flags (loading, editResult, deleteResult, validationResult) that notify
 * the layout. updateUserId continues into reAuthenticate on success, and addNewEmail continues
 * into sendValidationEmail. Setting loading to true also clears showError, so the screen only
 * shows an error from the current request.
 */
package com.garnorel.mobile.profile

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.domain.AccountEmail
import com.garnorel.domain.Credential
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository
import kotlinx.coroutines.launch

class EditEmailViewModel(repository: Repository) : LKEViewModel(repository) {

    @Bindable
    var deleteResult = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.deleteResult)
        }

    @Bindable
    var editResult = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.editResult)
        }

    @Bindable
    var isPrimary: Boolean = false
    var isVerified: Boolean = false

    @Bindable
    var loading: Boolean = false
        set(value) {
            field = value
            if (value) {
                this.showError = false
            }
            notifyPropertyChanged(BR.loading)
        }

    @Bindable
    var showError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showError)
        }

    @Bindable
    var validationResult: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.validationResult)
        }

    @Bindable
    var selectedInput: Int = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedInput)
        }

    /**
     * Holds the addresses the account already has. emailIsInUse checks against this list, so it
     * must be filled before that check means anything.
     */
    var emailAddresses: ArrayList<AccountEmail> = arrayListOf()

    @Bindable
    var emailAddress: String = ""

    fun emailIsInUse(email: String): Boolean {
        this.emailAddresses.forEach {
            if (it.emailAddress.equals(email, true)) {
                return true
            }
        }
        return false
    }

    @Bindable
    var primaryEmail: String = ""

    @Bindable
    var emailAddressConfirm: String = ""

    var activityState: String = "EDIT_USER_ID_STATE"
    var intialEmailAddress: String = ""
    private var cachedAccountID = ""
    /**
     * Computed once when the view model is created, so a later change of the default account is
     * not seen here.
     */
    var accountID: String = repository.accountRepository.getDefaultAccountId().toString()
    var selectedEmailAddress: String = ""

    fun updateEmail(email: String) {
        viewModelScope.launch {
            if (accountID != null) {
                // intialEmailAddress is sent as the address being replaced, so callers must set it
                // first. Unlike the other actions, this one never sets loading to true.
                when (val result = repository.accountRepository.updateEmail(accountID, intialEmailAddress, email, isPrimary)) {
                    is Result.Success<*> -> {
                        editResult = true
                        loading = false
                    }
                    is Result.Failure -> {
                        loading = false
                        editResult = false
                    }
                }
            }
        }
    }

    fun updateUserId(email: String) {
        viewModelScope.launch {
            this@EditEmailViewModel.loading = true
            accountID?.let { id ->
                when (val result = repository.accountRepository.updateEmail(id, intialEmailAddress, email, isPrimary)) {
                    is Result.Success<*> -> {
                        // update the current user ID for next login
                        val savedCredential = repository.cryptoRepository.storedCredential!!
                        // The new address becomes the login username, so sign in again with it and
                        // the stored password; editResult reports whether that sign-in
                        // succeeds.
                        reAuthenticate(email, savedCredential.password)
                    }
                    is Result.Failure -> {
                        // error handling
                        loading = false
                        editResult = false
                    }
                }
            }
        }
    }

    fun addNewEmail(email: String) {
        viewModelScope.launch {
            this@EditEmailViewModel.loading = true
            accountID?.let { id ->
                when (val result = repository.accountRepository.addNewEmail(id, intialEmailAddress, email, isPrimary)) {
                    is Result.Success<*> -> {
                        // loading drops here and rises again as soon as sendValidationEmail's
                        // coroutine starts. The outcome of adding the address then shows through
                        // validationResult, not editResult.
                        loading = false
                        // send validation email
                        sendValidationEmail()
                    }
                    is Result.Failure -> {
                        // error handling
                        loading = false
                        editResult = false
                    }
                }
            }
        }
    }

    fun deleteEmail(email: String) {
        viewModelScope.launch {
            this@EditEmailViewModel.loading = true
            accountID?.let { id ->
                when (val result = repository.accountRepository.deleteEmail(id, email)) {
                    is Result.Success<*> -> {
                        loading = false
                        // deleteResult is set after loading falls, whereas the other actions set
                        // their result before lowering loading.
                        deleteResult = true
                    }
                    is Result.Failure -> {
                        // error handling
                        loading = false
                        deleteResult = false
                    }
                }
            }
        }
    }

    fun sendValidationEmail() {
        viewModelScope.launch {
            this@EditEmailViewModel.loading = true
            // The validation request uses the emailAddress property, not the address passed to
            // addNewEmail, so the caller must keep emailAddress set to the new address.
            when (val result =
                    repository.accountRepository.requestValidationEmail(accountID, emailAddress)) {
                is Result.Success<*> -> {
                    loading = false
                    validationResult = true
                }
                is Result.Failure -> {
                    // error handling
                    loading = false
                    validationResult = false
                }
            }
        }
    }

    fun reAuthenticate(username: String, password: String) {
        viewModelScope.launch {
            when (val result =
                    repository.userRepository.authenticateWithUsername(username, password)) {
                is Result.Success<*> -> {
                    // The cache is cleared and the credential replaced only after the sign-in with
                    // the new username succeeds. editResult is set before loading drops, so it
                    // already holds the outcome when loading clears.
                    repository.clearCache()
                    storeCredentials(username, password)
                    this@EditEmailViewModel.editResult = true
                    this@EditEmailViewModel.loading = false
                }
                is Result.Failure -> {
                    // If this sign-in fails after the email update succeeded, the stored
                    // credential keeps the old username.
                    this@EditEmailViewModel.loading = false
                    this@EditEmailViewModel.editResult = false
                }
            }
        }
    }

    /**
     * Replaces the stored login pair, so the next sign-in uses this username and password.
     */
    fun storeCredentials(username: String, password: String) {
        repository.cryptoRepository.storeCredential(
            Credential(
                username,
                password
            )
        )
    }

}
