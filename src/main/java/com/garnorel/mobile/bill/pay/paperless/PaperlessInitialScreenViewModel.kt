/*
 * View model for a paperless billing screen that loads the selected service account's paperless
 * status and then its billing emails, exposing bindable flags for loading, errors, status, email
 * lists and button text. Call fetchPaperlessDetails first: on success it stores the status code
 * and chains into fetchEmailAccounts, which sorts verified emails into primary and additional
 * lists and clears loading. Enroll and unenroll only send a request for the selected account's
 * eAccount and change none of this state.
 */
package com.garnorel.mobile.bill.pay.paperless

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.domain.PaperlessBillingDetails
import com.garnorel.domain.PaperlessBillingEmail
import com.garnorel.domain.ServiceAccount
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PaperlessInitialScreenViewModel(repository: Repository) : LKEViewModel(repository) {

    /**
     * Falls back to an empty ServiceAccount when none is selected; the fetch and enroll methods
     * read the repository's selection directly rather than this field.
     */
    var currentServiceAccount = repository.userRepository.selectedServiceAccount ?: ServiceAccount()

    var primaryEmailList: ArrayList<PaperlessBillingEmail> = arrayListOf()
    var additionalEmailList: ArrayList<PaperlessBillingEmail> = arrayListOf()
    /**
     * Caps how many signed-in, verified emails go into the primary list.
     */
    val PRIMARY_LIMIT = 2

    @get:Bindable
    var loading = false
        set(value) {
            field = value
            // Starting a new load hides any earlier error.
            if (value) showError = false
            notifyPropertyChanged(BR.loading)
        }

    @get:Bindable
    var showError = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showError)
        }

    @get:Bindable
    var fetchErrorMessage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.fetchErrorMessage)
            notifyPropertyChanged(BR.showError)
        }

    @get:Bindable
    var emailUpdated = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailUpdated)
        }

    @get:Bindable
    var viewMoreButtonText = repository.resourceRepository.getString(R.string.view_all)
        set(value) {
            field = value
            notifyPropertyChanged(BR.viewMoreButtonText)
        }

    @get:Bindable
    var paperlessStatusCode = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.paperlessStatusCode)
            // paperlessButtonText is computed from the status code in its getter, so its binding
            // must refresh here too.
            notifyPropertyChanged(BR.paperlessButtonText)
        }

    @get:Bindable
    var verifiedEmail = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.verifiedEmail)
            // Also notifies paperlessStatusCode so bindings that combine status and verification
            // re-evaluate.
            notifyPropertyChanged(BR.paperlessStatusCode)
        }

    @get:Bindable
    var onPaperlessBilling = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.onPaperlessBilling)
        }

    @get:Bindable
    var viewMore = false
        set(value) {
            field = value
            if (viewMore) {
                viewMoreButtonText = repository.resourceRepository.getString(R.string.account_information_view_less)
            } else {
                viewMoreButtonText = repository.resourceRepository.getString(R.string.view_all)
            }
            notifyPropertyChanged(BR.viewMore)
        }

    // Button text follows the current paperless status; unknown codes keep the last text
    @Bindable
    var paperlessButtonText = ""
        get() {
            // The getter overwrites the backing field on each read: a paper status gives the
            // sign-up text, while paperless or pending both give the cancel text.
            if (paperlessStatusCode == PaperlessBillingState.paper.status)
                field = resourceRepository.getString(R.string.paperless_signup)
            else if (paperlessStatusCode == PaperlessBillingState.paperless.status)
                field = resourceRepository.getString(R.string.paperless_cancel)
            else if (paperlessStatusCode == PaperlessBillingState.pending.status)
                field = resourceRepository.getString(R.string.paperless_cancel)
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.paperlessButtonText)
        }

    fun fetchEmailAccounts() {
        viewModelScope.launch {
            loading = true
            // Emails are requested only when the selected account has an eAccount.
            repository.userRepository.selectedServiceAccount?.eAccount?.let { eAccount ->
                handleFetchEmail(repository.accountRepository.fetchPaperlessEmails(eAccount))
            }
        }
    }

    fun getPrimaryEmails(): ArrayList<PaperlessBillingEmail> {
        return primaryEmailList
    }

    fun getAdditionalEmails(): ArrayList<PaperlessBillingEmail> {
        return additionalEmailList
    }

    fun fetchPaperlessDetails() {
        viewModelScope.launch {
            loading = true
            repository.userRepository.selectedServiceAccount?.eAccount?.let {
                handleFetchDetails(
                    repository.accountRepository.fetchPaperlessDetails(
                        it
                    )
                )
            } ?: run {
                // With no account to query, report an error and stop the loading state.
                showError = true
                loading = false
            }
        }
    }

    private fun handleFetchDetails(result: Result<PaperlessBillingDetails>) {
        if (result is Result.Success) {
            paperlessStatusCode = result.value.statusCode
            // loading stays true through this chained call; handleFetchEmail clears it when the
            // email result arrives.
            fetchEmailAccounts()
        } else if (result is Result.Failure) {
            // A failed status fetch ends the chain without requesting emails.
            showError = true
            loading = false
        }
    }


    private fun handleFetchEmail(result: Result<List<PaperlessBillingEmail>>) {
        // Counts every verified email, signed-in or not, including signed-in ones past the primary
        // limit.
        var verifiedCount = 0
        if (result is Result.Success) {
            var verifiedLimitCount = 0
            // Clearing first keeps repeated fetches from appending duplicates.
            primaryEmailList.clear()
            additionalEmailList.clear()
            // Example: three signed-in verified emails and one verified email that is not signed
            // in give two primary entries, one additional entry and a verifiedCount of 4;
            // unverified emails are dropped.
            for (email in result.value) {
                if (email.signedIn) {
                    if (email.verified){
                        verifiedCount++
                        if (verifiedLimitCount < PRIMARY_LIMIT) {
                            primaryEmailList.add(email)
                            verifiedLimitCount++
                        }
                    }
                } else {
                    if (email.verified) {
                        verifiedCount++
                        additionalEmailList.add(email)
                    }
                }
            }
            emailUpdated = true
        } else if (result is Result.Failure) {
            showError = true
        }
        // On failure verifiedCount stays 0, so verifiedEmail becomes false.
        verifiedEmail = (verifiedCount > 0)
        loading = false
    }


    // The screen closes as soon as it asks for a change, which clears this view model, so the
    // change runs outside viewModelScope.
    fun enrollInPaperlessBilling() {
        GlobalScope.launch(Dispatchers.Main) {
            repository.userRepository.selectedServiceAccount?.eAccount?.let {
                repository.accountRepository.enrollInPaperlessBilling(it)
            }
        }
    }


    fun unenrollInPaperlessBilling() {
        // Like enrollment, this runs in GlobalScope on the main dispatcher, so it is not cancelled
        // when the view model is cleared.
        GlobalScope.launch(Dispatchers.Main) {
            repository.userRepository.selectedServiceAccount?.eAccount?.let {
                repository.accountRepository.unenrollInPaperlessBilling(it)
            }
        }
    }

    fun toggleViewMore() {
        // Going through the setter also swaps the view-all and view-less button text.
        viewMore = !viewMore
    }

}
