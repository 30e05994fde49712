/*
 * Holds the reconnect screen's state and runs its repository calls in viewModelScope. The bindable
 * setters send change notices that the activity's callback and the layout react to.
 * submitReconnect toggles loading, then sets submitReconnectSuccess on a Success result or
 * alertErrorSaving on a Failure.
 */
package com.garnorel.mobile.bill

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.domain.ContactEntryType
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository
import com.garnorel.mobile.data.ServiceAccountState
import kotlinx.coroutines.launch

class ServiceReconnectViewModel(repository: Repository): LKEViewModel(repository) {

    @get:Bindable
    var loading : Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    @get:Bindable
    var submitReconnectSuccess: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.submitReconnectSuccess)
        }

    @get:Bindable
    var alertErrorSaving: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.alertErrorSaving)
        }

    /**
     * It has no custom setter, so assigning it sends no change notice, and the layout only sees
     * values assigned before binding.
     */
    @get:Bindable

    var messageLabel: String = ""

    var accountState: ServiceAccountState? = null
        set(value) {
            field = value

            // Assigning null leaves the previous messageLabel unchanged.
            if (value != null) {
                messageLabel = value.accountDetails.autoReconnectEligibility.eMessage
            }
        }

    fun submitReconnect() {
        // Without an account there is nothing to submit, so the call returns at once.
        val account = accountState ?: return
        viewModelScope.launch {
            // Set before the suspending request, so the layout can show progress while the request
            // runs.
            loading = true
            val ar = repository.accountRepository.submitAutoReconnectRequest(account.account.eAccount)
            if (ar is Result.Success) {
                loading = false
                submitReconnectSuccess = true
                return@launch
            }

            if (ar is Result.Failure) {
                alertErrorSaving = true
                loading = false
                return@launch
            }

        }
    }

    fun createContactEntry(){

        val account = accountState ?: return

        viewModelScope.launch{
            // The result is not checked, and nothing is reported back to the screen.
            repository.accountRepository.createContactEntry(account.account.eAccount, ContactEntryType.ZARC)
        }

    }

}
