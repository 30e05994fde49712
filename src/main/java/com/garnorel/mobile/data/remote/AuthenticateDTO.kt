/*
 * Login credentials that Authenticate posts as its body.
 */
package com.garnorel.mobile.data.remote

data class AuthenticateDTO(
        val userName: String,
        val password: String
)
