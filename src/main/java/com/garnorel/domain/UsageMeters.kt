/*
 * Holds one meter's number, contract, service type and installation as strings, each defaulting to
 * empty and mapped to its same-named JSON key.
 */
package com.garnorel.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UsageMeters(
    @SerializedName("eMeterNumber")
    var eMeterNumber: String = "",
    @SerializedName("eContract")
    var eContract: String = "",
    @SerializedName("eServiceType")
    var eServiceType: String = "",
    @SerializedName("eInstallation")
    var eInstallation: String = ""
) : Serializable
