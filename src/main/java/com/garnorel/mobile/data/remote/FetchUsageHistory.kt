/*
 * Loads usage history for one account with a GET and decodes the body into UsageData.List.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.domain.UsageData

class FetchUsageHistory(private val api: ApiService) {

    companion object {
        const val PATH = "https://app.service.example/api/customer/history/v1/"
    }

    /**
     * PATH already ends with "/", so no separator is added: "A1" gives ".../history/v1/A1/usage".
     */
    suspend operator fun invoke(accountId: String) = api.get(
        path = "$PATH$accountId/usage",
        responseType = UsageData.List::class.java
    )
}
