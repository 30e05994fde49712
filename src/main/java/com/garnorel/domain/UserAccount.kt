/*
 * Wraps one immutable id string; unlike its siblings, it is not Serializable.
 */
package com.garnorel.domain

data class UserAccount(
    val id: String
)
