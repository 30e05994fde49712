package com.garnorel.domain

import com.google.gson.annotations.SerializedName

/**
 * Billing balance section
 */
data class BillingBalance(
    @SerializedName("previousBalance") val previousBalance: Double = 0.0,
    @SerializedName("transferredBalance") val transferredBalance: String = "",
    @SerializedName("installmentAmount") val installmentAmount: Double = 0.0,
    @SerializedName("paymentReceived") val paymentReceived: String = "",
    @SerializedName("paymentAdjustment") val paymentAdjustment: String = "",
    @SerializedName("unpaidBalance") val unpaidBalance: String = ""
)
