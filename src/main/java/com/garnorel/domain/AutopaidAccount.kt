/*
 * Serializable holder of four strings, each defaulting to empty.
 */
package com.garnorel.domain

import java.io.Serializable

class AutopaidAccount (
    var ePayingPartner: String = "",
    var eAccount:String = "",
    var eServiceAddressLine1: String = "",
    var eServiceAddressLine2: String = ""
) : Serializable {

}
