/*
 * Reports an outage without a signed-in session: it builds a ReportOutageTDO from the account id
 * and ReportOutageState, wraps it in ApiRequestPayload and POSTs it with a Bearer token, expecting
 * an empty response.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.domain.ReportOutageState

class GuestReportOutage(private val api: ApiService) {

    companion object {
        // Guest endpoints drop the "api" segment of the base URL
        val PATH = "https://app.service.example/api".replace("api", "") + "anon/customer/outage/v1/report"
    }

    /**
     * Missing state fields get defaults rather than failing: a null phone number is sent as "" and
     * a null power status or situation as code 0.
     */
    suspend operator fun invoke(
        accountId: String,
        reportOutageState: ReportOutageState,
        authToken: String
    ) = api.post(
        path = PATH,
        authorization = "Bearer $authToken",
        data = ApiRequestPayload(
            data = ReportOutageTDO(
                contractAccount = accountId,
                contactPhone = reportOutageState.phoneNumber ?: "",
                troubleCode = ReportOutageTDO.TroubleCode(
                    powerStatus = reportOutageState.powerStatus?.code() ?: 0,
                    problemNature = reportOutageState.situation?.code() ?: 0
                )
            )
        ),
        responseType = ApiEmptyResponseValue::class.java
    )
}
