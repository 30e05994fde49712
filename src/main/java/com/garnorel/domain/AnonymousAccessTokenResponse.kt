/*
 * Immutable data class holding one string value.
 */
package com.garnorel.domain

data class AnonymousAccessTokenResponse(
    val data: String
)
