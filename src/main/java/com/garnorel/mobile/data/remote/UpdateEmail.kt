package com.garnorel.mobile.data.remote

class UpdateEmail (private val api: ApiService) {
    /**
     * email is the current address and is sent as existingEmailAddress, and newEmail replaces it.
     * isPrimary is sent as isPrimaryEmail. accountId appears only in the path.
     */
    suspend operator fun invoke(accountId: String, email: String, newEmail: String, isPrimary: Boolean) =
        api.put(
            "https://svc.provider.example/api/customer/account/v1/contact-info/$accountId/emails",
            ApiRequestPayload(
                AddEmailDTO(
                    existingEmailAddress = email,
                    newEmailAddress = newEmail,
                    isPrimaryEmail = isPrimary
                )
            ),
            ApiEmptyResponseValue::class.java
        )

    companion object {
        const val PATH: String = "https://svc.provider.example/api/customer/account/v1/contact-info/"
    }
}
