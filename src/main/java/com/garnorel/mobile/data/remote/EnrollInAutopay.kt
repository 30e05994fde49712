/*
 * Enrolls an account in autopay by posting the chosen bank id to the account's autopay path.
 */
package com.garnorel.mobile.data.remote

class EnrollInAutopay(
    private val api: ApiService
) {
    suspend operator fun invoke(accountId: String, bankId: String) =
        api.post(
            path = PATH + "$accountId/autopay",
            data = ApiRequestPayload(CreateAutoPayDTO(bankId)),
            responseType = ApiEmptyResponseValue::class.java)

    companion object {
        const val PATH = "https://api.example/api/customer/wallet/v1/"
    }
}
