/*
 * Groups the string fields of a bank payment: account, posting date, amounts and bank id.
 */
package com.garnorel.mobile.data.remote

data class BankPaymentDTO (
        val iWinterHelpAmount: String,
        val iAccount : String,
        val iPostingDate : String,
        val iPaymentAmount : String,
        val iBankId : String)
