/*
 * Carries a version string that Gson maps from the JSON key "version", defaulting to empty.
 */
package com.garnorel.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JsonApi(
        @SerializedName("version")
        var version: String = ""
) : Serializable
