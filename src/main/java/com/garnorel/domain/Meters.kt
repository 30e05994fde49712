/*
 * Wraps a nullable list of UsageMeters that Gson reads from the JSON key "results".
 */
package com.garnorel.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Meters(
        @SerializedName("results")
        var results: List<UsageMeters>? = null
) : Serializable
