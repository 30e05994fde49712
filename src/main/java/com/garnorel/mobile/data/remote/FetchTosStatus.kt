/*
 * Reads terms-of-service acceptance records with a GET and decodes the body into TosStatus.List
 * rather than a single TosStatus.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.domain.TosStatus

class FetchTosStatus(private val api: ApiService) {

    companion object {
        const val PATH = "https://app.service.example/api/customer/account/v1/tos/acceptance"
    }

    suspend operator fun invoke() = api.get(
        path = PATH,
        responseType = TosStatus.List::class.java
    )
}
