package com.garnorel.mobile.guest

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository
import kotlinx.coroutines.launch

/**
 * Backs the guest outage look-up by account number. Each look-up ends in one
 * GuestReportOutageStep, announced under BR.state.
 */
class LocateAccountReportOutageViewModel(repository: Repository) : LKEViewModel(repository) {

    @get:Bindable
    var accountId: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountId)
        }

    /**
     * Read it only after a BR.state notification; before the first look-up ends it is unset.
     */
    internal lateinit var step: GuestReportOutageStep
        private set

    /**
     * Fetches the guest account details. An account not allowed to report outages gives
     * UnableToReportOutage; a 503 is maintenance; any other failure shows inline.
     */
    fun lookupAccount() {
        val searchedId = accountId
        viewModelScope.launch {
            when (val result = repository.accountRepository.fetchGuestAccountDetails(searchedId)) {
                is Result.Success -> {
                    val details = result.value
                    // The details carry the id that was searched, as in GuestLocateAccountViewModel.
                    details.accountId = searchedId
                    if (details.accountFeatures.eAllowedToReportOutage) {
                        step(GuestReportOutageStep.ReportOutage(details))
                    } else {
                        step(GuestReportOutageStep.UnableToReportOutage)
                    }
                }
                is Result.Failure -> {
                    if (result.error.code == 503) {
                        step(GuestReportOutageStep.MaintenanceError(result.error.message))
                    } else {
                        step(GuestReportOutageStep.InlineError(getInlineErrorMessage(result.error)))
                    }
                }
            }
        }
    }

    private fun step(step: GuestReportOutageStep) {
        this.step = step
        notifyPropertyChanged(BR.state)
    }
}
