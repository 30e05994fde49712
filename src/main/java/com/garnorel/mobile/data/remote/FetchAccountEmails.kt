/*
 * Fetches an account's email list with a GET on the contact-info path plus the id and an emails
 * suffix.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.data.Result
import com.garnorel.domain.AccountEmail

class FetchAccountEmails(private val api: ApiService) {
    suspend operator fun invoke(accountId: String): Result<ApiResponseValue<AccountEmail.List>> {
        // An empty accountId would leave a double slash before the emails segment.
        val url = PATH + accountId + "/emails"

        return api.get(
            path = url,
            responseType = AccountEmail.List::class.java
        )
    }

    companion object {
        const val PATH =
            "https://customer.utility.example/api/customer/account/v1/contact-info/"
    }
}
