/*
 * Holds one billing record, with its contract, dates, amounts, rate and unit, plus optional usage
 * details and lighting and meter attributes, read from and written to JSON by Gson. Every text
 * field defaults to an empty string, so a JSON key that is absent leaves an empty value rather
 * than null.
 */
package com.garnorel.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, which Gson
 * can use before filling the fields. The property isSummation has no SerializedName, so Gson maps
 * it under its own field name. Java serialization of an instance also needs any non-null
 * usageDetails value to be serializable.
 */
data class UsageBilling(

    @SerializedName("eContract")
        var eContract: String = "",

    @SerializedName("eBillingDate")
        var eBillingDate: String = "",

    @SerializedName("eReadDate")
        var eReadDate: String = "",

    @SerializedName("eDaysBilled")
        var eDaysBilled: String = "",

    @SerializedName("eBilledAmount")
        var eBilledAmount: String = "",

    @SerializedName("eRate")
        var eRate: String = "",

    @SerializedName("eBillingUnit")
        var eBillingUnit: String = "",

    @SerializedName("eBillingDocumentNumber")
        var eBillingDocumentNumber: String = "",

    @SerializedName("eBillingStartDate")
        var eBillingStartDate: String = "",

    @SerializedName("eBillingEndDate")
        var eBillingEndDate: String = "",

    @SerializedName("eBillingYear")
        var eBillingYear: String = "",

    @SerializedName("eBillingMonth")
        var eBillingMonth: String = "",

 @SerializedName("usageDetails")
      var usageDetails : UsageDetails? = null,



    @SerializedName("eNoLights")
        var eNoLights: String = "",

        @SerializedName("eNoPoles")
        var eNoPoles: String = "",

        @SerializedName("eMeterReadingType")
        var eMeterReadingType: String = "",

        @SerializedName("eServiceType")
        var eServiceType: String = "",

        @SerializedName("eUsageFormat")
        var eUsageFormat: String = "",

     var isSummation: Boolean = false


          ) : Serializable
