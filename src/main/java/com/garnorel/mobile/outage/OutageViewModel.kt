/*
 * Holds the bindable state of the outage screen. fetchOutageStatus loads account information and
 * then the outage for accountId inside viewModelScope, toggling loading as it goes. Failures with
 * code 503 go to errorMessage and all other failures go to loadingErrorMessage. A successful
 * outage sets outageState, whose setter picks the background, icon and message lines and notifies
 * dependent properties. Several properties are computed in getters and refresh only through these
 * notifyPropertyChanged calls.
 */
package com.garnorel.mobile.outage

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope

import com.garnorel.data.Result
import com.garnorel.domain.AccountInformation
import com.garnorel.domain.Outage
import com.garnorel.domain.OutageState
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository

import java.text.SimpleDateFormat

import kotlinx.coroutines.launch

class OutageViewModel(
    repository: Repository
) : LKEViewModel(repository) {

    /**
     * Must be set before fetchOutageStatus; while it is null the fetch returns without touching
     * any state.
     */
    var accountId: String? = null

    @Bindable
    var accountInformation: AccountInformation? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountInformation)
        }

    @Bindable
    var errorMessage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.errorMessage)
            // Also notifies showError, so views bound to it re-read it together with the message.
            notifyPropertyChanged(BR.showError)
        }

    @Bindable
    var hasOutageDetails: Boolean = false
        get() {
            // Computed on each read, so the backing field is unused. It is true only for an outage
            // with details; for example, PowerOutage with outage null gives false. Views see
            // changes only when the outageState setter notifies it.
            return when (outageState) {
                OutageState.PowerOn, OutageState.PowerDisconnected, OutageState.ReportingUnavailable -> false
                OutageState.PowerOutage -> outage?.haveDetails() ?: false
            }
        }

    @Bindable
    var loading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    @Bindable
    var loadingErrorMessage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.loadingErrorMessage)
        }

    @Bindable
    var outage: Outage? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.outage)
        }

    @Bindable
    var outageState: OutageState = OutageState.PowerOn
        set(value) {
            field = value
            notifyPropertyChanged(BR.outageState)

            // Every branch sets all five display properties, so nothing from a previous state
            // lingers; for example, moving from PowerDisconnected to PowerOn blanks messageLine3.
            when (value) {
                OutageState.PowerOn -> {
                    backgroundResource = R.drawable.ic_outage_background
                    outageIcon = R.drawable.ic_outage_power_on
                    messageLine1 = resourceRepository.getString(R.string.outage_power_on_message_line_1)
                    messageLine2 = resourceRepository.getString(R.string.outage_power_on_message_line_2)
                    messageLine3 = ""
                }
                OutageState.PowerOutage -> {
                    backgroundResource = R.drawable.ic_outage_background_out
                    outageIcon = R.drawable.ic_outage_power_out
                    messageLine1 = resourceRepository.getString(R.string.outage_power_out_message_line_1)
                    messageLine2 = resourceRepository.getString(R.string.outage_power_out_message_line_2)
                    messageLine3 = ""
                }
                OutageState.PowerDisconnected -> {
                    backgroundResource = R.drawable.ic_outage_background_out
                    outageIcon = R.drawable.ic_outage_power_off
                    messageLine1 = resourceRepository.getString(R.string.outage_power_off_message_line_1)
                    messageLine2 = resourceRepository.getString(R.string.outage_power_off_message_line_2)
                    messageLine3 = resourceRepository.getString(R.string.outage_power_off_message_line_3)
                }
                OutageState.ReportingUnavailable -> {
                    backgroundResource = R.drawable.ic_outage_background_unavailable
                    outageIcon = R.drawable.ic_outage_unavailable
                    // Only this line comes from getHtmlString; because the message lines are typed
                    // CharSequence, its styled text can reach the view.
                    messageLine1 = resourceRepository.getHtmlString(R.string.outage_unavailable_message_line_1)
                    messageLine2 = ""
                    messageLine3 = resourceRepository.getString(R.string.outage_unavailable_message_line_3)
                }
            }
            // Notified last, after the new state is stored, because the hasOutageDetails getter
            // reads outageState.
            notifyPropertyChanged(BR.hasOutageDetails)
        }

    @Bindable
    var backgroundResource: Int = R.drawable.ic_outage_background
        set(value) {
            field = value
            notifyPropertyChanged(BR.backgroundResource)
        }

    @Bindable
    var outageIcon: Int = R.drawable.ic_outage_power_on
        set(value) {
            field = value
            notifyPropertyChanged(BR.outageIcon)
        }

    @Bindable
    var messageLine1: CharSequence = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.messageLine1)
            notifyPropertyChanged(BR.outageContentDescription)
        }

    @Bindable
    var messageLine2: CharSequence = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.messageLine2)
            notifyPropertyChanged(BR.outageContentDescription)
        }

    @Bindable
    var messageLine3: CharSequence = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.messageLine3)
        }

    @Bindable
    var outageContentDescription: String = ""
        get() = messageLine1.toString() + messageLine2.toString()

    /**
     * The dependency on outage means notifying BR.outage also refreshes cause, startTime and
     * restorationTime.
     */
    @Bindable("outage")
    var cause: String = ""
        get() = outage?.cause ?: ""

    @Bindable("outage")
    var startTime: String = ""
        get() = if (outage?.outageStartTime != null) SimpleDateFormat("h:mm a zzz").format(outage!!.outageStartTime) else ""

    @Bindable("outage")
    var restorationTime: String = ""
        get() = if (outage?.estimatedRestorationTime != null) SimpleDateFormat("h:mm a zzz").format(outage!!.estimatedRestorationTime) else ""

    fun fetchOutageStatus(clearCache: Boolean) {
        // The cache is cleared before the coroutine starts, even when accountId is null and
        // nothing is fetched.
        if (clearCache) repository.clearCache()

        viewModelScope.launch {
            val accountId = accountId ?: return@launch

            // Both messages are cleared before any request, so a retry starts without an old error
            // on screen.
            loadingErrorMessage = null
            errorMessage = null
            loading = true

            // Account information comes first; if it fails, the outage is never requested.
            val accountInformationResult = repository.fetchAccountInformation(accountId)
            when (accountInformationResult) {
                is Result.Success -> accountInformation = accountInformationResult.value
                is Result.Failure -> {
                    loading = false
                    // Code 503 goes to the inline errorMessage; every other failure goes to
                    // loadingErrorMessage.
                    if (accountInformationResult.error.code == 503) {
                        errorMessage = getInlineErrorMessage(accountInformationResult.error)
                    } else {
                        loadingErrorMessage = getInlineErrorMessage(accountInformationResult.error)
                    }
                    return@launch
                }
            }

            val outageResult = repository.fetchOutage(accountId)
            // Loading ends once the second request returns, whatever its outcome.
            loading = false
            when (outageResult) {
                is Result.Success -> {
                    outage = outageResult.value
                    // This line runs only after the account request succeeded and assigned
                    // accountInformation earlier in this coroutine.
                    outageState = OutageState.from(outage!!, accountInformation!!)
                }
                is Result.Failure -> {
                    // The same 503 split as for the account request; a failure here leaves outage
                    // and outageState unchanged.
                    if (outageResult.error.code == 503) {
                        errorMessage = getInlineErrorMessage(outageResult.error)
                    } else {
                        loadingErrorMessage = getInlineErrorMessage(outageResult.error)
                    }
                }
            }
        }
    }

}
