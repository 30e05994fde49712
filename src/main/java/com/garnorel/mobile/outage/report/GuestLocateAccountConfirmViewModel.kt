/*
 * Holds the guest's search result and fetches account details for its account number, exposing the
 * outcome as bindable properties. The activity sets searchResult, calls fetchAccountInfo, and
 * reacts to fetchResult notifications.
 */
package com.garnorel.mobile.outage.report

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.domain.GuestAccountDetails
import com.garnorel.domain.GuestSearchResult
import com.garnorel.data.Result
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository
import kotlinx.coroutines.launch

class GuestLocateAccountConfirmViewModel(repository: Repository) : LKEViewModel(repository) {

    /**
     * Assigned without notification; listeners read it after the fetchResult notification.
     */
    @Bindable
    var accountDetails: GuestAccountDetails? = null

    @Bindable
    var searchResult: GuestSearchResult? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.searchResult)
        }

    @Bindable
    var fetchResult: Boolean = false
        set(value) {
            // Notifies on every assignment, even when the value is unchanged, so a repeated false
            // still reaches listeners.
            field = value
            notifyPropertyChanged(BR.fetchResult)
        }

    fun fetchAccountInfo() {

        viewModelScope.launch {
            val number = searchResult?.accountNumber
            // With no search result or account number, nothing is assigned and no notification is
            // sent.
            if (number != null) {
                when (val result = repository.accountRepository.fetchGuestAccountDetails(number)) {
                    is Result.Success -> {
                        val value = result.value
                        // Set before fetchResult so it is available when the listener reacts.
                        accountDetails = value
                        value.accountId = number
                        // A successful fetch alone is not enough: true only when the account's
                        // features allow reporting an outage.
                        fetchResult = value.accountFeatures.eAllowedToReportOutage
                    }
                    is Result.Failure -> {
                        fetchResult = false
                    }
                }
            }
        }
    }
}
