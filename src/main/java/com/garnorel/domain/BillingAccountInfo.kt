package com.garnorel.domain

import com.google.gson.annotations.SerializedName

/**
 * Billing account information
 */
data class BillingAccountInfo(
    @SerializedName("accountNumber") val accountNumber: String = "",
    @SerializedName("accountName") val accountName: String = "",
    @SerializedName("serviceAddress") val serviceAddress: String = "",
    @SerializedName("companyNo") val companyNo: String = ""
)
