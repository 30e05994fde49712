package com.garnorel.mobile.outage.report

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.domain.GuestAccountDetails
import com.garnorel.domain.GuestSearchResult
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository
import kotlinx.coroutines.launch

/**
 * Loads guest search results into bindable per-account item view models and fetches one guest
 * account's details to decide whether outage reporting is allowed.
 */
class GAViewModel(repository: Repository) : LKEViewModel(repository) {

    @get:Bindable
    var accountDetails: GuestAccountDetails? = null
    /**
     * True only after a successful fetch whose account features allow outage reporting; failures
     * reset it to false.
     */
    @get:Bindable
    var fetchResult: Boolean = false
        set(value){
            field = value
            // generated data-binding property id
            notifyPropertyChanged(BR.fetchResult)
        }
    @get:Bindable
    var searchResult: GuestSearchResult? = null
    @get:Bindable
    var guestResults:List<GuestSearchResult> = arrayListOf()
        set(value) {
            field = value
            // Any assignment rebuilds every item view model, so the item list always mirrors the
            // latest results.
            createListItemViewModels()
        }
    @get:Bindable
    var accountListItems: List<GAItemViewModel> = arrayListOf()
        private set(value) {
            field = value
            // generated data-binding property ids
            notifyPropertyChanged(BR.accountList)
            notifyPropertyChanged(BR.accountListItems)
        }


    /**
     * Builds one item per result, in the same order; an empty result list still yields an empty
     * list and fires both notifications.
     */
    fun createListItemViewModels() {
        val accountList = arrayListOf<GAItemViewModel>()
        for (item in guestResults) {
            val vm = GAItemViewModel(repository)
            vm.searchResult = item
            accountList.add(vm)
        }
        accountListItems = accountList
    }

    fun fetchAccountInfo(){
        viewModelScope.launch {
            // searchResult and its account number must be set before calling; otherwise the
            // coroutine ends without touching fetchResult.
            if(searchResult?.accountNumber == null){
                return@launch
            }
            when(val result = repository.accountRepository.fetchGuestAccountDetails(searchResult!!.accountNumber)){
                is Result.Success -> {
                    accountDetails = result.value
                    // Copies the searched account number into the fetched details as their account
                    // id.
                    accountDetails?.accountId = searchResult!!.accountNumber
                    fetchResult = result.value.accountFeatures.eAllowedToReportOutage
                }
                is Result.Failure -> {
                    fetchResult = false
                }
            }
        }
    }
}
