package com.garnorel.mobile.data.remote

import com.garnorel.data.Result

/**
 * Adds an email to the list of emails associated to the parent account
 */
class AddNewEmail(private val api: ApiService) {

    companion object {
        const val PATH = "https://service.example/api/customer/account/v1/contact-info/"
    }

    suspend operator fun invoke(accountId:String, email: String, newEmail: String, isPrimary: Boolean):
            Result<ApiResponseValue<ApiEmptyResponseValue>> =
            api.post("$PATH$accountId/emails",
                    ApiRequestPayload(AddEmailDTO(email, newEmail, isPrimary)),
                    ApiEmptyResponseValue::class.java)
}
