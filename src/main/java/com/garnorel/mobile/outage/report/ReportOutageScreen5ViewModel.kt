/*
 * Backs the data-bound final step of an outage report: it turns a ReportOutageState into display
 * strings for the account, address, power status, issue and phone number, checks the phone number,
 * and sends the report. Assigning state drives the screen. It fills the account fields through
 * refreshFields, from the guest details in the state or from serviceAccount, and it writes the
 * normalized phone number back into the state. submitReport then reads that state, launches the
 * repository call in viewModelScope, and reports the outcome through loading, submitSuccessful and
 * submitError. Each bindable setter stores its value before notifying, so bound views read the new
 * value.
 */
package com.garnorel.mobile.outage.report

import android.content.Context
import android.view.View

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope

import com.garnorel.data.Result
import com.garnorel.data.ServiceError
import com.garnorel.domain.AccountAddress
import com.garnorel.domain.AccountInformation
import com.garnorel.domain.ReportOutageState
import com.garnorel.domain.ServiceAccount
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository
import com.garnorel.mobile.util.UserPreferences

import kotlinx.coroutines.launch

class ReportOutageScreen5ViewModel(repository: Repository) : LKEViewModel(repository) {
    @Bindable
    var loading = false
        set(value) {
            field = value
            // Starting a load hides any earlier error, so a new attempt begins with the error
            // hidden.
            if (value) {
                showError = false
            }
            notifyPropertyChanged(BR.loading)
        }

