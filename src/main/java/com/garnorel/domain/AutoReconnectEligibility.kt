/*
 * Serializable holder of one flag, three amounts and two strings, defaulting to false, zero or
 * empty.
 */
package com.garnorel.domain

import java.io.Serializable

class AutoReconnectEligibility (
    var eAutoReconnectBalance:Double = 0.0,
    var eArcEligible:Boolean = false,
    var eReconnectionFee:Double = 0.0,
    var eSecurityDepositAmount:Double = 0.0,
    var eType:String = "",
    var eMessage:String = ""
) : Serializable
{

}
