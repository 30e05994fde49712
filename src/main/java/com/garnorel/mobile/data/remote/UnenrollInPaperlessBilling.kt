/*
 * Sends a PUT to the paperless-billing unenroll endpoint with a body that holds only the account
 * id, and parses a PaperlessBillingDetails.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.domain.PaperlessBillingDetails

class UnenrollInPaperlessBilling(
    private val api: ApiService
) {
    /**
     * The account id goes only into CreatePaperlessBillingDTO. PATH is used as is and ends in a
     * slash.
     */
    suspend operator fun invoke(accountId: String) = api.put(
        PATH,
        ApiRequestPayload(CreatePaperlessBillingDTO(accountId)),
        PaperlessBillingDetails::class.java
    )

    companion object {
        const val PATH: String = "https://svc.provider.example/api/customer/account/v1/paperless-billing/unenroll/"
    }
}
