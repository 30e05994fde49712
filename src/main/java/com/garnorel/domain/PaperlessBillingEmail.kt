/*
 * Immutable serializable record of one user's email address with its primary, signed-in and
 * verified flags, mapped to JSON by Gson.
 */
package com.garnorel.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Field-targeted names let Gson fill primary, signedIn and verified from the is-prefixed JSON
 * keys.
 */
data class PaperlessBillingEmail(@field:SerializedName("userID") val userID: String, @field:SerializedName("emailAddress") val emailAddress: String,
                                 @field:SerializedName("isPrimaryAddress") val primary: Boolean, @field:SerializedName("isSignedIn") val signedIn: Boolean,
                                 @field:SerializedName("isVerifiedAddress") val verified: Boolean) : Serializable {

    class List : ArrayList<PaperlessBillingEmail>()
}
