/*
 * Classifies an account's power situation into one of four states from its outage record and
 * account flags.
 */
package com.garnorel.domain

enum class OutageState {
    PowerOn,
    PowerOutage,
    PowerDisconnected, // B or E status code.
    ReportingUnavailable; // Gas only, or neither B nor E status code.

    companion object {
        /**
         * Accounts allowed to report outages get PowerOutage only for a nonzero outageId with no
         * restorationTime, and PowerOn otherwise. For other accounts, gas-only is checked before
         * the B/E status code, so a gas-only account with code "B" gives ReportingUnavailable.
         */
        fun from(outage: Outage, account: AccountInformation): OutageState {
            return if (account.accountFeatures?.eAllowedToReportOutage == true) {
                if (outage.outageId != 0 && outage.restorationTime == null) {
                    PowerOutage
                } else {
                    PowerOn
                }
            } else if (account.eGasOnly) {
                ReportingUnavailable
            } else if (account.eServiceStatusCode == "B" || account.eServiceStatusCode == "E") {
                PowerDisconnected
            } else {
                ReportingUnavailable
            }
        }
    }
}
