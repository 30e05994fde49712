/*
 * Carries the fields for adding a bank account; only the account name is optional, defaulting to
 * null.
 */
package com.garnorel.mobile.data.remote

data class BankAccountsAddDTO (
        val iRoutingNumber : String,
        val iBankAccountHolder : String,
        val iBankControlKey: String,
        val iBankAccountNumber: String,
        val iBankAccountName: String? = null)
