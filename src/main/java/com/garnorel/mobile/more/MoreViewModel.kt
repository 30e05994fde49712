/*
 * Drives a data-bound account screen. fetchAccountInformation copies the repository's selected
 * service account into the bindable properties, and the serviceAccount setter also refreshes
 * companyName, which reads through to that account. goToNotificationsPage raises a loading flag,
 * fetches a notifications sign-on link in the view model's coroutine scope, then opens the link or
 * shows an error dialog.
 */
package com.garnorel.mobile.more

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.domain.ServiceAccount
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository
import com.garnorel.mobile.util.openUrl
import kotlinx.coroutines.launch

class MoreViewModel(repository: Repository) : LKEViewModel(repository) {

    @Bindable
    var showNotifications = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showNotifications)
        }

    @Bindable
    var serviceAccount = ServiceAccount()
        set(value) {
            field = value
            notifyPropertyChanged(BR.serviceAccount)
            notifyPropertyChanged(BR.companyName)
        }

    @Bindable
    var companyName: String = ""
        get() = serviceAccount.eCompName
        set(value) {
            field = value
        }

    @Bindable
    var notificationsLinkLoading = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.notificationsLinkLoading)
        }

    @Bindable
    var notificationsLink: String = ""
        set(value) {
            notifyPropertyChanged(BR.notificationsLink)
            field = value
        }

    fun logout() {
        // The cache is cleared synchronously before the logout call is launched, so cached data is
        // gone even if the coroutine has not run yet.
        repository.clearCache()
        viewModelScope.launch {
            userRepository.logout()
        }
    }

    fun fetchAccountInformation() {
        // With no selected account nothing changes. Otherwise notifications show for any status
        // string other than "INACTIVE".
        repository.userRepository.selectedServiceAccount?.let {
            showNotifications = it.eAccountStatus != "INACTIVE"
            serviceAccount = it
        }
    }

    fun goToNotificationsPage(context: Context) {
        viewModelScope.launch {
            notificationsLinkLoading = true
            val userRepository = repository.userRepository
            // With no selected account, an empty account id is passed to the request.
            val eAccount = repository.userRepository.selectedServiceAccount?.eAccount ?: ""
            val result = userRepository.fetchNotificationsSSOLink(eAccount)
            // The flag is cleared before branching, so the spinner stops on both success and
            // failure.
            notificationsLinkLoading = false
            when (result) {
                is Result.Success -> openUrl(context, result.value.notificationPortalUrl)
                is Result.Failure -> AlertDialog.Builder(context)
                        .setTitle(R.string.generic_error_title)
                        .setMessage(R.string.service_error_generic)
                        .setPositiveButton(R.string.generic_ok, null)
                        .show()
            }
        }
    }
}
