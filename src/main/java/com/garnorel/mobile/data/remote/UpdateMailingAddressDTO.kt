/*
 * Holds one account's new mailing address fields; only poBox and inCareOf may be null.
 */
package com.garnorel.mobile.data.remote

data class UpdateMailingAddressDTO(
    val account: String,
    val poBox: String?,
    val houseNumber: String,
    val street: String,
    val apartment: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val inCareOf: String?
)
