/*
 * Enrolls an account in paperless billing by wrapping its id in a request payload and sending it
 * as a PUT to a fixed endpoint, with the reply decoded as account information.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.data.Result
import com.garnorel.domain.AccountInformation

class EnrollInPaperlessBilling(private val api: ApiService) {
    suspend operator fun invoke(accountId: String): Result<ApiResponseValue<AccountInformation>> {
        // The account id travels in the request body, not the URL, so the path never varies.
        val payload = ApiRequestPayload(
            data = CreatePaperlessBillingDTO(accountId)
        )

        return api.put(
            path = PATH,
            data = payload,
            responseType = AccountInformation::class.java
        )
    }

    companion object {
        const val PATH =
                "https://customer.utility.example/api/customer/account/v1/paperless-billing/enroll"
    }
}