    @Bindable
    var showError = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showError)
        }

    var state: ReportOutageState? = null
        set(value) {
            // The field is stored before the block runs because the phoneNumber setter below
            // writes into state and refreshFields reads it, and both must see the new state.
            field = value
            // A null state leaves every display field as it was.
            value?.run {
                // Both branches end in refreshFields. The accountInformation setter calls it
                // itself, so it is called directly only when the state carries no account
                // information.
                accountInformation?.let {
                    this@ReportOutageScreen5ViewModel.accountInformation = it
                } ?: run {
                    refreshFields()
                }

                powerStatusString = powerStatus?.displayString() ?: ""
                issueString = situation?.displayString() ?: ""
                // Inside run, the bare phoneNumber is the state's own. Routing it through this
                // view model's setter keeps the raw text for display and writes the digits-only
                // form back into state.phoneNumber.
                this@ReportOutageScreen5ViewModel.phoneNumber = phoneNumber ?: ""
            }
        }

    @Bindable
    var submitError: ServiceError? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.submitError)
        }

    @Bindable
    var submitSuccessful = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.submitSuccessful)
        }

    private fun phoneNumberIsValid(phone: String?) : Boolean {
        // A number is valid only with exactly ten digits after normalizing. For example, "+1 (555)
        // 010-4567" gives "15550104567", loses the leading 1 and leaves 10 digits, while
        // "555-0104" leaves 7 and fails. A null phone becomes "" and fails.
        return getPhoneOnlyNumericNoLeadingOne(phone).length == 10
    }


    // Keeps only the digits and drops a leading country code "1".
    private fun getPhoneOnlyNumericNoLeadingOne(phone: String?) : String {
        var result = phone?.filter { it.isDigit() } ?: ""
        // Only one leading 1 is removed, so "11…" keeps its second 1.
        if (result.startsWith("1")) {
            result = result.removePrefix("1")
        }
        return result
    }

    @Bindable
    var serviceAccount: ServiceAccount = ServiceAccount()
        set(value) {
            field = value
            // Refreshing here keeps the shown account number, company and address in step with the
            // account when the state is not a guest state.
            refreshFields()
            notifyPropertyChanged(BR.serviceAccount)
        }

    @Bindable
    var accountInformation = AccountInformation()
        set(value) {
            field = value
            refreshFields()
            notifyPropertyChanged(BR.accountInformation)

        }

    @Bindable
    var accountNumber = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountNumber)
        }

    @Bindable
    var companyName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.companyName)
        }

    @Bindable
    var serviceAddressLine1 = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.serviceAddressLine1)
        }

    @Bindable
    var serviceAddressLine2 = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.serviceAddressLine2)
        }

    @Bindable
    var defaultVisibility = View.INVISIBLE
        set(value) {
            field = value
            notifyPropertyChanged(BR.defaultVisibility)
        }

    @Bindable
    var issueString = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.issueString)
        }

    @Bindable
    var phoneNumber = ""
        set(value) {
            field = value
            val modifiedNumber = getPhoneOnlyNumericNoLeadingOne(value)
            // The state keeps the normalized digits, which submitReport validates and sends, while
            // the field keeps the text as typed.
            state?.phoneNumber = modifiedNumber
            notifyPropertyChanged(BR.phoneNumber)
        }

    @Bindable
    var phoneNumberError = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneNumberError)
        }

    @Bindable
    var powerStatusString = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.powerStatusString)
        }



    fun fetchAccountInformation() {
        // With no selected account nothing changes and refreshFields does not run.
        repository.userRepository.selectedServiceAccount?.let {
            serviceAccount = it
        }
    }

    /**
     * Fills the account display fields from whichever source applies and then updates
     * defaultVisibility. When there is no selected account, or it has no id, the visibility keeps
     * its previous value, which is INVISIBLE at first.
     */
    private fun refreshFields() {
        // Guest states take everything from guestAccountDetails and the state's companyName. A
        // missing detail falls back to an empty string or an empty AccountAddress.
        if (state != null  && state!!.isGuest()) {
            companyName = state?.companyName ?: ""
            accountNumber = state?.guestAccountDetails?.accountId ?: ""
            val addresses = state?.guestAccountDetails?.addresses?.serviceAddress ?: AccountAddress()
            serviceAddressLine1 = addresses.line1
            serviceAddressLine2 = addresses.line2
        } else {
            accountNumber = serviceAccount.eAccount
            companyName = serviceAccount.eCompName
            // For registered accounts the lines are built from separate parts: house number and
            // street, then city, state and zip, with the space and comma added as literal text.
            serviceAddressLine1 = "${serviceAccount.eHouseNum} ${serviceAccount.eStreet}"
            serviceAddressLine2 = "${serviceAccount.eCity}, ${serviceAccount.eState} ${serviceAccount.eZip}"
        }

        // Show the "default account" marker only when the selected account is the default one.
        repository.userRepository.selectedServiceAccount?.let { serviceAccount ->
            serviceAccount.eAccount?.let { selectedAccountId ->
                defaultVisibility = if (repository.accountRepository.getDefaultAccountId() == selectedAccountId) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    fun submitReport(context: Context) {
        // Without a state the call does nothing.
        state?.let {
            // The check reads the normalized number stored in the state, not the text in
            // phoneNumber. On failure only phoneNumberError is set and nothing is sent.
            if (!phoneNumberIsValid(state?.phoneNumber)) {
                phoneNumberError = "Please enter a valid phone number."
            } else {
                viewModelScope.launch {
                    // Setting loading inside the coroutine also hides showError before the network
                    // call starts.
                    loading = true
                    if (state != null && state!!.isGuest()) {
                        // Guest submission needs guestAccountDetails and its accountId to be
                        // present, and the !! operators throw if either is null. The state
                        // captured as it is the report that gets sent.
                        accountRepository.guestSubmitOutageReport(state!!.guestAccountDetails!!.accountId!!, it).let { result ->
                            when (result) {
                                is Result.Success -> {
                                    loading = false
                                    submitSuccessful = true

                                }
                                is Result.Failure -> {
                                    // A guest failure shows an alert when maintenance mode is on
                                    // with a stored message, and otherwise reports the service
                                    // error.
                                    loading = false
                                    // When maintenance mode is on but no message is stored, no
                                    // alert appears and submitError stays unchanged, so the only
                                    // visible change is that loading is cleared.
                                    if (UserPreferences.getMaintenanceMode(context)) {
                                        val maintenanceModalMessage = UserPreferences.getMaintenanceModalMessage(context)
                                        maintenanceModalMessage?.let {
                                            LKEBaseActivity.showErrorAlertWithLinks("Maintenance in Progress", it, context)
                                        }
                                    } else {
                                        submitError = result.error
                                    }
                                }
                            }
                        }
                    } else {
                        // Registered submission uses the state's accountId, which must be non-null
                        // here or the call throws.
                        accountRepository.submitOutageReport(state!!.accountId!!, it).let { result ->
                            when (result) {
                                is Result.Success -> {
                                    // The cached outage status is stale once a report is in.
                                    repository.clearCache()
                                    loading = false
                                    submitSuccessful = true

                                }
                                is Result.Failure -> {
                                    loading = false
                                    // The service error is reported to the view.
                                    submitError = result.error
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
