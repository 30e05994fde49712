/*
 * Fetches an account's mailing address with a GET on the contact-info path plus the id and a
 * mailing-address suffix.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.data.Result
import com.garnorel.domain.MailingAddress

class FetchMailingAddress(private val api: ApiService) {
    suspend operator fun invoke(accountId: String): Result<ApiResponseValue<MailingAddress>> {
        // Shares its base path with the account email lookup; only the suffix differs.
        val url = PATH + accountId + "/mailing-address"
        return api.get(
            path = url,
            responseType = MailingAddress::class.java
        )
    }

    companion object {
        const val PATH =
                "https://customer.utility.example/api/customer/account/v1/contact-info/"
    }
}
