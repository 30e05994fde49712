/*
 * Holds one account's balance figures, read by Gson from the JSON keys named in each
 * @SerializedName rather than from the property names. Amounts default to 0.0, dates to null and
 * strings to empty.
 */
package com.garnorel.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * As a data class it gets value-based equals, hashCode and copy.
 */
data class ServiceAccountBalance (

    @SerializedName("id")
    val id: String = "",

    @SerializedName("type")
    val type: String = "",

    @SerializedName("eTransfersAmount")
    val transfersAmount: Double = 0.0,

    @SerializedName("eTotalDueAmount")
    val totalDueAmount: Double = 0.0,

    @SerializedName("eCurrBillAmount")
    val currentBillAmount: Double = 0.0,

    @SerializedName("eReturnsAmount")
    val returnsAmount: Double = 0.0,

    @SerializedName("eCurrBillDuedate")
    val currentBillDueDate: Date? = null,

    @SerializedName("eTotalBalance")
    val totalBalance: Double = 0.0,

    @SerializedName("ePastDueNowflg")
    val pastDueNowFlag: String = "",

    @SerializedName("ePastDueDuedate")
    val pastDueDate: Date? = null,

    @SerializedName("ePastDueAmount")
    val pastDueAmount: Double = 0.0,

    @SerializedName("ePendPayplgAmount")
    val pendingCreditAmount: Double = 0.0,

    @SerializedName("ePrevDisconAmount")
    val preventDisconnectAmount: Double = 0.0,

    @SerializedName("eReconnectAmount")
    val reconnectAmount: Double = 0.0

) : Serializable
