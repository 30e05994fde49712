/*
 * Immutable, serializable account record whose fields all have defaults, so it can be built with
 * no arguments; small helpers derive an active or locked state, a printable address and a donation
 * program label from those fields.
 */
package com.garnorel.domain

import java.io.Serializable
import java.util.ArrayList

class ServiceAccount(
    val id: String = "",
    val type: String = "",
    val eAccount: String = "",
    val ePrimaryBP: String = "",
    val eSecondaryBP: String = "",
    val eBPName: String = "",
    val eLLName: String = "",
    val eAccountStatus: String? = "",
    val eHouseNum: String = "",
    val eStreet: String = "",
    val eApartment: String = "",
    val eCity: String = "",
    val eState: String = "",
    val eZip: String = "",
    val eCAName: String = "",
    val eCompCode: String = "",
    val eCompName: String = "",
    val eObjectType: String = "",
    val ePasscodeOnAccount: Boolean = false,
    val eAlertExists: Boolean = false,
    val ePasscodeLocked: Boolean = false
) : Serializable {

    /**
     * Names a concrete list type of accounts; it adds no members of its own.
     */
    class List : ArrayList<ServiceAccount>()

    /**
     * Case is ignored, so "inactive" also counts; a null status does not match, so that account
     * counts as active.
     */
    fun isInactive() = eAccountStatus.equals("INACTIVE", true)
    fun isLocked() = ePasscodeLocked
    fun isActive() = !isInactive()
    /**
     * Empty parts keep their spaces, so a missing apartment leaves a double space before the city.
     */
    fun addressString() = eHouseNum + " " + eStreet + " " + eApartment + " " + eCity + " " + eState + "  " + eZip

    // Maps the company name code to the name of its donation program.
    fun getDonationProgramName(): String {
        // Codes must match exactly; any other value, including empty, gets the default label.
        return when(eCompName) {
            "KU" -> "WinterCare"
            "ODP" -> "WinterShare"
            else -> "Winterhelp"
        }
    }
}
