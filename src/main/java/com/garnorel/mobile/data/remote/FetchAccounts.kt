/*
 * Fetches the service account list from a fixed business-partner endpoint; no id is needed, so the
 * constant path is the whole URL.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.data.Result
import com.garnorel.domain.ServiceAccount

class FetchAccounts(private val api: ApiService) {
    suspend operator fun invoke(): Result<ApiResponseValue<ServiceAccount.List>> {
        // full url
        val url = PATH

        return api.get(
            path = url,
            responseType = ServiceAccount.List::class.java
        )
    }

    companion object {
        const val PATH =
                "https://customer.utility.example/api/customer/account/v1/business-partner/accounts"
    }
}
