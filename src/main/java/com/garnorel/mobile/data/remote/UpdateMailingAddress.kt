/*
 * Sends a PUT that replaces an account's mailing address. The URL is built from the account id,
 * all nine address values are copied into an UpdateMailingAddressDTO body, and an empty response
 * body is expected.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.domain.MailingAddress

/**
 * Holds nothing but the ApiService. Each call builds its whole URL and body from its arguments, so
 * one instance can serve any number of accounts in any order.
 */
class UpdateMailingAddress(
    private val api: ApiService
) {
    /**
     * accountId is sent both in the path and as account in the body. MailingAddress fields map
     * one to one.
     */
    suspend operator fun invoke(accountId: String, address: MailingAddress) =
        api.put(
            "https://svc.provider.example/api/customer/account/v1/contact-info/$accountId/mailing-address",
            ApiRequestPayload(
                UpdateMailingAddressDTO(
                    account = accountId,
                    poBox = address.poBox,
                    houseNumber = address.houseNumber,
                    street = address.street,
                    apartment = address.apartment,
                    city = address.city,
                    state = address.state,
                    zipCode = address.zipCode,
                    inCareOf = address.inCareOf
                )
            ),
            ApiEmptyResponseValue::class.java
        )

    companion object {
        const val PATH: String = "https://svc.provider.example/api/customer/account/v1/contact-info/"
    }
}
