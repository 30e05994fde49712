package com.garnorel.domain

/**
 * Two entries with the same address but different eVerified are unequal.
 */
data class UserProfileEmail(
    var eEmailAddress: String = "",
    var eVerified: Boolean = false
)
