/*
 * Mutable payload for registering a payment plan, with every field defaulting to an empty string.
 */
package com.garnorel.mobile.data.remote

data class RegisterPaymentPlanPayload(
    var iAccount: String = "",
    var iSspaLogrefId: String = "",
    var iSourceOfCall: String = ""
)
