/*
 * Pairs one email address with its verified flag, which defaults to false.
 */
package com.garnorel.domain

import java.io.Serializable

data class UserProfileEmail(
    var eEmailAddress: String = "",
    var eVerified: Boolean = false
) : Serializable
