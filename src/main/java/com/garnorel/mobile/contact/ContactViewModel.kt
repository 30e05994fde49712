/*
 * Feeds account contact data to data-bound layouts: each bindable setter stores its value and then
 * calls notifyPropertyChanged with its BR id, so bound views redraw. fetchAccountInformation
 * copies the selected service account in, then runs the repository lookup in viewModelScope and
 * publishes either accountInformation or fetchError. checkAuthenticationState likewise loads the
 * authentication state in the background. The company checks are computed from
 * serviceAccount.eCompName, so they follow whichever account was last assigned.
 */
package com.garnorel.mobile.contact

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.data.ServiceError
import com.garnorel.domain.AccountInformation
import com.garnorel.domain.AuthenticationState
import com.garnorel.domain.ServiceAccount
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository
import kotlinx.coroutines.launch

class ContactViewModel(repository: Repository): LKEViewModel(repository) {

    @Bindable var fetchError: ServiceError? = null
    set(value) {
        field = value
        // Setting null here is how a later success clears an error that is already on screen.
        notifyPropertyChanged(BR.fetchError)
    }

    @Bindable var loading: Boolean = false
    set(loading) {
        field = loading
        notifyPropertyChanged(BR.loading)
    }

    @Bindable var authenticationState: AuthenticationState = AuthenticationState.NOT_AUTHENTICATED
    set(value) {
        field = value
        notifyPropertyChanged(BR.authenticationState)
    }

    fun checkAuthenticationState() {
        // viewModelScope cancels the lookup if the view model is cleared before it finishes.
        viewModelScope.launch {
            authenticationState = userRepository.authenticationState()
        }
    }

    @Bindable private var companyName = ""

    fun setCompanyName(value: String) {
        companyName = value
    }

    /**
     * The result comes from serviceAccount, so it changes whenever fetchAccountInformation assigns
     * a new account.
     */
    fun getCompanyName(): String {
        return serviceAccount.eCompName
    }

    @Bindable private var companyKU = false

    fun setCompanyKU(isCompanyKU: Boolean) {
        companyKU = isCompanyKU
    }

    fun isCompanyKU(): Boolean {
        // The match is exact and case-sensitive, so "ku" or "KU " returns false.
        return getCompanyName() == "KU" || getCompanyName() == "ODP"
    }

    @Bindable private var companyLGE = false

    fun setCompanyLGE(isCompanyLGE: Boolean) {
        companyLGE = isCompanyLGE
    }

    fun isCompanyLGE(): Boolean {
        return getCompanyName() == "LG&E"
    }

    @Bindable var serviceAccount = ServiceAccount()
        set(value) {
            field = value
            notifyPropertyChanged(BR.serviceAccount)
        }

    @Bindable var accountInformation = AccountInformation()
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountInformation)
        }

    fun fetchAccountInformation() {
        // The account is copied even when it has no eAccount, so its fields still bind although no
        // fetch follows.
        repository.userRepository.selectedServiceAccount?.let { serviceAccount = it }

        // The fetch runs only when both the selected account and its eAccount are non-null. Inside
        // the lambda, serviceAccount is the eAccount value, not the property.
        repository.userRepository.selectedServiceAccount?.eAccount?.let { serviceAccount ->
            viewModelScope.launch {

                loading = true

                val result = repository.accountRepository.fetchAccountInformation(serviceAccount)

                // Cleared once the call has returned, for success and failure alike.
                loading = false

                when (result) {
                    is Result.Success -> {
                        accountInformation = result.value
                        fetchError = null
                    }
                    is Result.Failure -> {
                        // On failure, accountInformation keeps its earlier value.
                        fetchError = result.error
                    }
                }
            }
        }
    }
}
