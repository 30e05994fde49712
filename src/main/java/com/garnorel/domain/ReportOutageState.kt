/*
 * Tracks one outage report: the account or guest details plus phone, power status and situation
 * choices. One instance is shared process-wide. The nested enums map each choice to an integer
 * code and a label.
 */
package com.garnorel.domain

import java.io.Serializable

class ReportOutageState(var accountId: String? = null,
                        var accountInformation: AccountInformation? = null,
                        var guestAccountDetails: GuestAccountDetails? = null) : Serializable {

    var phoneNumber: String? = null
    var powerStatus: PowerStatusType? = null
    var situation: SituationType? = null

    /**
     * Guest mode depends only on guestAccountDetails being non-null. accountId is ignored.
     */
    fun isGuest(): Boolean {
        return guestAccountDetails != null
    }

    /**
     * Comes only from guest details. Without them it is empty, even when accountInformation is
     * set.
     */
    val companyName: String
        get() {
            guestAccountDetails?.also { return it.eCompanyName }
            return ""
        }

    /**
     * Tries the guest service address first, then the account's. If neither is set, it returns a
     * new default AccountAddress.
     */
    fun getServiceAddress(): AccountAddress {
        guestAccountDetails?.let { return it.addresses.serviceAddress }
        accountInformation?.let { return it.addresses.serviceAddress }
        return AccountAddress()
    }

    companion object {
        /**
         * Mutable and never reset here, so it keeps earlier values until reassigned.
         */
        var shared: ReportOutageState = ReportOutageState()
    }

    enum class PowerStatusType: Serializable {
        allOut,
        partiallyOut,
        allOn;
        
        /**
         * Codes differ from declaration order: allOn is 2 and partiallyOut is 3.
         */
        fun code(): Int {
            return when(this) {
                PowerStatusType.allOut -> 1
                PowerStatusType.allOn -> 2
                PowerStatusType.partiallyOut -> 3
            }
        }

        fun displayString(): String {
            return when (this) {
                PowerStatusType.allOut -> "All Out"
                PowerStatusType.partiallyOut -> "Partially Out"
                PowerStatusType.allOn -> "All On"
            }
        }
    }

    enum class SituationType : Serializable {
        pollDown,
        treeOnWire,
        streetlightDown,
        wireDown,
        unknown;
        
        /**
         * Codes are fixed per value rather than ordinal. For example, wireDown is 1 and unknown is
         * 0.
         */
        fun code(): Int {
            return when(this) {
                pollDown -> 3
                treeOnWire -> 6
                streetlightDown -> 5
                wireDown -> 1
                unknown -> 0
            }
        }

        fun displayString(): String {
            return when(this) {
                pollDown -> "Pole Down/Leaning"
                treeOnWire -> "Tree on Wire"
                streetlightDown -> "Streetlight Down/Leaning"
                wireDown -> "Wire Down"
                unknown -> "Unknown"
            }
        }
    }
}
