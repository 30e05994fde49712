package com.garnorel.domain

/**
 * Unlike the other account classes, this one does not implement Serializable.
 */
class AutopaidAccount (
    var ePayingPartner: String = "",
    var eAccount:String = "",
    var eServiceAddressLine1: String = "",
    var eServiceAddressLine2: String = ""
){

}
