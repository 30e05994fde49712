/*
 * Posts a contact entry to the business-partner contact endpoint and expects an empty response.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.domain.ContactEntryType

class CreateContactEntry(
    private val api: ApiService
) {
    suspend operator fun invoke(accountId: String, entryType: ContactEntryType) =
        api.post(
            path = PATH,
            data = ApiRequestPayload(entryType.data(accountId)),
            responseType = ApiEmptyResponseValue::class.java)

    companion object {
        const val PATH = "https://api.example/api/customer/account/v1/business-partner/contact"
    }
}
