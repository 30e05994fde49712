/*
 * Posts the given terms-of-service ID with an accept flag of true inside the standard request
 * payload, and reads the reply as a TosAcceptance.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.domain.TosAcceptance

class AcceptTos(private val api: ApiService) {
    companion object {
        const val PATH = "https://service.example/api/customer/account/v1/tos/acceptance"
    }

    suspend operator fun invoke(id:String) =
        api.post(PATH,
            ApiRequestPayload(mapOf("iAcceptedID" to id, "iAccept" to true)),
            TosAcceptance::class.java)
}
