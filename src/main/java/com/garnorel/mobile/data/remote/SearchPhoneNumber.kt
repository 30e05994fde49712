/*
 * Posts a phone-number search to the shared anonymous outage search URL and parses a
 * GuestSearchResult.List.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.domain.GuestSearchResult

class SearchPhoneNumber (private val api: ApiService) {
    /**
     * The raw authToken gets the "Bearer " prefix here.
     */
    suspend operator fun invoke(phoneNumber: String, authToken: String) = api.post(
        PATH,
        ApiRequestPayload(
            SearchPhoneNumberDTO(
                phoneNumber = phoneNumber
            )
        ),
        GuestSearchResult.List::class.java,
        "Bearer $authToken"
    )

    companion object {
        // replace drops the trailing "api", so the anon path starts at the host root.
        val PATH: String = "https://svc.provider.example/api".replace("api", "") + "anon/customer/outage/v1/search/account"
    }
}
