/*
 * Fetches an account's details with a GET built from the account base path, the id and a details
 * suffix, decoded as account information.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.data.Result
import com.garnorel.domain.AccountInformation

class FetchAccountInformation(private val api: ApiService) {
    suspend operator fun invoke(accountId: String): Result<ApiResponseValue<AccountInformation>> {
        val url = PATH + accountId + "/details"
        return api.get(
            path = url,
            responseType = AccountInformation::class.java
        )
    }

    companion object {
        const val PATH =
                "https://customer.utility.example/api/customer/account/v1/"
    }
}
