/*
 * Pairs an account number with an email address, its property names written in snake_case.
 */
package com.garnorel.mobile.data.remote

data class VerifyEmailDTO(
    val account_number: String,
    val email_address: String
)
