/*
 * Opens a guest session by posting fixed API and caller names plus a key to the anonymous
 * endpoint, and reads the reply as a plain string.
 */
package com.garnorel.mobile.data.remote

class AuthenticateAnonymous(private val api: ApiService) {
    companion object {
        val PATH = "${"https://service.example/api".replace("api", "")}anon/authenticate"
    }

    suspend operator fun invoke() =
            api.post(PATH, mapOf("ApiName" to "CUSTMOBILEAPI",
                    "CallingEntityName" to "CUSTMOBILEGUEST",
                    "ApiKey" to "YOUR_API_KEY"),
                    String::class.java,
                    " ")
}
