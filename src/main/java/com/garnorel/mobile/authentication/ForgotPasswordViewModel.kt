/*
 * Holds the bindable state of the password-reset screen and runs the request. forgotPassword sets
 * loading, then inside viewModelScope calls the account repository and sets emailSent on success
 * or submitError on failure. Every setter calls notifyPropertyChanged so bindings and the
 * activity's callback react. loading is not cleared here; the activity clears it on those two
 * changes.
 */
package com.garnorel.mobile.authentication

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope

import com.garnorel.data.Result
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository

import kotlinx.coroutines.launch

class ForgotPasswordViewModel(repository: Repository) : LKEViewModel(repository) {
    @get:Bindable
    var loading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    @get:Bindable
    var emailSent: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailSent)
        }

    @get:Bindable
    var submitError: Error? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.submitError)
        }

    fun forgotPassword(emailAddress: String) {
        loading = true
        // Work in viewModelScope is cancelled when the view model is cleared, so a result arriving
        // afterwards is dropped.
        viewModelScope.launch {
            when (val result = repository.accountRepository.forgotPassword(emailAddress)) {
                is Result.Success -> {
                    emailSent = true
                }
                is Result.Failure -> {
                    submitError = result.error
                }
            }
        }
    }
}
