/*
 * Fetches an account's balance with a GET whose URL is the account base path, then the id, then a
 * balance suffix.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.data.Result
import com.garnorel.domain.ServiceAccountBalance

class FetchAccountBalance(private val api: ApiService) {
    suspend operator fun invoke(accountId: String): Result<ApiResponseValue<ServiceAccountBalance>> {
        // PATH already ends in a slash, so none is added before the id.
        val url = PATH + accountId + "/balance"
        return api.get(
            path = url,
            responseType = ServiceAccountBalance::class.java
        )
    }

    companion object {
        const val PATH =
            "https://customer.utility.example/api/customer/account/v1/"
    }
}
