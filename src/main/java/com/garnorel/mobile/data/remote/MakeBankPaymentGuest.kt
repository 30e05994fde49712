/*
 * Makes a one-time guest payment: instead of a saved bank id it sends the bank account's holder
 * name, control key, account number and routing number, plus the email, as a plain map inside
 * ApiRequestPayload, authorized with a Bearer token.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.domain.BankAccount

class MakeBankPaymentGuest(private val api: ApiService) {

    companion object {
        // Guest endpoints drop the "api" segment of the base URL
        val PATH = "https://app.service.example/api".replace("api", "") + "anon/customer/wallet/v1/payments/one-time"
    }

    /**
     * The winter-help amount is fixed at "0" and iQuickPay at false, while paymentAmount goes as
     * Double text, so 40.0 becomes "40.0".
     */
    suspend operator fun invoke(
        bankAccount: BankAccount,
        emailAddress: String,
        accountId: String,
        paymentAmount: Double,
        postingDate: String,
        authToken: String
    ) =
        api.post(
            path = PATH,
            authorization = "Bearer $authToken",
            data = ApiRequestPayload(
                data = mapOf(
                    "iWinterHelpAmount" to "0",
                    "iEmailAddress" to emailAddress,
                    "iAccount" to accountId,
                    "iPostingDate" to postingDate,
                    "iPaymentAmount" to paymentAmount.toString(),
                    "iQuickPay" to false,
                    "iAccountHolder" to bankAccount.eAccountHolderName,
                    "iControlKey" to bankAccount.eBankControlKey,
                    "iBankAccountNumber" to bankAccount.eBankAccountNumber,
                    "iRoutingNumber" to bankAccount.eRoutingNumber
                )
            ),
            responseType = ApiEmptyResponseValue::class.java
        )
}
