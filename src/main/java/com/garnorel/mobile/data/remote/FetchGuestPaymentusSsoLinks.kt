package com.garnorel.mobile.data.remote

import com.garnorel.data.Result
import com.garnorel.domain.PaymentusLinks

/**
 * Fetches payment SSO links for a guest with a GET on the anonymous wallet path, sending the
 * caller's token as a Bearer authorization value.
 */
class FetchGuestPaymentusSsoLinks(private val api: ApiService) {
    suspend operator fun invoke(
        accountId: String,
        authToken: String
    ): Result<ApiResponseValue<PaymentusLinks>> {
        // PATH ends in accounts with no trailing slash, so one is inserted before the id.
        val url = PATH + "/" + accountId + "/sso-links"

        return api.get(
            path = url,
            responseType = PaymentusLinks::class.java,
            authorization = "Bearer $authToken"
        )
    }

    companion object {
        // anonymous endpoints live outside the "api" segment
        val PATH = "https://customer.utility.example/api".replace("api","") +
                "anon/customer/wallet/v1/paymentus/accounts"
    }
}
