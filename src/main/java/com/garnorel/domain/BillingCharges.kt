package com.garnorel.domain

import com.google.gson.annotations.SerializedName

/**
 * Utility charges
 */
data class BillingCharges(
    @SerializedName("electricCharge") val electricCharge: Double = 0.0,
    @SerializedName("gasCharge") val gasCharge: Double = 0.0,
    @SerializedName("unmeteredCharge") val unmeteredCharge: Double = 0.0,
    @SerializedName("otherCharges") val otherCharges: Double = 0.0,
    @SerializedName("budgetAmount") val budgetAmount: Double = 0.0,
    @SerializedName("totalUtilityCharges") val totalUtilityCharges: Double = 0.0
)
