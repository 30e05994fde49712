/*
 * Holds the state behind the account sheet: flags for the add-card and add-account buttons, the
 * chosen account, and the accounts wrapped as row view models. Setting accountList rebuilds
 * accountListItems and notifies bindings for both properties.
 */
package com.garnorel.mobile.bill.pay

import androidx.databinding.Bindable

import com.garnorel.domain.BankAccount
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository

class SelectBankAccountSheetViewModel(repository: Repository) : LKEViewModel(repository) {
    var selectedBankAccount: BankAccount? = null
    @get:Bindable var showAddCard = true
    @get:Bindable var showBankAccount = true

    @get:Bindable var accountList = listOf<BankAccount>()
    set(value) {
        field = value
        createListItemViewModels()
        // binding id of accountList
        notifyPropertyChanged(BR.accountList)
    }

    @get:Bindable var accountListItems = listOf<SelectBankAccountItemViewModel>()
    set(value) {
        field = value
        // binding id of accountListItems
        notifyPropertyChanged(BR.accountListItems)
    }

    private fun createListItemViewModels() {
        val itemList = mutableListOf<SelectBankAccountItemViewModel>()
        accountList.forEach {
            val itemVM = SelectBankAccountItemViewModel(repository)
            itemVM.bankAccount = it
            itemList.add(itemVM)
            // With no selected account, each row keeps its own default. Otherwise a row is
            // selected only when its account equals the chosen one under ==.
            selectedBankAccount?.let { bankAccount ->
                itemVM.selected = (itemVM.bankAccount == bankAccount)
            }
        }
        accountListItems = itemList
    }
}
