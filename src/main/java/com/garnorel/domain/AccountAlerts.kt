/*
 * Carries account alert flags, all false by default, as mutable fields that callers set one by
 * one; being Serializable, the whole object can pass through Java object serialization.
 */
package com.garnorel.domain

import java.io.Serializable

class AccountAlerts(
    var eNoChecksAllowed: Boolean = false,
    var ePossibleFraud: Boolean = false,
    var eSelfServicePaymentBlock: Boolean = false,
    var eNonODPMedical: Boolean = false,
    var eODPMedical: Boolean = false,
    var eDisconection: Boolean = false,
    var ePendingDisconnection: Boolean = false,
    var eCancelledDisconnection: Boolean = false,
    var eCompletedDisconnection: Boolean = false,
    var ePendingReconnect: Boolean = false,
    var eOther: Boolean = false
) : Serializable
