/*
 * Pairs a username with a password, with data-class equality and copy.
 */
package com.garnorel.domain

data class Credential (
    val username: String,
    val password: String
)
