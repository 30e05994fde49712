/*
 * Posts a username and password, not wrapped in a payload, with the token sent as a Bearer header,
 * and parses an AccessTokenResponse.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.domain.AccessTokenResponse

class Authenticate(private val api: ApiService){
    companion object {
        val PATH = "${"https://service.example/api".replace("api", "")}anon/customer/account/v1/authenticate"
    }

    suspend operator fun invoke(username:String, password: String, authToken: String) =
            api.post<AccessTokenResponse>(PATH,
                    AuthenticateDTO(username, password),
                    AccessTokenResponse::class.java,
                    "Bearer $authToken")
}
