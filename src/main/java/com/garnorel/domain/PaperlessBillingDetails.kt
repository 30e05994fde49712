/*
 * Data holder pairing an account with a paperless billing status text and a numeric status code.
 */
package com.garnorel.domain

data class PaperlessBillingDetails(
    val account: String,
    val status: String,
    val statusCode : Int
)
