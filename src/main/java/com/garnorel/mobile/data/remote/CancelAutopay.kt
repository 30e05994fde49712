/*
 * Cancels an account's autopay with a delete request and expects an empty response.
 */
package com.garnorel.mobile.data.remote

class CancelAutopay(
    private val api: ApiService
) {
    suspend operator fun invoke(accountId: String) =
        api.delete(
            path = PATH + "$accountId/autopay",
            responseType = ApiEmptyResponseValue::class.java
        )

    companion object {
        const val PATH = "https://api.example/api/customer/wallet/v1/"
    }
}
