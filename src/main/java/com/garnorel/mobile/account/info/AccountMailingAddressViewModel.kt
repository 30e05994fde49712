/*
 * Holds the editable fields of a mailing address form and sends the edited address to the account
 * repository. Each field setter writes through to accountAddress only when it is non-null, so
 * accountAddress must be assigned before the fields are edited for the edits to reach the saved
 * address. updateMailingAddress launches a coroutine in viewModelScope and reports the outcome
 * through the bindable updateSuccess, which notifies observers on every assignment.
 */
package com.garnorel.mobile.account.info

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.domain.MailingAddress
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository
import kotlinx.coroutines.launch

class AccountMailingAddressViewModel(
    repository: Repository
): LKEViewModel(repository) {

    var accountID: String = ""
    var accountAddress: MailingAddress? = null

    @get:Bindable
    var updateSuccess: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.updateSuccess)
        }

    /**
     * Starts at -1; only this property and updateSuccess raise change notifications when set.
     */
    @get:Bindable
    var selectedInput: Int = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedInput)
        }

    @get:Bindable
    var poBox: String? = ""
        set(value) {
            field = value
            accountAddress?.poBox = value
        }

    @get:Bindable
    var houseNumber: String = ""
        set(value) {
            field = value
            accountAddress?.houseNumber = value
        }

    @get:Bindable
    var street: String = ""
        set(value) {
            field = value
            accountAddress?.street = value
        }

    @get:Bindable
    var apartment: String = ""
        set(value) {
            field = value
            accountAddress?.apartment = value
        }

    @get:Bindable
    var city: String = ""
        set(value) {
            field = value
            accountAddress?.city = value
        }

    @get:Bindable
    var state: String = ""
        set(value) {
            field = value
            accountAddress?.state = value
        }

    @get:Bindable
    var zipCode: String = ""
        set(value) {
            field = value
            accountAddress?.zipCode = value
        }

    @get:Bindable
    var inCareOf: String? = ""
        set(value) {
            field = value
            accountAddress?.inCareOf = value
        }

    fun updateMailingAddress() {

        viewModelScope.launch {
            val result = accountID?.let {
                // accountAddress is force-unwrapped here, so calling this while it is still null
                // throws inside the coroutine.
                repository.accountRepository.updateMailingAddress(
                    it,
                    accountAddress!!
                )
            }
            // A result that is neither Success nor Failure leaves updateSuccess unchanged.
            if (result is Result.Success) {
                updateSuccess = true
            } else if (result is Result.Failure) {
                updateSuccess = false
            }
        }
    }

}
