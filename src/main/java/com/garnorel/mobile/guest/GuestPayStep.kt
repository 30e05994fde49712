/*
 * Lists the states of guest bill payment; only Payment carries account data, pairing the located
 * details with their balance, while both fraud levels are dataless singletons.
 */
package com.garnorel.mobile.guest

import com.garnorel.domain.GuestAccountDetails
import com.garnorel.domain.ServiceAccountBalance

/**
 * States of the guest pay bill workflow
 */
internal sealed class GuestPayStep {
    class InlineError(val message: String) : GuestPayStep()
    class MaintenanceError(val message: String) : GuestPayStep()
    object FraudLevel1 : GuestPayStep()
    object FraudLevel2 : GuestPayStep()
    class Payment(
        val details: GuestAccountDetails,
        val balance: ServiceAccountBalance
    ) : GuestPayStep()
}
