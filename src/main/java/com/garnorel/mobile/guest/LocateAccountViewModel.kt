package com.garnorel.mobile.guest

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.data.ServiceError
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository
import kotlinx.coroutines.launch

/**
 * Backs the guest pay look-up by account number. Each look-up ends in one GuestPayStep, announced
 * under BR.state.
 */
class LocateAccountViewModel(repository: Repository) : LKEViewModel(repository) {

    @get:Bindable
    var accountId: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountId)
        }

    /**
     * Read it only after a BR.state notification; before the first look-up ends it is unset.
     */
    internal lateinit var step: GuestPayStep
        private set

    /**
     * Fetches the guest account details; the fraud levels stop there. Otherwise the balance is
     * fetched too and the step is Payment.
     */
    fun lookupAccount() {
        viewModelScope.launch {
            when (val details = repository.accountRepository.fetchGuestAccountDetails(accountId)) {
                is Result.Success -> {
                    val features = details.value.accountFeatures
                    if (features.isFraudLevel2()) {
                        step(GuestPayStep.FraudLevel2)
                    } else if (features.isFraudLevel1()) {
                        step(GuestPayStep.FraudLevel1)
                    } else {
                        when (val balance = repository.accountRepository.fetchGuestAccountBalance(accountId)) {
                            is Result.Success -> step(GuestPayStep.Payment(details.value, balance.value))
                            is Result.Failure -> step(errorStep(balance.error))
                        }
                    }
                }
                is Result.Failure -> step(errorStep(details.error))
            }
        }
    }

    /**
     * A 503 is maintenance; any other failure shows inline at the account field.
     */
    private fun errorStep(error: ServiceError): GuestPayStep {
        return if (error.code == 503) {
            GuestPayStep.MaintenanceError(error.message)
        } else {
            GuestPayStep.InlineError(getInlineErrorMessage(error))
        }
    }

    private fun step(step: GuestPayStep) {
        this.step = step
        notifyPropertyChanged(BR.state)
    }
}
