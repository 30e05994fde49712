/*
 * Posts a meter-number search to the shared anonymous outage search URL and parses a
 * GuestSearchResult.List.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.domain.GuestSearchResult

class SearchMeterNumber (private val api: ApiService) {
    /**
     * The raw authToken gets the "Bearer " prefix here.
     */
    suspend operator fun invoke(meterNumber: String, authToken: String) = api.post(
        PATH,
        ApiRequestPayload(
            SearchMeterDTO(
                meterNumber = meterNumber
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
