/*
 * Backs a data-bound profile screen. It loads the user profile, account emails, paperless emails
 * and paperless details through the repository in coroutines on viewModelScope, and publishes
 * loading and error state through bindable properties. Setting userProfile or accountEmails runs
 * refreshFields, which copies the name and user name, rebuilds emailItems and reloads the
 * nickname, so those fields follow whichever result arrives last. needPaperlessWarning reads both
 * paperlessEmailList and paperlessStatusCode, so it can return true only after
 * fetchPaperlessEmails and fetchPaperlessDetails have both succeeded.
 */
package com.garnorel.mobile.profile

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.domain.AccountEmail
import com.garnorel.domain.PaperlessBillingDetails
import com.garnorel.domain.PaperlessBillingEmail
import com.garnorel.domain.ServiceAccount
import com.garnorel.domain.UserProfile
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository
import kotlinx.coroutines.launch

class UserProfileViewModel(repository: Repository) :
    LKEViewModel(repository) {

    /**
     * Falls back to a default ServiceAccount when none is selected; accountId below is copied from
     * it once, at construction.
     */
    var currentServiceAccount: ServiceAccount =
        repository.userRepository.selectedServiceAccount ?: ServiceAccount()

    //eAccount
    var accountId: String = currentServiceAccount.eAccount

    var paperlessDetails: PaperlessBillingDetails? = null

    //List of emails for paperless
    var paperlessEmailList: List<PaperlessBillingEmail> = arrayListOf()
    @Bindable
    var userProfile: UserProfile = UserProfile()
        set(value) {
            field = value
            notifyPropertyChanged(BR.userProfile)
            refreshFields()
        }

    /**
     * The getter ignores the stored false and recomputes from emailItems on every read: true for
     * zero or one item, false from two on.
     */
    @get:Bindable("emailItems")
    var canAddEmail: Boolean = false
        get() = emailItems.size < 2

    /**
     * Recomputed like canAddEmail: true while emailItems holds at most two items.
     */
    @get:Bindable("emailItems")
    var canEditEmail: Boolean = false
        get() = emailItems.size < 3

    //result of the last delete email call
    @get:Bindable
    var deleteResult: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.deleteResult)
        }

    @Bindable
    var emailItems: List<UserProfileEmailListItemViewModel> = arrayListOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailItems)
        }

    @Bindable
    var accountEmails: List<AccountEmail> = arrayListOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountEmails)
            refreshFields()
        }

    @Bindable
    var name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    @Bindable
    var userID: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.userID)
        }

    /**
     * The stored -1 is never returned; the getter picks the verified or unverified icon from
     * showVerified on each read.
     */
    @Bindable("showVerified")
    var verifiedDrawable = -1
        get() =
            if (showVerified) R.drawable.ic_email_verified
            else R.drawable.ic_email_unverified

    //Bindable to track whether email is verified
    @get:Bindable("userProfile")
    var showVerified: Boolean = false
        get() {
            userProfile.emailAddresses.forEach { email ->
                if (email.eEmailAddress.equals(userID, true)) {
                    return email.eVerified

                }
            }
            return false
        }

    @Bindable
    var verfiedContentDescription: String = "Verified"
        get() = if (showVerified) "Verified" else "Not Verified"

    @Bindable
    var nickNameColor = repository.resourceRepository.getColor(R.color.gray_500)
        set(value) {
            field = value
            notifyPropertyChanged(BR.nickNameColor)
        }

    /**
     * Besides storing the flag, the setter moves nickNameColor to gray for true and dark black for
     * false, which also notifies nickNameColor.
     */
    @Bindable
    var showDisplayNameGray: Boolean = false
        set(value) {
            field = value
            when (value) {
                true -> nickNameColor =
                    repository.resourceRepository.getColor(R.color.gray_500)
                false -> nickNameColor =
                    repository.resourceRepository.getColor(R.color.dark_black)
            }

            notifyPropertyChanged(BR.showDisplayNameGray)
        }

    @Bindable
    var nickname: String = ""
        get() {
            // Readers never see an empty nickname: an empty stored value reads back as the
            // placeholder string.
            return if (field.isEmpty()) {
                repository.resourceRepository.getString(R.string.view_profile_nickname_placeholder)
            } else {
                field
            }
        }
        set(value) {
            field = value
            // A whitespace-only nickname is stored and returned as is, but it still counts as
            // blank here, so it is shown in gray.
            showDisplayNameGray = value.trim().isEmpty()
            notifyPropertyChanged(BR.nickname)
        }

    @Bindable
    var loading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    @Bindable
    var fetchErrorMessage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.fetchErrorMessage)
            // showError is derived from this message, so it must be notified here as well or bound
            // views would not update its visibility.
            notifyPropertyChanged(BR.showError)
        }

    //Bindable that drives visibility of error element dependent on message present
    @get:Bindable
    var showError: Boolean = fetchErrorMessage != null
        private set
        get() = fetchErrorMessage != null

    /**
     * Stays at -1 until fetchPaperlessDetails succeeds; needPaperlessWarning needs a value above
     * zero.
     */
    var paperlessStatusCode = -1

    /**
     * API call to fetch general User Profile data
     */
    fun fetchUserProfile() {
        viewModelScope.launch {
            loading = true
            val result = repository.accountRepository.fetchUserProfile()
            // Loading is cleared before the result is handled, so the spinner stops on both
            // success and failure.
            loading = false

            if (result is Result.Success) {
                // This assignment runs refreshFields through the setter, which updates name,
                // userID, emailItems and the nickname.
                userProfile = result.value
            } else if (result is Result.Failure) {

                fetchErrorMessage = getInlineErrorMessage(result.error)

            }
        }
    }

    /**
     * API call to fetch list of account emails
     */
    fun fetchAccountEmails() {
        viewModelScope.launch {
            loading = true
            val result = repository.accountRepository.fetchAccountEmails(accountId)
            loading = false

            if (result is Result.Success) {
                accountEmails = result.value
            } else if (result is Result.Failure) {

                fetchErrorMessage = getInlineErrorMessage(result.error)
            }
        }
    }

    private fun refreshFields() {
        name = userProfile.name
        userID = userProfile.userName

        // Builds the list shown to the user. An email equal to userID, ignoring case, goes to the
        // front, and other emails are kept only if isSignedInUser is set. For example, emails [a
        // (signed in), B, c] with userID "b" give [B, a].
        var items = arrayListOf<UserProfileEmailListItemViewModel>()

        accountEmails.forEach {

            var vm = UserProfileEmailListItemViewModel(repository)
            vm.userProfileEmail = it

            //confirm emails matches to the user id
            if (vm.userProfileEmail.emailAddress.equals(userID, true)) {
                // Each match is inserted at index 0, so if several emails match, the last one ends
                // up first.
                items.add(0, vm)
                //otherwise keep only emails flagged as the signed-in user's
            } else if (vm.userProfileEmail.isSignedInUser) {
                items.add(vm)
            }
        }
        // Notifying emailItems also refreshes canAddEmail and canEditEmail, which declare it as
        // their dependency.
        emailItems = items

        refreshNickname()
    }

    fun refreshNickname() {
        // The display name is looked up by userID, so refreshFields must set userID before this
        // call. A null lookup becomes "", which then reads as the gray placeholder.
        var nickname = repository.accountRepository.getMobileDisplayName(userID)
        if (nickname != null) {
            this.nickname = nickname
        } else {
            this.nickname = ""
        }
    }

    fun updateNickname(nickname: String) {
        // Stored under userProfile.userName, the same key that refreshNickname reads back through
        // userID.
        repository.accountRepository.setMobileDisplayName(nickname, userProfile.userName)

        this.nickname = nickname
        this.nickname = nickname
    }

    /**
     * API Call to fetch the list elements for Paperless Billing
     */
    fun fetchPaperlessEmails() {
        viewModelScope.launch {
            loading = true
            val result = repository.accountRepository.fetchPaperlessEmails(accountId)
            loading = false
            if (result is Result.Success) {
                paperlessEmailList = result.value
            } else if (result is Result.Failure) {
                fetchErrorMessage = getInlineErrorMessage(result.error)
            }
        }
    }

    fun fetchPaperlessDetails() {
        viewModelScope.launch {
            loading = true
            // Uses the currently selected service account rather than accountId. With no selection
            // or no eAccount, nothing is fetched and loading just turns on and off.
            repository.userRepository.selectedServiceAccount?.eAccount?.let {
                val result =
                    repository.accountRepository.fetchPaperlessDetails(it)
                handleFetchDetails(result)
            }
            loading = false
        }
    }

    //Handle result and failure messages from fetching paperless details
    private fun handleFetchDetails(result: Result<PaperlessBillingDetails>) {
        if (result is Result.Success) {
            // Only the status code is kept from a successful response.
            paperlessStatusCode = result.value.statusCode
        } else if (result is Result.Failure) {
            fetchErrorMessage = getInlineErrorMessage(result.error)
            loading = false
        }
    }

    //Check if email is registered for paperless billing and needs a warning
    fun needPaperlessWarning(email: String): Boolean {
        paperlessEmailList.forEach { item ->
            if (item.emailAddress!!.toLowerCase() == email.toLowerCase()
                && paperlessStatusCode > 0
            ) {
                return true
            }
        }

        return false
    }

    /**
     * API Call to delete a selected email
     */
    fun deleteEmail(email: String) {
        viewModelScope.launch {
            loading = true

            val result = accountId?.let {
                repository.accountRepository.deleteEmail(
                    it,
                    email
                )
            }

            // Loading and deleteResult change only for Success or Failure. The setter notifies
            // even when the value is unchanged, so a second failure still reaches the view.
            if (result is Result.Success) {
                loading = false
                deleteResult = true
            } else if (result is Result.Failure) {
                loading = false
                deleteResult = false

            }
        }
    }

}
