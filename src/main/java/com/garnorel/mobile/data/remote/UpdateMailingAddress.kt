package com.garnorel.mobile.data.remote

import com.garnorel.domain.MailingAddress

class UpdateMailingAddress(
    private val api: ApiService
) {
    /**
     * accountId is sent both in the path and as iAccount in the body. MailingAddress fields map
     * one to one, except that apartment is sent as iApartmentNumber and inCareOf as iCareOf.
     */
    suspend operator fun invoke(accountId: String, address: MailingAddress) =
        api.put(
            "https://svc.provider.example/api/customer/account/v1/contact-info/$accountId/mailing-address",
            ApiRequestPayload(
                UpdateMailingAddressDTO(
                    iAccount = accountId,
                    iPOBox = address.poBox,
                    iHouseNumber = address.houseNumber,
                    iStreet = address.street,
                    iApartmentNumber = address.apartment,
                    iCity = address.city,
                    iState = address.state,
                    iZipCode = address.zipCode,
                    iCareOf  = address.inCareOf
                )
            ),
            ApiEmptyResponseValue::class.java
        )

    companion object {
        const val PATH: String = "https://svc.provider.example/api/customer/account/v1/contact-info/"
    }
}
