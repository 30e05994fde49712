/*
 * Fetches an account's notifications portal link with a GET on the notifications path plus the id
 * and a portal suffix.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.data.Result
import com.garnorel.domain.NotificationsLink

class FetchNotificationsLink(private val api: ApiService) {
    suspend operator fun invoke(accountId: String): Result<ApiResponseValue<NotificationsLink>> {
        // PATH has no trailing slash, so the template supplies one before the id.
        val url = PATH + "/$accountId/portal"
        return api.get(
            path = url,
            responseType = NotificationsLink::class.java
        )
    }

    companion object {
        const val PATH =
                "https://customer.utility.example/api/customer/account/v1/notifications"
    }
}
