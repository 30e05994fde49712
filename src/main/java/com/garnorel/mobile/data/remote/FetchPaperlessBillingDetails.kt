/*
 * Fetches an account's paperless-billing details with a GET on the paperless-billing path plus the
 * id and a details suffix.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.data.Result
import com.garnorel.domain.PaperlessBillingDetails

class FetchPaperlessBillingDetails(private val api: ApiService) {
    suspend operator fun invoke(accountId: String): Result<ApiResponseValue<PaperlessBillingDetails>> {
        // Same suffix as the account details request; only the base path tells them apart.
        val url = PATH + accountId + "/details"
        return api.get(
            path = url,
            responseType = PaperlessBillingDetails::class.java
        )
    }

    companion object {
        const val PATH =
            "https://customer.utility.example/api/customer/account/v1/paperless-billing/"
    }
}
