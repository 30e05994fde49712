/*
 * Fetches the users of an account with a GET on the account base path plus the id and a users
 * suffix.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.data.Result
import com.garnorel.domain.AccountUser

class FetchAccountUsers(private val api: ApiService) {
    suspend operator fun invoke(accountId: String): Result<ApiResponseValue<AccountUser.List>> {
        // Same base path as the balance and details requests; only the suffix differs.
        val url = PATH + accountId + "/users"
        return api.get(
            path = url,
            responseType = AccountUser.List::class.java
        )
    }

    companion object {
        const val PATH =
                "https://customer.utility.example/api/customer/account/v1/"
    }

}
