/*
 * Holds the bindable state of the maintenance screen: the message and time window, a loading flag,
 * the selected service account, its account information and any fetch error. Each setter notifies
 * data binding through the matching BR id. fetchAccountInformation copies the selected account
 * from the user repository. When that account has an eAccount, it loads the account information in
 * viewModelScope and sets loading around the call.
 */
package com.garnorel.mobile.maintenance

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.data.ServiceError
import com.garnorel.domain.AccountInformation
import com.garnorel.domain.ServiceAccount
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository
import kotlinx.coroutines.launch

class MaintenanceViewModel(repository: Repository) : LKEViewModel(repository) {

    /**
     * Assigned only when the account-information fetch returns Result.Failure; nothing here clears
     * it afterwards.
     */
    @get:Bindable
    var fetchError: ServiceError? = null
        set(value) {
            notifyPropertyChanged(BR.fetchError)
            field = value
        }

    @get:Bindable
    var loading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    /**
     * Defaults to an empty ServiceAccount rather than null, and is replaced only when the user
     * repository has a selected account.
     */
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
    var maintenanceMessage: String? = ""
        set(value) {
            notifyPropertyChanged(BR.maintenanceMessage)
            field = value
        }

    @get:Bindable
    var maintenanceStartTime: String? = ""
        set(value) {
            notifyPropertyChanged(BR.maintenanceStartTime)
            field = value
        }

    @get:Bindable
    var maintenanceEndTime: String? = ""
        set(value) {
            notifyPropertyChanged(BR.maintenanceEndTime)
            field = value
        }


    fun fetchAccountInformation() {
        // With no selected account, serviceAccount keeps its previous value and no request starts.
        repository.userRepository.selectedServiceAccount?.let {
            serviceAccount = it
        }

        repository.userRepository.selectedServiceAccount?.eAccount?.let {
            viewModelScope.launch {
                // Set before the suspending fetch, so bound progress views show while it runs.
                loading = true

                val accountInfoResult = repository.accountRepository.fetchAccountInformation(it)
                // Reset before the result is checked, so loading is false on both Success and
                // Failure.
                loading = false
                if (accountInfoResult is Result.Success) {
                    accountInformation = accountInfoResult.value

                } else if (accountInfoResult is Result.Failure) {
                    fetchError = accountInfoResult.error
                }
            }
        }
    }
}
