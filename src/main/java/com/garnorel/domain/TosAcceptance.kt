/*
 * Three required fields, mapped by Gson to the keys iPartner, iAcceptedID and iAccept.
 */
package com.garnorel.domain

import com.google.gson.annotations.SerializedName

data class TosAcceptance (
    @SerializedName("iPartner")
    val partner: String,

    @SerializedName("iAcceptedID")
    val acceptedId: String,

    @SerializedName("iAccept")
    val accept: Boolean

)
