/*
 * Deletes an account's phone numbers with a delete request and expects an empty response; no
 * single number is named.
 */
package com.garnorel.mobile.data.remote

class DeletePhoneNumber(
    private val api: ApiService
) {
    suspend operator fun invoke(accountId: String) =
        api.delete(
            path = PATH + "$accountId/phone-numbers",
            responseType = ApiEmptyResponseValue::class.java)

    companion object {
        const val PATH = "https://api.example/api/customer/account/v1/contact-info/"
    }
}
