/*
 * Reports an outage by POSTing the same ReportOutageTDO as GuestReportOutage, but to the non-guest
 * PATH and without an authorization argument.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.domain.ReportOutageState

class ReportOutage(private val api: ApiService) {

    companion object {
        const val PATH = "https://app.service.example/api/customer/outage/v1/report"
    }

    /**
     * A missing phone number is sent as "" and a missing power status or situation as trouble code
     * 0, so partly filled state still posts.
     */
    suspend operator fun invoke(
        accountId: String,
        reportOutageState: ReportOutageState
    ) = api.post(
        path = PATH,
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
