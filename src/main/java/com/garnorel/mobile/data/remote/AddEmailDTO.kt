package com.garnorel.mobile.data.remote

/**
 * Class used to POST the request to add an email to the account
 * @param existingEmailAddress The existing email address associated to the parent account
 * @param newEmailAddress The email address of the account to be added
 * @param isPrimaryEmail States whether this email will be the new primary contact email for the account
 */
data class AddEmailDTO(
        val existingEmailAddress: String,
        val newEmailAddress: String,
        val isPrimaryEmail: Boolean
)
