package com.garnorel.mobile.data.remote

import com.garnorel.domain.TosData

class FetchTosDataGuest(private val api: ApiService) {

    companion object {
        // Guest endpoints drop the "api" segment of the base URL
        val PATH =
            "https://app.service.example/api".replace("api", "") + "anon/customer/account/v1/tos/text"
    }

    /**
     * Pass the raw token. "Bearer " is added here, so a prefixed token would be sent twice.
     */
    suspend operator fun invoke(authToken: String) = api.get(
        path = PATH,
        responseType = TosData::class.java,
        authorization = "Bearer $authToken"
    )
}
