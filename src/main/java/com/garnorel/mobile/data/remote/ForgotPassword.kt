/*
 * Requests a password reset for an email by POSTing to a guest endpoint with a Bearer token,
 * expecting an empty response.
 */
package com.garnorel.mobile.data.remote

class ForgotPassword(private val api: ApiService) {

    companion object {
        // Guest endpoints drop the "api" segment of the base URL
        val PATH = "https://app.service.example/api".replace("api", "") + "anon/customer/account/v1/password/reset"
    }

    suspend operator fun invoke(email: String, authToken: String) = api.post(
        path = PATH,
        authorization = "Bearer $authToken",
        data = ApiRequestPayload(data = ForgotPasswordDTO(email)),
        responseType = ApiEmptyResponseValue::class.java
    )
}
