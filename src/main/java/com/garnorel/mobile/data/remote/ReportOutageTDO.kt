/*
 * Mutable outage-report holder whose fields default to an empty string, zero or a fresh
 * TroubleCode.
 */
package com.garnorel.mobile.data.remote

class ReportOutageTDO (var contractAccount: String = "",
                       var contactPhone: String = "",
                       var comments: String = "",
                       var troubleCode: TroubleCode = TroubleCode()) {

    /**
     * Five integer codes, each zero unless set.
     */
    class TroubleCode(
        var powerStatus: Int = 0,
        var problemNature: Int = 0,
        var facilityAffected: Int = 0,
        var problemDetails: Int = 0,
        var hazardousCondition: Int = 0
    )
}
