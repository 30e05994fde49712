/*
 * Removes one email address from an account's contact info with a delete request.
 */
package com.garnorel.mobile.data.remote

class DeleteEmailAddress(
    private val api: ApiService
) {
    suspend operator fun invoke(accountId: String, email: String) =
        api.delete(
            path = PATH + "$accountId/emails/$email",
            responseType = ApiEmptyResponseValue::class.java)

    companion object {
        const val PATH = "https://api.example/api/customer/account/v1/contact-info/"
    }
}
