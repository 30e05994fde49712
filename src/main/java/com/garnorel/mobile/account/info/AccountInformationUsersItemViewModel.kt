/*
 * Exposes one account user's name and email as bindable properties for a list row; both getters
 * read live from accountUser, which starts as an empty AccountUser.
 */
package com.garnorel.mobile.account.info

import androidx.databinding.Bindable
import com.garnorel.domain.AccountUser
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository

class AccountInformationUsersItemViewModel(repository: Repository): LKEViewModel(repository) {
    var accountUser: AccountUser

    init {
        accountUser = AccountUser()
    }

    @get:Bindable
    var name: String = ""
        get() = accountUser.eBusinessPartnerName

    @get:Bindable
    var email: String = ""
        get() = accountUser.eEmailAddress
}
