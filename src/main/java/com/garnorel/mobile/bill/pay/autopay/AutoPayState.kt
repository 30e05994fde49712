/*
 * Works out a user's autopay state from the eOnAutoPay and onPaymentusAutoPay flags on the account
 * information. When eOnAutoPay is set, getAutoPayState also calls getAutoPayBankAccount to check
 * whether any listed bank account covers the selected service account. It returns null when no
 * account information is given.
 */
package com.garnorel.mobile.bill.pay.autopay

import com.garnorel.domain.AccountInformation
import com.garnorel.domain.BankAccount
import com.garnorel.domain.ServiceAccount

/**
 * Possible states for a user account, based on what payment types are set up for autopay.
 */
enum class AutoPayState {
    notRegistered,
    registeredACH,
    otherUserRegisteredACH,
    registeredPaymentus,
    registeredInBoth,
    registeredInBothOtherUserACH;

    companion object {

        // Determine which of the above enum values is correct.
        fun getAutoPayState(selectedServiceAccount: ServiceAccount,
                            accountInformation: AccountInformation?, bankAccounts: List<BankAccount>): AutoPayState? {
            // Null account information skips the whole check and falls through to the final return
            // null.
            accountInformation?.let { accountInfo ->
                return when {
                    !accountInfo.eOnAutoPay && !accountInfo.onPaymentusAutoPay -> {
                        notRegistered
                    }
                    accountInfo.eOnAutoPay -> when {
                        accountInfo.onPaymentusAutoPay -> {
                            // If no listed bank account covers this service account, the otherUser
                            // variant is chosen; for example, both flags true with an empty list
                            // gives registeredInBothOtherUserACH.
                            if (getAutoPayBankAccount(bankAccounts, selectedServiceAccount) == null) {
                                registeredInBothOtherUserACH
                            } else {
                                registeredInBoth
                            }
                        }
                        else -> {
                            if (getAutoPayBankAccount(bankAccounts, selectedServiceAccount) == null) {
                                otherUserRegisteredACH
                            } else {
                                registeredACH
                            }
                        }
                    }
                    accountInfo.onPaymentusAutoPay -> {
                        registeredPaymentus
                    }
                    else -> null
                }
            }
            return null
        }

        /**
         * Returns the first bank account flagged eAutoPay whose autopay account numbers contain
         * the service account's eAccount. A null number list counts as no match, so an empty or
         * unmatched list returns null.
         */
        fun getAutoPayBankAccount(bankAccounts: List<BankAccount>, selectedServiceAccount: ServiceAccount): BankAccount? {
            return bankAccounts.filter { it.eAutoPay }
                    .find { it.getAutopayAccountNumbers()?.contains(selectedServiceAccount.eAccount) == true }
        }
    }
}
