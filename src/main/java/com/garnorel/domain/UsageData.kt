/*
 * Models one contract's usage record: a zero-usage flag, electricity and gas totals, a months
 * figure kept as text, and nested meters and usage objects. Gson maps each property to the JSON
 * key of the same name, and every property has a default.
 */
package com.garnorel.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class UsageData(
    @SerializedName("eContract")
    var eContract: String = "",
    @SerializedName("eZeroUsage")
    var eZeroUsage: Boolean = false,
    @SerializedName("eTotalElecUsage")
    var eTotalElecUsage: Int = 0,
    @SerializedName("eTotalGasUsage")
    var eTotalGasUsage: Int = 0,
    @SerializedName("eTotalMonthsUsage")
    var eTotalMonthsUsage: String = "",
    @SerializedName("meters")
    var meters: Meters = Meters(),
    @SerializedName("usage")
    var usage: Usage = Usage()
) : Serializable {
    /**
     * A list type for many records. Every override only delegates to ArrayList, so lookups and
     * removals match by data-class equality across all seven properties, including meters and
     * usage.
     */
    class List : ArrayList<UsageData>() {
        override operator fun contains(element: UsageData): Boolean {
            return super.contains(element)
        }

        override fun indexOf(element: UsageData): Int {
            return super.indexOf(element)
        }

        override fun lastIndexOf(element: UsageData): Int {
            return super.lastIndexOf(element)
        }

        override fun remove(element: UsageData): Boolean {
            return super.remove(element)
        }

        override fun removeAt(index: Int): UsageData {
            return super.removeAt(index)
        }
    }
}
