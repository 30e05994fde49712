/*
 * Groups an outage report's account, phone and comments with a nested TroubleCode. TroubleCode has
 * five integer codes, each zero unless set.
 */
package com.garnorel.domain

class ReportOutageDetail {

    var contractAccount : String = ""
    var contactPhone : String = ""
    var comments : String = ""
    var troubleCode : TroubleCode = TroubleCode()

    class TroubleCode {
        var problemDetails : Int = 0
        var problemNature : Int = 0
        var facilityAffected : Int = 0
        var powerStatus : Int = 0
        var hazardousCondition : Int = 0
    }

}
