/*
 * Holds one set of usage readings that Gson reads from JSON, with one String property per key, so
 * every value stays as text and not a number. Since each constructor parameter has a default,
 * Kotlin also generates a no-argument constructor, which lets keys missing from the JSON leave
 * their property as an empty string.
 */
package com.garnorel.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UsageDetails(
        @SerializedName("eConsumption") var eConsumption: String = "",
        @SerializedName("eBilledKw") var eBilledKw: String = "",
        @SerializedName("eActualKw") var eActualKw: String = "",
        @SerializedName("ePowerFactor") var ePowerFactor: String = "",
        @SerializedName("eKwhConsumption") var eKwhConsumption: String = "",
        @SerializedName("eActualPeakKw") var eActualPeakKw: String = "",
        @SerializedName("eBilledPeakKw") var eBilledPeakKw: String = "",
        @SerializedName("eKvarConsumption") var eKvarConsumption: String = "",
        @SerializedName("eKvarhConsumption") var eKvarhConsumption: String = "",
        @SerializedName("eAverageTemp") var eAverageTemp: String = "",
        @SerializedName("eDemandPeak") var eDemandPeak: String = "",
        @SerializedName("eDemandInt") var eDemandInt: String = "",
        @SerializedName("eDemandBase") var eDemandBase: String = "",
        @SerializedName("ePfPeak") var ePfPeak: String = "",
        @SerializedName("ePfInt") var ePfInt: String = "",
        @SerializedName("ePfBase") var ePfBase: String = "",
        @SerializedName("ePfAdjKwPeak") var ePfAdjKwPeak: String = "",
        @SerializedName("ePfAdjKwInt") var ePfAdjKwInt: String = "",
        @SerializedName("ePfAdjKwBase") var ePfAdjKwBase: String = "",
        @SerializedName("eKwhGen") var eKwhGen: String = "",
        @SerializedName("eKwhGenPeak") var eKwhGenPeak: String = "",
        @SerializedName("eKwhOn") var eKwhOn: String = "",
        @SerializedName("eKwhOff") var eKwhOff: String = ""
) : Serializable
