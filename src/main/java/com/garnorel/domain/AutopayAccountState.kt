/*
 * Groups one account's information, its service account and its bank accounts with an optional
 * autopay state, which starts as null.
 */
package com.garnorel.domain

class AutopayAccountState(var accountInformation: AccountInformation, var serviceAccount: ServiceAccount, var bankAccounts: BankAccount.List) {
    var autopayState: AutoPayStateType? = null

    /**
     * Reads the flag directly from accountInformation, so the result does not depend on
     * autopayState.
     */
    fun onAutoPay(): Boolean {
        return accountInformation.eOnAutoPay
    }

    enum class AutoPayStateType {
        onAutopay,
        twoUserAccess,
        selectedAccountVisibility,
        selectedAccountEmptyVisibility
    }
}
