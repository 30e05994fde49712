/*
 * Sends a PUT asking the service to verify one email address of an account, and expects an empty
 * response body.
 */
package com.garnorel.mobile.data.remote

class RequestEmailValidation(
    private val api: ApiService
) {
    /**
     * Both arguments are used twice: once in the URL path and once in the VerifyEmailDTO body.
     */
    suspend operator fun invoke(accountId: String, email: String) =
        api.put(
            "https://svc.provider.example/api/customer/account/v1/contact-info/$accountId/emails/$email/verify",
            ApiRequestPayload(VerifyEmailDTO(accountId, email)),
            ApiEmptyResponseValue::class.java
        )

    companion object {
        const val PATH: String = "https://svc.provider.example/api/customer/account/v1/contact-info/"
    }
}
