/*
 * Replaces an account's two phone numbers with a PUT through ApiService, wrapping them in
 * UpdatePhoneNumberDTO and expecting an empty response value.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.data.Result

class UpdatePhoneNumber(
    private val api: ApiService
) {
    suspend operator fun invoke(
        accountId: String?,
        primaryNumber: String,
        secondaryNumber: String
    ): Result<ApiResponseValue<ApiEmptyResponseValue>> = api.put(
        path = "$PATH$accountId/phone-numbers",
        data = ApiRequestPayload(UpdatePhoneNumberDTO(primaryNumber, secondaryNumber)),
        responseType = ApiEmptyResponseValue::class.java
    )

    companion object {
        // The trailing slash lets the account id follow directly, giving
        // .../contact-info/{accountId}/phone-numbers.
        const val PATH = "https://api.example/api/customer/account/v1/contact-info/"
    }
}
