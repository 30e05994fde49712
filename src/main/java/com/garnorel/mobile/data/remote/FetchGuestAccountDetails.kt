package com.garnorel.mobile.data.remote

import com.garnorel.data.Result
import com.garnorel.domain.GuestAccountDetails

/**
 * Fetches guest account details with a GET that carries a Bearer value built from the caller's
 * token, using the anonymous account base path.
 */
class FetchGuestAccountDetails(private val api: ApiService) {
    suspend operator fun invoke(
        accountId: String,
        authToken: String
    ): Result<ApiResponseValue<GuestAccountDetails>> {
        val url = PATH + accountId + "/details"
        return api.get(
            path = url,
            responseType = GuestAccountDetails::class.java,
            authorization = "Bearer $authToken"
        )
    }

    /**
     * Not a const since replace runs at runtime; removing each "api" leaves the host ending in a
     * slash before the anon segment.
     */
    companion object {
        // anonymous endpoints live outside the "api" segment
        val PATH = "https://customer.utility.example/api".replace("api","") +
                "anon/customer/account/v1/"
    }
}
