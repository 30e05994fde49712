/*
 * Fetches an account's payment history with a GET on the history path plus the id and a payment
 * suffix, decoded as a list.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.data.Result
import com.garnorel.domain.PaymentHistory

class FetchPaymentHistory(private val api: ApiService) {
    suspend operator fun invoke(accountId: String): Result<ApiResponseValue<PaymentHistory.List>> {
        val url = PATH + accountId + "/payment"
        return api.get(
            path = url,
            responseType = PaymentHistory.List::class.java
        )
    }

    companion object {
        const val PATH =
            "https://customer.utility.example/api/customer/history/v1/"
    }
}
