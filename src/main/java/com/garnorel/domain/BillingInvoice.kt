/*
 * Carries one bill's dates, account, balance and charges. Every field has a default, so any field
 * missing from the named JSON keys stays empty, zero, false or null.
 */
package com.garnorel.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The pending amounts are strings, while totalAmountDue is a Double. pendingTotal is the only
 * field that can be reassigned.
 */
class BillingInvoice(
    @SerializedName("billDate")
    val billDate: String = "",

    @SerializedName("dueDate")
    val dueDate: String = "",

    @SerializedName("readDate")
    val readDate: String = "",

    @SerializedName("accountInfo")
    val accountInfo: BillingAccountInfo? = null,

    @SerializedName("balance")
    val balance: BillingBalance? = null,

    @SerializedName("charges")
    val charges: BillingCharges? = null,

    @SerializedName("totalAmountDue")
    val totalAmountDue: Double = 0.0,

    @SerializedName("pendingPayments")
    val pendingPayments: String = "",

    @SerializedName("pendingPledges")
    val pendingPledges: String = "",

    @SerializedName("pendingTotal")
    var pendingTotal: String = "",

    @SerializedName("showPendingBalance")
    val showPendingBalance: Boolean = false
) : Serializable
