/*
 * Fetches business-partner details with a parameterless GET decoded as UserProfile; unlike the
 * per-account fetches, no account id goes into the path.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.domain.UserProfile

class FetchUserProfile(private val api: ApiService) {

    companion object {
        const val PATH = "https://app.service.example/api/customer/account/v1/business-partner/details"
    }

    suspend operator fun invoke() =
        api.get(path = PATH, responseType = UserProfile::class.java)
}
