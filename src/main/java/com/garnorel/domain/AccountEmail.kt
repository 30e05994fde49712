/*
 * Describes one account email with verification and role flags; as a data class it compares by all
 * seven fields.
 */
package com.garnorel.domain

import java.io.Serializable
import java.util.ArrayList

data class AccountEmail    (
    var account: String = "",
    var fullName: String = "",
    var emailAddress: String = "",
    var isVerifiedEmail: Boolean = false,
    var isPrimaryEmail: Boolean = false,
    var isSignedInUser: Boolean = false,
    var isOwningUser: Boolean = false) : Serializable {
    /**
     * Gives a concrete, non-generic type for a list of entries.
     */
    class List : ArrayList<AccountEmail>()
}
