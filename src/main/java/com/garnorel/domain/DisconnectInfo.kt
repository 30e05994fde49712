/*
 * Mutable holder for disconnect eligibility, status, amount and due date.
 */
package com.garnorel.domain

import java.io.Serializable
import java.util.Date

class DisconnectInfo(
    var eEligibleDisconnect: Boolean = false,
    var eDisconnected: Boolean = false,
    var eDiscAmt: Double = 0.0,
    var eDueDate: Date? = null
) : Serializable
