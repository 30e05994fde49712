/*
 * Holds a user's id, user name, name and email list, all defaulting empty, so no arguments are
 * needed.
 */
package com.garnorel.domain

import java.io.Serializable
import java.util.ArrayList

data class UserProfile(
    var id: String = "",
    var userName: String = "",
    var name: String = "",
    var emailAddresses: List<UserProfileEmail> = ArrayList()
) : Serializable
