/*
 * Posts an account-number search to the anonymous outage search endpoint and parses the reply as
 * GuestSearchResult.List.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.domain.GuestSearchResult

class SearchAccountNumber (private val api: ApiService) {
    /**
     * authToken is passed in as a raw token, and "Bearer " is prefixed here.
     */
    suspend operator fun invoke(accountId: String, authToken: String) = api.post(
        PATH,
        ApiRequestPayload(
            SearchAccountDTO(
                accountNumber = accountId
            )
        ),
        GuestSearchResult.List::class.java,
        "Bearer $authToken"
    )

    companion object {
        // replace removes every "api" in the base, which here is only the last segment, so the
        // anon path starts at the host root.
        val PATH: String = "https://svc.provider.example/api".replace("api", "") + "anon/customer/outage/v1/search/account"
    }
}
