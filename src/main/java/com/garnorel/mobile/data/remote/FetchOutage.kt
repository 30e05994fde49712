/*
 * Fetches an account's outage status with a GET on the outage path plus the id and a status
 * suffix.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.data.Result
import com.garnorel.domain.Outage

class FetchOutage(private val api: ApiService) {
    suspend operator fun invoke(accountId: String): Result<ApiResponseValue<Outage>> {
        val url = PATH + accountId + "/status"
        return api.get(
            path = url,
            responseType = Outage::class.java
        )
    }

    companion object {
        const val PATH = "https://customer.utility.example/api/customer/outage/v1/"
    }
}
