/*
 * Presents one AccountEmail as a list row. Each bindable getter derives its value from
 * userProfileEmail and showDelete and ignores its backing field, so the icons and descriptions
 * change as soon as the adaptor sets showDelete or replaces the email.
 */
package com.garnorel.mobile.profile

import androidx.databinding.Bindable
import com.garnorel.domain.AccountEmail
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository

class UserProfileEmailListItemViewModel(repository: Repository) : LKEViewModel(repository) {

    var userProfileEmail = AccountEmail()

    @Bindable
    var showEdit: Boolean = false

    var showDelete: Boolean = false

    @Bindable
    var showVerified: Boolean = false
        get() = userProfileEmail.isVerifiedEmail

    @Bindable
    var email: String = ""
        get() = userProfileEmail.emailAddress

    @Bindable
    var verfiedDrawable: Int = -1
        get() = if (showDelete && userProfileEmail.isSignedInUser && !userProfileEmail.isPrimaryEmail)
            R.drawable.ic_alert
        else if (showVerified)
            R.drawable.ic_email_verified
        else
            R.drawable.ic_email_unverified

    @Bindable
    var editDrawable: Int = -1
        get() = if (showDelete)
            R.drawable.ic_trash
        else
            R.drawable.btn_edit

    @Bindable
    var verfiedContentDescription: String = "Verified"
        get() = if (showVerified)
            "Verified"
        else
            "Not Verified"

    @Bindable
    var buttonContentDescription: String = "Edit Email Address"
        get() = if (showDelete)
            "Delete Email Address"
        else
            "Edit Email Address"
}
