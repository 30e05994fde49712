/*
 * Models a serializable bank account whose fields are strings or booleans, along with its nested
 * autopaid-account details. Derived properties classify the account by eBankControlKey and list
 * the account numbers it pays automatically. The nested List type is an ArrayList of BankAccount,
 * and each of its overrides simply hands the call to ArrayList.
 */
package com.garnorel.domain

import java.io.Serializable

class BankAccount(
    var id: String = "",
    var type: String = "",
    var eBankId: String = "",
    var eChangeCategory: String = "",
    var eBankCountry: String = "",
    var eRoutingNumber: String = "",
    var eBankAccountNumber: String = "",
    var eBankControlKey: String = "",
    var eBankDetailsReference: String = "",
    var eAccountHolderName: String = "",
    var eExternalBankId: String = "",
    var eCollectionAuthorizationIndicator: String = "",
    var eBankAccountName: String = "",
    var eTargetBankId: String = "",
    var eBankValidityStart: String = "",
    var eBankValidiityEnd: String = "",
    var eInternationalBankAccountNumber: String = "",
    var eBankGUID: String = "",
    var eAccountId: String = "",
    var eCheckDigit: String = "",
    var eAccountType: String = "",
    var eBankName: String = "",
    var eSWIFT: String = "",
    var eAutoPay: Boolean = false,
    var gET_AUTOPAID_ACCOUNTS: AutopaidAccountDetails = AutopaidAccountDetails(),
    var eLastUsed: Boolean = false
) : Serializable {

    /**
     * A key other than "01" or "02" makes both isChecking and isSavings false.
     */
    val isChecking: kotlin.Boolean
        get() = eBankControlKey == "01"


    val isSavings: kotlin.Boolean
        get() = eBankControlKey == "02"

    /**
     * Returns null when results is null. Otherwise it returns one eAccount per autopaid account,
     * in order; for example, two results give a two-element list.
     */
    fun getAutopayAccountNumbers(): kotlin.collections.List<kotlin.String?>? {
        return gET_AUTOPAID_ACCOUNTS.results?.flatMap { listOf(it.eAccount) }
    }

    /**
     * contains, indexOf, lastIndexOf and remove compare elements with BankAccount's equals. That
     * class does not override equals, so these methods match by reference.
     */
    class List
        : ArrayList<BankAccount>() {

        override fun contains(element: BankAccount): kotlin.Boolean {
            return super.contains(element)
        }


        override val size: kotlin.Int
            get() {
                return super.size
            }

        override fun indexOf(element: BankAccount): kotlin.Int {
            return super.indexOf(element)
        }

        override fun lastIndexOf(element: BankAccount): kotlin.Int {
            return super.lastIndexOf(element)
        }

        override fun remove(element: BankAccount): kotlin.Boolean {
            return super.remove(element)
        }

        override fun removeAt(index: kotlin.Int): BankAccount {
            return super.removeAt(index)
        }
    }
}
