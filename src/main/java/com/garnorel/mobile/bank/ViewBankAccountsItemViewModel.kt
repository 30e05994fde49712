/*
 * Turns one BankAccount into bindable display values for a list row: a label, a masked number, a
 * spoken description, the holder, the bank, the autopay flag and the pill visibility. Each getter
 * recomputes its value from bankAccount on every read, so the backing field initialisers are never
 * returned. The type text checks isChecking before isSavings, so an account flagged as both reads
 * as checking.
 */
package com.garnorel.mobile.bank

import android.view.View
import androidx.databinding.Bindable
import com.garnorel.domain.BankAccount
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository

class ViewBankAccountsItemViewModel(repository: Repository): LKEViewModel(repository) {

    @get: Bindable
    var bankAccount = BankAccount()

    @get: Bindable
    var name = ""
        get() {
            // Without a custom name the label is built from the type and the last four digits,
            // e.g. a checking account numbered 12346789 gives "<checking> - 6789". If the account
            // is neither type, it gives " - 6789".
            return if (bankAccount.eBankAccountName.isEmpty()) {
                val type = when {
                    bankAccount.isChecking -> {
                        resourceRepository.getString(R.string.bank_account_checking)
                    }
                    bankAccount.isSavings -> {
                        resourceRepository.getString(R.string.bank_account_savings)
                    }
                    else -> {
                        ""
                    }
                }
                // takeLast returns the whole string when it has fewer than four characters, and an
                // empty string when it is empty.
                val number = "" + bankAccount.eBankAccountNumber.takeLast(4)
                "$type - $number"
            } else {
                "${bankAccount.eBankAccountName}"
            }
        }

    @get: Bindable
    var accountNumber = ""
        get() {
            val type = when {
                bankAccount.isChecking -> {
                    ", ${resourceRepository.getString(R.string.bank_account_checking)}"
                }
                bankAccount.isSavings -> {
                    ", ${resourceRepository.getString(R.string.bank_account_savings)}"
                }
                else -> {
                    ""
                }
            }
            // The type is appended as ", <type>" after the formatted number and is left out when
            // the account is neither type.
            return resourceRepository.getString(R.string.view_bank_accounts_item_number, bankAccount.eBankAccountNumber.takeLast(4)) + type
        }

    @get: Bindable
    var accountNumberContentDescription = ""
        get() {
            // Unlike accountNumber, the type is passed without a comma into the description
            // format, so it can be an empty argument.
            var type = ""
            if (bankAccount.isChecking) {
                type += resourceRepository.getString(R.string.bank_account_checking)
            } else if (bankAccount.isSavings) {
                type += resourceRepository.getString(R.string.bank_account_savings)
            }
            return resourceRepository.getString(R.string.bank_account_number_content_description,
                type, bankAccount.eBankAccountNumber.takeLast(4))
        }

    @get: Bindable
    var accountHolder = ""
        get() {
            return bankAccount.eAccountHolderName
        }

    @get: Bindable
    var bankName = ""
        get() {
            return bankAccount.eBankName
        }

    @get: Bindable
    var autoPay = false
        get() {
            return bankAccount.eAutoPay
        }

    @get: Bindable
    var autoPayPillVisibility = 0
        get() {
            // INVISIBLE hides the pill but keeps its layout space.
            return if (autoPay) View.VISIBLE else View.INVISIBLE
        }
}
