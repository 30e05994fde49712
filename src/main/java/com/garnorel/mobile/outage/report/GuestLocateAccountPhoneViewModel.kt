/*
 * Holds a guest's account-lookup inputs and turns a search, by house number with phone number or
 * by meter number, into one AccountSearchResult. Each bindable setter notifies data binding so the
 * view refreshes. Each search launches a coroutine in viewModelScope, waits for the repository and
 * maps the outcome: zero accounts to an error, one to SingleAccount, more to
 * MultiAccountFromPhone, and HTTP 503 to MaintenanceError. Set the inputs before calling a search,
 * since it reads the current field values.
 */
package com.garnorel.mobile.outage.report

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository
import com.garnorel.mobile.guest.AccountSearchResult
import java.net.HttpURLConnection
import kotlinx.coroutines.launch

class GuestLocateAccountPhoneViewModel(
    repository: Repository
) : LKEViewModel(repository) {

    /**
     * The view observes this result; every search ends by assigning it, and that assignment fires
     * the binding notification.
     */
    @Bindable
    var searchResult: AccountSearchResult? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.searchResult)
        }

    @Bindable
    var phoneNumber: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneNumber)
        }

    @Bindable
    var meterNumber: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.meterNumber)
        }

    @Bindable
    var houseNumber: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.houseNumber)
        }

    @Bindable
    var selectedInput: Int = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedInput)
        }

    /**
     * Sends houseNumber and phoneNumber as they stand when the coroutine runs; for example, three
     * matching accounts give MultiAccountFromPhone with all three and the phone number.
     */
    fun searchHouseNumber() {
        viewModelScope.launch {
            when (val result =
                repository.accountRepository.searchHouseNumber(houseNumber, phoneNumber)) {
                is Result.Success -> {
                    val accounts = result.value
                    when (accounts.size) {
                        0 -> {
                            searchResult = AccountSearchResult.HouseError("")
                        }
                        1 -> {
                            searchResult = AccountSearchResult.SingleAccount(accounts[0])
                        }
                        else -> {
                            searchResult = AccountSearchResult.MultiAccountFromPhone(accounts, phoneNumber)
                        }
                    }
                }
                is Result.Failure -> {
                    // Only 503 counts as maintenance and passes the server message through; any
                    // other failure code gives an AccountError with an empty message.
                    if (result.error.code == HttpURLConnection.HTTP_UNAVAILABLE) {
                        searchResult = AccountSearchResult.MaintenanceError(result.error.message)
                    } else {
                        searchResult = AccountSearchResult.AccountError("")
                    }
                }
            }
        }
    }

    /**
     * Searches by meterNumber alone; a non-503 failure gives the same MeterError as finding no
     * accounts.
     */
    fun searchMeterNumber() {
        viewModelScope.launch {
            when (val result = repository.accountRepository.searchMeterNumber(meterNumber)) {
                is Result.Success -> {
                    val accounts = result.value
                    when (accounts.size) {
                        0 -> {
                            searchResult = AccountSearchResult.MeterError("")
                        }
                        1 -> {
                            searchResult = AccountSearchResult.SingleAccount(accounts[0])
                        }
                        else -> {
                            // Attaches whatever phoneNumber currently holds, although this search
                            // did not send it.
                            searchResult = AccountSearchResult.MultiAccountFromPhone(accounts, phoneNumber)
                        }
                    }
                }
                is Result.Failure -> {
                    if (result.error.code == HttpURLConnection.HTTP_UNAVAILABLE) {
                        searchResult = AccountSearchResult.MaintenanceError(result.error.message)
                    } else {
                        searchResult = AccountSearchResult.MeterError("")
                    }
                }
            }
        }
    }
}
