/*
 * Loads the selected service account's usage history and exposes it as data-binding properties.
 * fetchData shows loading, records whether the account is active and calls fetchUsageHistoryInfo,
 * which passes a successful result to the electric handler and then the gas handler. The electric
 * handler copies totals from the first UsageData and groups billing rows by year, month and
 * service type into summed rows. Setting electricHistoryList or gasHistoryList rebuilds a sorted
 * list of row view models, filtered by service type. The tab flags re-notify the history lists so
 * bound views refresh.
 */
package com.garnorel.mobile.usage

import android.util.Log
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.domain.UsageBilling
import com.garnorel.domain.UsageData
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository
import com.garnorel.mobile.usage.history.UsageTableItemViewModel
import kotlinx.coroutines.launch

class UsageViewModel(repository: Repository) : LKEViewModel(repository) {


    @get:Bindable
    var isActive: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.isActive)
        }

    @get:Bindable
    var isZeroUsage: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.isZeroUsage)
        }

    @get:Bindable
    var loading: Boolean = false
        set(value) {
            field = value
            // Starting a load clears any earlier error, so the error state hides while data is
            // fetched.
            if (value) showError = false
            notifyPropertyChanged(BR.loading)
        }

    @get:Bindable
    var showError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showError)
        }

    @get:Bindable
    var showMonthSelector: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showMonthSelector)
        }
    @get:Bindable
    var totalElecUsage: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalElecUsage)
        }
    @get:Bindable
    var totalGasUsage: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalGasUsage)
        }
    @get:Bindable
    var totalMonths: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalMonths)
        }

    // Cost tab selected
    @get:Bindable
    var showCost: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.electricHistoryList)
            notifyPropertyChanged(BR.gasHistoryList)
        }

    // Electric tab selected
    @get:Bindable
    var showElectric: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.electricHistoryList)
            notifyPropertyChanged(BR.gasHistoryList)
            notifyPropertyChanged(BR.showElectric)
        }

    // current period is selected
    @get:Bindable
    var showCurrentMonths: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.electricHistoryList)
            notifyPropertyChanged(BR.gasHistoryList)
        }

    @get:Bindable
    var electricHistoryList: List<UsageBilling> = listOf()
        set(value) {
            field = value
            // Every assignment immediately rebuilds electricHistoryListItems from the new list.
            createElectricHistoryListItemViewModels()
            notifyPropertyChanged(BR.electricHistoryList)
        }

    @get:Bindable
    var electricHistoryListItems: List<UsageTableItemViewModel> = listOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.electricHistoryListItems)
        }

    @get:Bindable
    var gasHistoryList: List<UsageBilling> = listOf()
        set(value) {
            field = value
            createGasHistoryListItemViewModels()
            notifyPropertyChanged(BR.gasHistoryList)
        }

    @get:Bindable
    var gasHistoryListItems: List<UsageTableItemViewModel> = listOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.gasHistoryListItems)
        }

// load the usage history of the selected service account

    fun fetchData(clearCache: Boolean) {
        if (clearCache) repository.clearCache()

        // Set before the coroutine starts, so the loading state is visible at once.
        loading = true

        viewModelScope.launch {
            // A missing account or status yields null, which is unequal to "INACTIVE", so isActive
            // becomes true in that case.
            isActive =
                repository.userRepository.selectedServiceAccount?.eAccountStatus != "INACTIVE"
            fetchUsageHistoryInfo()
        }
    }

    internal suspend fun fetchUsageHistoryInfo() {
        // With no selected account there is nothing to fetch, so loading ends without an error
        // being shown.
        val eAccount = repository.userRepository.selectedServiceAccount?.eAccount ?: run {
            loading = false
            return
        }
        val result = accountRepository.fetchUsageHistoryList(eAccount)
        if (result is Result.Success) {
            // Order matters: electricHistoryList must hold the grouped rows before gasHistoryList
            // is set, because the gas rebuild reads electricHistoryList.
            handleFetchElectricHistoryResult(result)
            handleFetchGasHistoryResult(result)
            loading = false
        } else if (result is Result.Failure) {
            showError = true
            loading = false
        }
    }

    /**
     * Wraps each grouped billing in a row view model and keeps only service type "1", sorted
     * newest usage date first.
     */
    private fun createElectricHistoryListItemViewModels() {
        val itemViewModels = mutableListOf<UsageTableItemViewModel>()
        electricHistoryList.forEach {
            val ihvm = UsageTableItemViewModel(repository)
            ihvm.usageHistory = it
            if (it.eServiceType == "1"){
                itemViewModels.add(ihvm)
            }
        }

        electricHistoryListItems = itemViewModels.sortedByDescending { java.util.Date(it.eUsageDate) }
        Log.d("test", "ac total ${electricHistoryListItems.size}")
    }

    private fun handleFetchElectricHistoryResult(result: Result<List<UsageData>>) {
        if (result is Result.Success) {
            // All totals come from the first UsageData, so a success result must hold at least one
            // element.
            totalElecUsage =  result.value[0].eTotalElecUsage
            totalGasUsage = result.value[0].eTotalGasUsage
            totalMonths = result.value[0].eTotalMonthsUsage.toInt()
            isZeroUsage = result.value[0].eZeroUsage

            // Rows sharing year, month and service type merge into one. For example, two rows with
            // consumption 100 and 50 and billed amounts 20.5 and 10 become one row with
            // consumption "150" and billed amount "30.5".
            electricHistoryList = result.value[0].usage.results?.groupBy {
                Triple(it.eBillingYear, it.eBillingMonth, it.eServiceType)
            }?.map { group ->
                val totalAmount = group.value.sumOf { it.usageDetails?.eConsumption?.toInt() ?: 0 }
                // Every row must have a billed amount; a null throws here.
                val sumBilledAmount = group.value.sumOf { it.eBilledAmount!!.toDouble() }

                // The group's first row supplies all other fields; the group totals replace its
                // amounts, and isSummation marks it as merged. Consumption is set only when
                // usageDetails is present.
                val newUsageBilling = group.value.first().copy().apply {
                    this.usageDetails?.eConsumption = totalAmount.toString()   // Total consumption of the group
                    this.eBilledAmount = sumBilledAmount.toString()   // Total billed amount of the group
                    isSummation = true
                }
                newUsageBilling
            } ?: listOf()


        } else if (result is Result.Failure) {
            showError = true
        }
    }

    private fun createGasHistoryListItemViewModels() {
        val itemViewModels = mutableListOf<UsageTableItemViewModel>()
        // Rows come from electricHistoryList, which holds the summed groups for every service
        // type, filtered here to type "2".
        electricHistoryList.forEach {
            val ihvm = UsageTableItemViewModel(repository)
            ihvm.usageHistory = it
            if (it.eServiceType == "2"){
                itemViewModels.add(ihvm)
            }
        }

        gasHistoryListItems = itemViewModels.sortedByDescending { java.util.Date(it.eUsageDate) }
    }
    private fun handleFetchGasHistoryResult(result: Result<List<UsageData>>) {
        if (result is Result.Success) {
            // Stores the ungrouped results, or an empty list when there are none; setting it
            // triggers the gas row rebuild.
            gasHistoryList = result.value[0].usage.results ?: listOf()
        } else if (result is Result.Failure) {
            showError = true
        }
    }
}
