/*
 * Presents one bank account as a selectable list row. Computed bindable getters re-read
 * bankAccount and text from resourceRepository on every access to build the name, masked number,
 * accessibility text and autopay pill visibility. Neither bankAccount nor the derived properties
 * notify on change, so views only pick up a new account or a rename when they rebind.
 * updateBankAccount renames the account in place and hands it to the account repository from a
 * viewModelScope coroutine.
 */
package com.garnorel.mobile.bill.pay

import android.view.View

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope

import com.garnorel.domain.BankAccount
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository

import kotlinx.coroutines.launch

class SelectBankAccountItemViewModel(repository: Repository) : LKEViewModel(repository) {

    /**
     * Every derived getter below reads this object, and the getters ignore their own backing
     * fields.
     */
    @Bindable
    var bankAccount: BankAccount = BankAccount()

    @Bindable
    var selected = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }

    /**
     * With no saved name, the getter joins the account type and the last four digits. For a
     * checking account ending 6789, that gives the checking string + " - 6789". An account that is
     * neither type gives " - 6789", and takeLast returns the whole number when it has fewer than
     * four characters.
     */
    @Bindable
    var name: String = ""
        get() {
            if (bankAccount.eBankAccountName.isEmpty()) {
                val type = if (bankAccount.isChecking) {
                    resourceRepository.getString(R.string.bank_account_checking)
                } else if (bankAccount.isSavings) {
                    resourceRepository.getString(R.string.bank_account_savings)
                } else {
                    ""
                }
                return type + " - " + "" + bankAccount.eBankAccountNumber.takeLast(4)
            }
            return bankAccount.eBankAccountName
        }

    /**
     * The ", " separator and the type are appended only for checking or savings accounts.
     * Otherwise the row shows just the formatted last four digits.
     */
    @Bindable
    var accountNumber: String = ""
        get() {
            val type = if (bankAccount.isChecking) {
                ", " + resourceRepository.getString(R.string.bank_account_checking)
            } else if (bankAccount.isSavings) {
                ", " + resourceRepository.getString(R.string.bank_account_savings)
            } else {
                ""
            }
            return resourceRepository.getString(
                R.string.view_bank_accounts_item_number,
                bankAccount.eBankAccountNumber.takeLast(4)
            ) + type
        }

    /**
     * The type is passed to the resource as an empty string when the account is neither checking
     * nor savings.
     */
    @Bindable
    var accountNumberContentDescription: String = ""
        get() {
            var type = ""
            if (bankAccount.isChecking) {
                type += resourceRepository.getString(R.string.bank_account_checking)
            } else if (bankAccount.isSavings) {
                type += resourceRepository.getString(R.string.bank_account_savings)
            }
            return resourceRepository.getString(
                R.string.bank_account_number_content_description, type, bankAccount.eBankAccountNumber.takeLast(
                    4
                )
            )
        }

    @Bindable
    var accountHolder: String = ""
        get() = bankAccount.eAccountHolderName

    @Bindable
    var bankName: String = ""
        get() = bankAccount.eBankName

    @Bindable
    var autoPay: Boolean = false
        get() = bankAccount.eAutoPay

    /**
     * INVISIBLE rather than GONE keeps the pill's space in the layout, so rows align whether or
     * not autopay is on.
     */
    @Bindable
    var autoPayPillVisibility = 0
        get() {
            if (autoPay) {
                return View.VISIBLE
            }
            return View.INVISIBLE
        }

    /**
     * The in-memory name is overwritten before the repository call runs. No property change is
     * signalled, so the row shows the new name only after it rebinds.
     */
    fun updateBankAccount(newBankDesc: String) {
        viewModelScope.launch {
            bankAccount.eBankAccountName = newBankDesc
            repository.accountRepository.updateBankAccount(bankAccount)
        }
    }
}
