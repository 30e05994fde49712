/*
 * Fetches the terms-of-service record and submits its acceptance through the repository,
 * publishing each outcome as a bindable property that layouts observe. Both requests run as
 * coroutines in viewModelScope, and a success sets the value field while a failure sets the
 * matching error field.
 */
package com.garnorel.mobile.authentication

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.domain.TosAcceptance
import com.garnorel.domain.TosInfo
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository
import kotlinx.coroutines.launch

class TosViewModel(
    repository: Repository
) : LKEViewModel(repository) {

    @get:Bindable
    var tosInfo: TosInfo? = null
        set(value) {
            field = value
            // Without this notification, layouts bound to tosInfo would keep showing the old
            // value; the other setters follow the same pattern.
            notifyPropertyChanged(BR.tosInfo)
        }

    @get:Bindable
    var error: Error? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.error)
        }

    @get:Bindable
    var accepted: TosAcceptance? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.accepted)
        }

    @get:Bindable
    var acceptError: Error? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.acceptError)
        }

    fun fetchTosInfo(guest: Boolean = false) {
        viewModelScope.launch {
            when (val tos = accountRepository.fetchTosInfo(guest)) {
                is Result.Success -> this@TosViewModel.tosInfo = tos.value
                is Result.Failure -> this@TosViewModel.error = tos.error
            }
        }
    }

    fun acceptTos() {
        viewModelScope.launch {
            // Requires a prior successful fetchTosInfo, since a null tosInfo throws
            // NullPointerException here before any request is sent.
            when(val accepted = accountRepository.acceptTos(tosInfo!!.tosData.tosId)) {
                is Result.Success -> this@TosViewModel.accepted = accepted.value
                is Result.Failure -> this@TosViewModel.acceptError = accepted.error
            }
        }
    }
}
