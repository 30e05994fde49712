/*
 * Holds a guest form for finding a customer account by account ID, phone number or meter number,
 * and turns each repository lookup into bindable state for a data-binding layout. Each search
 * method launches a coroutine in viewModelScope, calls one accountRepository search, and maps the
 * outcome to an AccountSearchResult variant, with error code 503 becoming a maintenance error that
 * carries the server's message. The account-ID search instead follows a non-empty match with a
 * details fetch, storing accountDetails and setting fetchResult from the account's
 * outage-reporting flag. Views observe these results through searchResult and fetchResult.
 */
package com.garnorel.mobile.outage.report

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.domain.GuestAccountDetails
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository
import com.garnorel.mobile.guest.AccountSearchResult
import kotlinx.coroutines.launch

class GuestLocateAccountViewModel(repository: Repository) : LKEViewModel(repository) {

    /**
     * Each bindable setter stores the value and then calls notifyPropertyChanged with its
     * generated BR id, which is what makes bound views refresh.
     */
    @get:Bindable
    var accountId: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountId)
        }

    @get:Bindable
    var phoneNumber: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneNumber)
        }

    @get:Bindable
    var meterNumber: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.meterNumber)
        }

    /**
     * Set only by searchPhoneNumber, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var strippedPhoneNumber: String

    @get:Bindable
    var selectedInput: Int = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedInput)
        }

    @get:Bindable
    var searchResult: AccountSearchResult? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.searchResult)
        }

    @get:Bindable
    var fetchResult: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.fetchResult)
        }

    @get:Bindable
    var accountDetails: GuestAccountDetails? = null


    fun searchAccount() {
        // viewModelScope cancels the lookup when the ViewModel is cleared, so a late result is
        // never written to a cleared model.
        viewModelScope.launch {
            when (val result = repository.accountRepository.searchAccountNumber(accountId)) {
                is Result.Success -> {
                    val isAccount = result.value

                    // An empty match list ends the search with an AccountError and skips the
                    // details fetch entirely.
                    if (isAccount.count() == 0) {
                        searchResult = AccountSearchResult.AccountError("")
                        return@launch
                    }

                    // This local fetchResult shadows the property of the same name, hence the
                    // qualified this@ on the assignments below.
                    when (val fetchResult = repository.accountRepository.fetchGuestAccountDetails(accountId)) {
                        is Result.Success -> {
                            accountDetails = fetchResult.value
                            // The ID the user typed is written onto the fetched details object.
                            accountDetails?.accountId = accountId
                            // fetchResult ends true only when the fetch succeeds and
                            // eAllowedToReportOutage is set; a failed fetch forces it false.
                            this@GuestLocateAccountViewModel.fetchResult = fetchResult.value.accountFeatures.eAllowedToReportOutage
                        }
                        is Result.Failure -> {
                            this@GuestLocateAccountViewModel.fetchResult = false
                        }
                    }


                }
                is Result.Failure -> {
                    // Code 503 maps to MaintenanceError with the server's message; any other
                    // failure becomes AccountError with an empty message.
                    if (result.error.code == 503) {
                        searchResult = AccountSearchResult.MaintenanceError(result.error.message)
                    } else {
                        searchResult = AccountSearchResult.AccountError("")
                    }
                }
            }
        }
    }

    fun searchPhoneNumber() {
        viewModelScope.launch {
            // Keeps letters and digits only, so "(555) 123-4567" becomes "5551234567"; this
            // stripped form is what gets searched and later carried in MultiAccountFromPhone.
            strippedPhoneNumber = phoneNumber.filter { it.isLetterOrDigit() }
            when (val result = repository.accountRepository.searchPhoneNumber(strippedPhoneNumber)) {
                is Result.Success -> {
                    // The match count picks the variant: 0 gives PhoneError, 1 gives SingleAccount
                    // with that entry, and 2 or more give MultiAccountFromPhone with the whole
                    // list.
                    when (result.value.size) {
                        0 -> {
                            searchResult = AccountSearchResult.PhoneError("")
                        }
                        1 -> {
                            searchResult = AccountSearchResult.SingleAccount(result.value[0])
                        }
                        else -> {
                            searchResult = AccountSearchResult.MultiAccountFromPhone(
                                result.value,
                                strippedPhoneNumber
                            )
                        }
                    }
                }
                is Result.Failure -> {
                    if (result.error.code == 503) {
                        searchResult = AccountSearchResult.MaintenanceError(result.error.message)
                    } else {
                        searchResult = AccountSearchResult.PhoneError("")
                    }
                }
            }
        }
    }

    fun searchMeterNumber() {
        viewModelScope.launch {
            // Unlike the phone search, the meter number is sent exactly as typed, without
            // stripping.
            when (val result = repository.accountRepository.searchMeterNumber(meterNumber)) {
                is Result.Success -> {
                    when (result.value.size) {
                        0 -> {
                            searchResult = AccountSearchResult.MeterError("")
                        }
                        1 -> {
                            searchResult = AccountSearchResult.SingleAccount(result.value[0])
                        }
                        else -> {
                            // Several meter matches become MultiAccount, which, unlike the phone
                            // case, carries no search input.
                            searchResult = AccountSearchResult.MultiAccount(result.value)
                        }
                    }
                }
                is Result.Failure -> {
                    // Same 503 rule as the other searches, with MeterError as the fallback.
                    if (result.error.code == 503) {
                        searchResult = AccountSearchResult.MaintenanceError(result.error.message)
                    } else {
                        searchResult = AccountSearchResult.MeterError("")
                    }
                }
            }
        }
    }

    private fun phoneNumberIsValid(phoneNumber: String): Boolean {
        // Valid means exactly 10 digits after dropping non-digits and one leading "1": "+1 555 123
        // 4567" gives "15551234567", then "5551234567", so true.
        return getPhoneOnlyNumericNoLeadingOne(phoneNumber).length == 10
    }

    private fun getPhoneOnlyNumericNoLeadingOne(phoneNumber: String?) : String {
        // A null input yields "" rather than throwing, and removePrefix drops at most one leading
        // "1".
        return phoneNumber?.filter { it.isDigit() }?.removePrefix("1") ?: ""
    }
}
