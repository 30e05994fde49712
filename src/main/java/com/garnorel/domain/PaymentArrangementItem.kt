/*
 * Mutable serializable holder of eligibility flags, three option strings, open and calculated
 * amounts, plan type and due dates, all defaulting to empty, false or zero.
 */
package com.garnorel.domain

import java.io.Serializable
import java.util.ArrayList
import java.util.Date

class PaymentArrangementItem(
    var eSspaLogrefId: String = "",
    var eSspaEligibleLevel1: Boolean = false,
    var eSspaEligibleLevel2: Boolean = false,
    var eEmIpOption1: String = "",
    var eEmIpOption2: String = "",
    var eEmIpOption3: String = "",
    var eCurrIpOpenAmt: Double = 0.0,
    var eCurrIpPlnType: String = "",
    var eCalcDueAmount: Double = 0.0,
    var eCalcDueDate: Date? = null,
    var eCurrIpDueDateval : Date? =null
    ) : Serializable {
    class List : ArrayList<PaymentArrangementItem>()
}
