/*
 * Serializable pair of number strings, both empty by default.
 */
package com.garnorel.domain

import java.io.Serializable

class AccountPhoneNumbers (
    var ePrimaryNumber:String = "",
    var eSecondaryNumber:String = ""
): Serializable {
}
