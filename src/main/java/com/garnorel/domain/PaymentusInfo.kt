/*
 * Serializable holder of a single autopay flag, false unless set.
 */
package com.garnorel.domain

import java.io.Serializable

class PaymentusInfo(var eOnPaymentusAutopay: Boolean = false) : Serializable
