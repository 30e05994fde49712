/*
 * Request body of primary and secondary numbers that UpdatePhoneNumber sends.
 */
package com.garnorel.mobile.data.remote

data class UpdatePhoneNumberDTO(
    val primaryPhoneNumber: String,
    val secondaryPhoneNumber: String
)
