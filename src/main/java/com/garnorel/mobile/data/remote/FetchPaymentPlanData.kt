/*
 * Fetches payment arrangement items for an account with a GET on the wallet time-extension path
 * plus the id and a details suffix.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.data.Result
import com.garnorel.domain.PaymentArrangementItem

class FetchPaymentPlanData(private val api: ApiService) {
    /**
     * Since PATH has no trailing slash, the template below adds one before the id.
     */
    suspend operator fun invoke(accountId: String): Result<ApiResponseValue<PaymentArrangementItem.List>> {
        // full url
        val url = PATH + "/$accountId/details"
        return api.get(
            path = url,
            responseType = PaymentArrangementItem.List::class.java
        )
    }

    companion object {
        const val PATH =
                "https://customer.utility.example/api/customer/wallet/v1/time-extension"
    }
}
