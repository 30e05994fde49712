/*
 * Holds one account address and builds two display lines from it, leaving out blank parts.
 */
package com.garnorel.domain

import java.io.Serializable

class AccountAddress(
    var eHouseNum: String = "",
    var eAptNum: String = "",
    var eStreet: String = "",
    var eCity: String = "",
    var eState: String = "",
    var eZipCode: String = "",
    var ePoBox: String? = "",
    var eInCareOf: String? = ""
): Serializable{
    val line1: String
        get() {
            // A PO box, if present, leads as "PO Box N"; null or empty parts are skipped, so "12",
            // "Oak St", "" gives "12 Oak St".
            val list = listOf(
                if (!ePoBox.isNullOrEmpty())"PO Box " + ePoBox else "",
                eHouseNum,
                eStreet,
                eAptNum
            )
            return list.filter { it.isNotEmpty() }.joinToString(separator = " ")
        }

    val line2: String
        get() {
            // The comma is added to the city before filtering, so this entry is never dropped.
            val list = listOf(
                "$eCity,",
                eState,
                eZipCode
            )
            return list.filter { it.isNotEmpty() }.joinToString(separator = " ")
        }
}
