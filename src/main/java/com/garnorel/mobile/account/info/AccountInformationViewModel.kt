/*
 * Android data-binding view model for an account information screen. It keeps four raw domain
 * values (the service account, the account information, the mailing address and the user list).
 * Setting any of the first three calls refreshFields, which copies them into display strings, and
 * each display field notifies its own binding. fetchAccountInformation chains three coroutine
 * requests: account information, then users, then mailing address. Each request starts only after
 * the one before it succeeds, and a failure at any step stores an inline error that drives
 * showError. The stored nickname and the default-account flag are looked up in the account
 * repository under the selected service account's number.
 */
package com.garnorel.mobile.account.info

import android.telephony.PhoneNumberUtils
import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.domain.AccountInformation
import com.garnorel.domain.AccountUser
import com.garnorel.domain.MailingAddress
import com.garnorel.domain.ServiceAccount
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Bindable properties come in two groups: raw objects whose setters recompute the derived fields,
 * and derived fields whose setters only notify.
 */
class AccountInformationViewModel(
    repository: Repository
) : LKEViewModel(repository) {

    @get:Bindable
    var mailingAddress: MailingAddress? = null
        set(value) {
            field = value
            // refreshFields runs before the notify, so bindings that react to mailingAddress
            // already see the updated address lines.
            refreshFields()
            notifyPropertyChanged(BR.mailingAddress)
        }

    @get:Bindable
    var accountInformation: AccountInformation = AccountInformation()
        set(value) {
            field = value
            refreshFields()
            notifyPropertyChanged(BR.accountInformation)
        }

    @get:Bindable
    var accountUsers: List<AccountUser> = ArrayList()
        set(value) {
            field = value
            repository.userRepository.username
            // The account holder is not listed among the other users
            accountUserItems = value.mapNotNull {
                // The holder is the user whose eBusinessPartner matches accountInformation, so
                // accountInformation must be set first. fetchAccountInformation does this by
                // calling fetchUser only after assigning it.
                if (it.eBusinessPartner != accountInformation.eBusinessPartner) {
                    AccountInformationUsersItemViewModel(repository).apply {
                        accountUser = it
                    }
                } else {
                    null
                }
            }
            // Only lists of more than five users get the button. For example, seven users with one
            // holder give six items and show it, while exactly five items hide it.
            showViewMoreButton = accountUserItems.size > 5
            notifyPropertyChanged(BR.accountUsers)
        }

    @get:Bindable
    var accountUserItems: List<AccountInformationUsersItemViewModel> = ArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountUserItems)
            // The empty-message visibility has no setter of its own, so it is re-announced
            // whenever the list changes.
            notifyPropertyChanged(BR.accountUserItemsEmptyMessageVisibility)
        }

    @get:Bindable
    var accountUserItemsEmptyMessageVisibility = View.GONE
        get() = if (accountUserItems.isNotEmpty()) View.GONE else View.VISIBLE

    @get:Bindable
    var accountNumber = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountNumber)
        }

    @get:Bindable
    var companyName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.companyName)
        }

    @get:Bindable
    var nickname = ""
        get() {
            // Only a truly empty stored value falls back to the default label, which is formatted
            // with the last four characters of eAccount. For example, account 1234567890 passes
            // 7890.
            if (field.isEmpty()) {
                return repository.resourceRepository.getString(
                    R.string.default_account_item_name_default,
                    serviceAccount.eAccount.takeLast(4)
                )
            }
            return field
        }
        set(value) {
            field = value
            // A whitespace-only nickname counts as empty for colouring, and assigning
            // isNickNameEmpty also updates nickNameColor.
            isNickNameEmpty = value.trim().isEmpty()
            notifyPropertyChanged(BR.nickname)
        }

    @get:Bindable
    var fullName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.fullName)
        }

    @get:Bindable
    var primaryPhone = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.primaryPhone)
        }

    @get:Bindable
    var secondaryPhone = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.secondaryPhone)
        }

    @get:Bindable
    var serviceAddressLine1 = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.serviceAddressLine1)
        }

    @get:Bindable
    var isNickNameEmpty = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.isNickNameEmpty)
            // Empty nicknames are shown in gray and set ones in dark black.
            if (value) {
                nickNameColor = repository.resourceRepository.getColor(R.color.gray_500)
            } else {
                nickNameColor = repository.resourceRepository.getColor(R.color.dark_black)
            }
        }

    @get:Bindable
    var nickNameColor = repository.resourceRepository.getColor(R.color.gray_500)
        set(value) {
            field = value
            notifyPropertyChanged(BR.nickNameColor)
        }

    @get:Bindable
    var serviceAddressLine2 = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.serviceAddressLine2)
        }

    @get:Bindable
    var inCareOfLine = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.inCareOfLine)
        }

    /**
     * Declared as depending on inCareOfLine, so notifying BR.inCareOfLine makes bindings re-read
     * it. The getter ignores the stored field, so assigning this property has no visible effect.
     */
    @get:Bindable("inCareOfLine")
    var showInCareOf = false
        get() = inCareOfLine.isNotEmpty()
        set(value) {
            field = value
        }

    @get:Bindable
    var mailingAddressLine1 = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.mailingAddressLine1)
        }

    @get:Bindable
    var mailingAddressLine2 = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.mailingAddressLine2)
        }

    @get:Bindable
    var serviceAccount: ServiceAccount = ServiceAccount()
        set(value) {
            field = value
            refreshFields()
            notifyPropertyChanged(BR.serviceAccount)
            // The default nickname label is built from the account number.
            notifyPropertyChanged(BR.nickname)
        }

    @get:Bindable
    var accountStatus = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountStatus)
        }

    @get:Bindable
    var loading = false
        set(value) {
            field = value
            // Starting a load clears any earlier error, which also turns showError false.
            if (loading) {
                fetchErrorMessage = null
            }
            notifyPropertyChanged(BR.loading)
        }

    @get:Bindable
    var defaultVisibility = View.INVISIBLE
        set(value) {
            field = value
            notifyPropertyChanged(BR.defaultVisibility)
        }

    @get:Bindable
    var fetchErrorMessage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.fetchErrorMessage)
            // showError is computed from fetchErrorMessage, so both bindings are notified
            // together.
            notifyPropertyChanged(BR.showError)
        }

    @get:Bindable
    val showError: Boolean
        get() {
            return fetchErrorMessage != null
        }

    @get:Bindable
    var viewMore = false
        set(value) {
            field = value
            // The button label follows viewMore, switching between the view-less and view-more
            // strings.
            viewMoreButtonText = if (viewMore) {
                repository.resourceRepository.getString(R.string.account_information_view_less)
            } else {
                repository.resourceRepository.getString(R.string.account_information_view_more)
            }
            notifyPropertyChanged(BR.viewMore)
        }

    @get:Bindable
    var viewMoreButtonText: String =
        repository.resourceRepository.getString(R.string.account_information_view_more)
        set(value) {
            field = value
            notifyPropertyChanged(BR.viewMoreButtonText)
        }

    @get:Bindable
    var showViewMoreButton = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showViewMoreButton)
        }

    fun toggleViewMore() {
        viewMore = !viewMore
    }

    fun updateNickname(nickname: String) {
        // The nickname is saved under the selected service account, not under serviceAccount. With
        // no selection, nothing is saved or shown.
        repository.userRepository.selectedServiceAccount?.eAccount?.let { eAccount ->
            repository.accountRepository.setNicknameForAccount(eAccount, nickname)
            this.nickname = nickname
        }
    }

    /**
     * Called by three setters, so it runs several times during one fetch chain. A null mailing
     * address yields empty address lines.
     */
    fun refreshFields() {
        accountNumber = serviceAccount.eAccount
        companyName = serviceAccount.eCompName
        fullName = accountInformation.eName
        serviceAddressLine1 = accountInformation.addresses.serviceAddress.line1
        serviceAddressLine2 = accountInformation.addresses.serviceAddress.line2
        inCareOfLine = mailingAddress?.inCareOf ?: ""
        mailingAddressLine1 = mailingAddress?.line1 ?: ""
        mailingAddressLine2 = mailingAddress?.line2 ?: ""

        // The default marker and the stored nickname update only while a service account is
        // selected. A missing stored nickname leaves the current nickname unchanged, and a found
        // one is trimmed first.
        repository.userRepository.selectedServiceAccount?.eAccount?.let { eAccount ->
            defaultVisibility =
                if (repository.accountRepository.getDefaultAccountId() == eAccount) View.VISIBLE else View.INVISIBLE
            repository.accountRepository.getNicknameForAccount(eAccount)?.let { nickname ->
                this.nickname = nickname.trim()
            }
        }

        // The status text is a fixed English literal, not a string resource.
        accountStatus = if (serviceAccount.isInactive()) "Inactive" else "Active"

        // Blank numbers stay empty. Others are formatted for the device locale's country, or kept
        // as stored when they cannot be formatted.
        primaryPhone = if (accountInformation.phoneNumbers.ePrimaryNumber.isNotBlank()) {
            // Formatting uses the device locale's country code. A null result keeps the raw stored
            // number.
            PhoneNumberUtils.formatNumber(
                accountInformation.phoneNumbers.ePrimaryNumber,
                Locale.getDefault().country
            ) ?: accountInformation.phoneNumbers.ePrimaryNumber
        } else {
            ""
        }
        secondaryPhone = if (accountInformation.phoneNumbers.eSecondaryNumber.isNotBlank()) {
            PhoneNumberUtils.formatNumber(
                accountInformation.phoneNumbers.eSecondaryNumber,
                Locale.getDefault().country
            ) ?: accountInformation.phoneNumbers.eSecondaryNumber
        } else {
            ""
        }
    }

    fun fetchAccountInformation() {
        // If no service account is selected, nothing is launched and loading is left as it was.
        repository.userRepository.selectedServiceAccount?.eAccount?.let { accountId ->
            viewModelScope.launch {
                loading = true
                val result =
                    repository.accountRepository.fetchAccountInformation(accountId)
                if (result is Result.Success) {
                    accountInformation = result.value
                    // loading stays true through the user request; only a failure or
                    // fetchMailingAddress clears it.
                    fetchUser(accountId)
                } else if (result is Result.Failure) {
                    fetchErrorMessage = getInlineErrorMessage(result.error)
                    loading = false
                }
            }
        }
    }

    fun fetchUser(accountId: String) {
        viewModelScope.launch {
            val result = repository.accountRepository.fetchAccountUsers(accountId)
            if (result is Result.Success) {
                accountUsers = result.value
                // The mailing address is fetched only after the users arrive, so a user failure
                // stops the chain there.
                fetchMailingAddress()
            } else if (result is Result.Failure) {
                fetchErrorMessage = getInlineErrorMessage(result.error)
                loading = false
            }
        }
    }

    fun fetchMailingAddress() {
        viewModelScope.launch {
            // serviceAccount is refreshed from the current selection before the request, which
            // also reruns refreshFields. The address request then uses that account's eAccount.
            repository.userRepository.selectedServiceAccount?.let {
                serviceAccount = it
            }
            // Setting loading true here clears any earlier error. Setting it false before the
            // result is checked ends loading on both success and failure.
            loading = true
            val result = repository.accountRepository.fetchMailingAddress(serviceAccount.eAccount)
            loading = false
            if (result is Result.Success) {
                mailingAddress = result.value
            } else if (result is Result.Failure) {
                fetchErrorMessage = getInlineErrorMessage(result.error)
            }
        }
    }
}
