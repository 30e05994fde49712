/*
 * Retrieves the terms-of-service text with a parameterless GET decoded as TosData, passing no
 * authorization argument, unlike FetchTosDataGuest.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.domain.TosData

class FetchTosData(private val api: ApiService) {

    companion object {
        const val PATH = "https://app.service.example/api/customer/account/v1/tos/text"
    }

    suspend operator fun invoke() = api.get(
        path = PATH,
        responseType = TosData::class.java
    )
}
