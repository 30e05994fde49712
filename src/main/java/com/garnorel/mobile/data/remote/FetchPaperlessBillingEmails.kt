/*
 * Fetches an account's paperless-billing email list with a GET on the paperless-billing path plus
 * the id and an emails suffix.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.data.Result
import com.garnorel.domain.PaperlessBillingEmail

class FetchPaperlessBillingEmails(private val api: ApiService) {
    suspend operator fun invoke(accountId: String): Result<ApiResponseValue<PaperlessBillingEmail.List>> {
        // Separate from the contact-info email lookup, which shares this suffix under another base
        // path.
        val url = PATH + accountId + "/emails"
        return api.get(
            path = url,
            responseType = PaperlessBillingEmail.List::class.java
        )
    }

    companion object {
        const val PATH =
            "https://customer.utility.example/api/customer/account/v1/paperless-billing/"
    }
}
