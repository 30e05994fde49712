/*
 * Posts a house-number and phone-number search with a bearer token and parses a
 * GuestSearchResult.List. It uses the same URL as the account, meter and phone searches, and only
 * the body differs.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.domain.GuestSearchResult

class SearchHouseNumber (private val api: ApiService) {
    /**
     * Both numbers go in one body, so the search gets them together in a single request.
     */
    suspend operator fun invoke(houseNumber: String, phoneNumber: String, authToken: String) = api.post(
        PATH,
        ApiRequestPayload(
            SearchHouseNumberDTO(
                houseNumber = houseNumber,
                phoneNumber = phoneNumber
            )
        ),
        GuestSearchResult.List::class.java,
        "Bearer $authToken"
    )

    companion object {
        // The trailing "api" is stripped, so the anon search path starts at the host root.
        val PATH: String = "https://svc.provider.example/api".replace("api", "") + "anon/customer/outage/v1/search/account"
    }
}
