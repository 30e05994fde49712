/*
 * Carries the email address that ForgotPassword wraps in ApiRequestPayload.
 */
package com.garnorel.mobile.data.remote

data class ForgotPasswordDTO(
    val emailAddress: String
)
