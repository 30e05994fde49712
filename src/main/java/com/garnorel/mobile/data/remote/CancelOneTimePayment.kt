/*
 * Cancels a one-time payment by patching the account's cancel path with the confirmation number
 * and contact notes, and expects an empty response.
 */
package com.garnorel.mobile.data.remote

class CancelOneTimePayment(
    private val api: ApiService
) {
    suspend operator fun invoke(accountId: String, confirmationNumber: String, contactNotes: String) =
        api.patch(
            path = PATH + "$accountId/cancel",
            data = ApiRequestPayload(mapOf<String, Any>(
                "iConfirmationNumber" to confirmationNumber,
                "iContactNotes" to contactNotes)),
            responseType = ApiEmptyResponseValue::class.java
        )

    companion object {
        const val PATH = "https://api.example/api/customer/wallet/v1/payments/"
    }
}
