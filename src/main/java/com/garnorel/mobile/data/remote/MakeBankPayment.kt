/*
 * Submits a payment from a saved bank account by POSTing a BankPaymentDTO built from the account
 * id, both amounts, the posting date and the bank's eBankId; it passes no authorization argument.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.domain.BankAccount

class MakeBankPayment(private val api: ApiService) {

    companion object {
        const val PATH = "https://app.service.example/api/customer/wallet/v1/payments/bank"
    }

    /**
     * Amounts are sent as Double.toString text, so 25.5 becomes "25.5" and 100.0 becomes "100.0";
     * postingDate passes through unchanged.
     */
    suspend operator fun invoke(
        bankAccount: BankAccount,
        accountId: String,
        paymentAmount: Double,
        winterHelpAmount: Double,
        postingDate: String
    ) =
        api.post(
            path = PATH,
            data = ApiRequestPayload(
                data = BankPaymentDTO(
                    iWinterHelpAmount = winterHelpAmount.toString(),
                    iAccount = accountId,
                    iPostingDate = postingDate,
                    iPaymentAmount = paymentAmount.toString(),
                    iBankId = bankAccount.eBankId
                )
            ),
            responseType = ApiEmptyResponseValue::class.java
        )
}
