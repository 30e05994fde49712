/*
 * Loads usage history for the selected service account and exposes it as two row lists of at most
 * 12 each, one electric and one gas. fetchData sets loading and starts a coroutine that fetches
 * the data. On success, the records are summed per billing year, month and service type. The sums
 * are then stored in electricHistoryList, whose setter builds the electric rows (type "1"). The
 * gas rows (type "2") are then built from that same list. The loading and showError flags drive
 * the view, and starting a load clears any earlier error.
 */
package com.garnorel.mobile.usage.history

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.domain.UsageBilling
import com.garnorel.domain.UsageData
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository
import java.util.Date
import kotlinx.coroutines.launch

class UsageTableViewModel(repository: Repository) : LKEViewModel(repository) {

    fun fetchData() {
        loading = true

        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            fetchUsageHistoryInfo()
        }
    }

    @Bindable
    var loading = false
        set(value) {
            field = value
            // Starting a new load hides any earlier error, so a retry clears the error state.
            if (value)
                showError = false
            notifyPropertyChanged(BR.loading)
        }

    @Bindable
    var showError = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showError)
        }

    @Bindable
    var electricHistoryList: List<UsageBilling> = mutableListOf()
        set(value) {
            field = value
            // The item view models are rebuilt on every assignment, before observers hear that the
            // list changed.
            createElectricHistoryListItemViewModels()
            notifyPropertyChanged(BR.electricHistoryList)
        }

    @Bindable
    var electricHistoryListItems: List<UsageTableItemViewModel> = mutableListOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.electricHistoryListItems)
        }

    @Bindable
    var gasHistoryListItems: List<UsageTableItemViewModel> = mutableListOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.gasHistoryListItems)
        }

    private suspend fun fetchUsageHistoryInfo() {
        // With no selected service account the load just ends: loading goes back to false and no
        // error is shown.
        val eAccount = repository.userRepository.selectedServiceAccount?.eAccount ?: run {
            loading = false
            return
        }
        val result = accountRepository.fetchUsageHistoryList(accountId = eAccount)
        when (result) {
            is Result.Success -> {
                // Order matters here: the gas handler reads electricHistoryList, which only the
                // electric handler sets.
                handleFetchElectricHistoryResult(result)
                handleFetchGasHistoryResult(result)
                loading = false
            }
            is Result.Failure -> {
                loading = false
                showError = true
            }
        }
    }

    private fun createElectricHistoryListItemViewModels() {
        val electricList = mutableListOf<UsageTableItemViewModel>()
        for (value in electricHistoryList) {
            val viewModel = UsageTableItemViewModel(repository).apply {
                usageHistory = value
            }
            if(value.eServiceType == "1") electricList.add(viewModel)
        }

        electricHistoryListItems = electricList
            .sortedByDescending {
                // Sorts the rows newest first by their formatted month/day/year text, then keeps
                // at most 12.
                Date(it.eUsageDate)
            }
            .take(12)

    }


    private fun handleFetchElectricHistoryResult(result: Result<List<UsageData>>) {
        when (result) {
            is Result.Success -> {
                // Only the first UsageData is read, and an empty result list yields no rows.
                val results = result.value.firstOrNull()?.usage?.results

                // One summed record per billing year, month and service type
                val groupedResults = results?.groupBy {
                    Triple(it.eBillingYear, it.eBillingMonth, it.eServiceType)
                }

                // Worked example: two records with the same year, month and type, with consumption
                // "100" and "50" and amounts "10.5" and "4.25", become one record with "150" and
                // "14.75". Every other field comes from the first record. Consumption text that
                // isn't a whole number makes toInt throw.
                val summedResults = groupedResults?.map { (_, records) ->
                    val totalConsumption = records.sumOf { it.usageDetails?.eConsumption?.toInt() ?: 0 }
                    val totalBilledAmount = records.sumOf { it?.eBilledAmount?.toDouble() ?: 0.0 }

                    records.first().copy().apply {
                        usageDetails?.eConsumption = totalConsumption.toString()
                        eBilledAmount = totalBilledAmount.toString()
                        isSummation = true
                    }
                } ?: listOf()


                electricHistoryList = summedResults
            }
            is Result.Failure -> {
                showError = true
            }
        }
    }

    private fun createGasHistoryListItemViewModels() {
        val gasList = mutableListOf<UsageTableItemViewModel>()
        // Gas rows are read from the same summed electricHistoryList. Each summed record keeps its
        // service type, so filtering on "2" picks out the gas records.
        for (value in electricHistoryList) {
            val viewModel = UsageTableItemViewModel(repository).apply {
                usageHistory = value
            }
            if(value.eServiceType == "2") gasList.add(viewModel)
        }

        gasHistoryListItems = gasList
            .sortedByDescending {
                // Newest first again, capped at 12 rows, the same as the electric list.
                Date(it.eUsageDate)
            }
            .take(12)

    }

    private fun handleFetchGasHistoryResult(result: Result<List<UsageData>>) {
        when (result) {
            is Result.Success -> {
                createGasHistoryListItemViewModels()
            }
            is Result.Failure -> {
                showError = true
            }
        }
    }
}
