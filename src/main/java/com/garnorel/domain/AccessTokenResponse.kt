/*
 * Holds a token reply parsed by Gson; each SerializedName maps a snake_case JSON key onto the
 * matching camelCase property.
 */
package com.garnorel.domain

import com.google.gson.annotations.SerializedName

data class AccessTokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expires_in") val expiresIn: Int,
    @SerializedName("id_token") val idToken: String,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("refresh_token_expires_in") val refreshTokenExpiresIn: Int

)
