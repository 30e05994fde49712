/*
 * Drives a screen where the user picks one of up to three payment arrangement options for an
 * account and submits it. load fetches plan data for the account in accountState. Assigning that
 * data to paymentArrangementData builds the body label and the option texts, and preselects the
 * option when only one is offered. submit encodes the chosen option into a source-of-call string
 * and sends it with the plan's log reference id, then publishes either successPaymentArrangement
 * or paymentErrorMessage. Bindable setters call notifyPropertyChanged so data binding refreshes
 * the view.
 */
package com.garnorel.mobile.bill.arrangement

import android.annotation.SuppressLint
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.domain.PaymentArrangementItem
import com.garnorel.domain.RegisterPaymentPlanResponse
import com.garnorel.domain.ContactEntryType
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository
import com.garnorel.mobile.data.ServiceAccountState
import com.garnorel.mobile.util.getLocalDate
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

class SetupPaymentArrangementViewModel(
    repository: Repository
) : LKEViewModel(repository) {
    /**
     * Must be set before load or createContactEntry, which both do nothing while it is null.
     */
    var accountState: ServiceAccountState? = null

    @get:Bindable
    var agreementCheck: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.agreementCheck)
        }

    /**
     * Set true for the duration of each repository call in load and submit.
     */
    var loading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    @get:Bindable
    var option1Selected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.option1Selected)
        }

    @get:Bindable
    var option2Selected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.option2Selected)
        }

    @get:Bindable
    var option3Selected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.option3Selected)
        }

    var paymentArrangementData: PaymentArrangementItem? = null
        set(value) {
            field = value
            if (value != null) {
                // Formats the due amount as US currency, so 125.5 becomes "$125.50" in the body
                // label.
                val formatter = NumberFormat.getCurrencyInstance(Locale.US)
                val formattedDue: String = formatter.format(value.eCalcDueAmount)
                bodyLabel = resourceRepository.getString(
                    R.string.payment_arrangement_setup_body,
                    formattedDue
                )

                // Option 1 exists only when its code is "DAY" and a due date is present. Its text
                // shows that date as month/day, for example "03/15".
                val dueDate = value.eCalcDueDate
                var numberOfOptions = 0

                // 1st Option
                val nextPaymentDate = if (value.eEmIpOption1 == "DAY" && dueDate != null) {
                    getLocalDate(dueDate)
                } else {
                    null
                }
                if (nextPaymentDate != null) {
                    @SuppressLint("SimpleDateFormat")
                    val sdf = SimpleDateFormat("MM/dd")
                    option1Text = resourceRepository.getString(
                        R.string.payment_arrangement_setup_extended_option,
                        sdf.format(nextPaymentDate)
                    )
                    // Counts the options offered so the block at the end can tell whether exactly
                    // one was built.
                    numberOfOptions += 1
                }

                // 2nd Option
                value.eEmIpOption2?.toIntOrNull()?.let {
                    // Options 2 and 3 appear only when their code parses as an integer; for
                    // example "12" fills the month template with 12. A null or non-numeric code
                    // leaves that text as it was.
                    option2Text = resourceRepository.getString(
                        R.string.payment_arrangement_setup_month_option,
                        it
                    )
                    numberOfOptions += 1
                }

                // 3rd Option
                value.eEmIpOption3?.toIntOrNull()?.let {
                    option3Text = resourceRepository.getString(
                        R.string.payment_arrangement_setup_month_option,
                        it
                    )
                    numberOfOptions += 1
                }

                // With exactly one option, that option is preselected so the user can submit
                // without choosing. The first non-blank text in order 1, 2, 3 decides which flag
                // is set.
                if (numberOfOptions == 1) {
                    if (option1Text.isNotBlank()) option1Selected = true
                    else if (option2Text.isNotBlank()) option2Selected = true
                    else if (option3Text.isNotBlank()) option3Selected = true
                }
            }
        }

    @get:Bindable
    var successPaymentArrangement: RegisterPaymentPlanResponse? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.successPaymentArrangement)
        }

    @get:Bindable
    var paymentErrorMessage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.paymentErrorMessage)
        }

    @get:Bindable
    var bodyLabel: String = ""

    @get:Bindable
    var option1Text: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.option1Text)
        }

    @get:Bindable
    var option1ContentDescription: String = ""
        get() = if (option1Selected) getSelectedOptionString(option1Text) else option1Text

    @get:Bindable
    var option2Text: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.option2Text)
        }

    @get:Bindable
    var option2ContentDescription: String = ""
        get() = if (option2Selected) getSelectedOptionString(option2Text) else option2Text

    @get:Bindable
    var option3ContentDescription: String = ""
        get() = if (option3Selected) getSelectedOptionString(option3Text) else option3Text

    @get:Bindable
    var option3Text: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.option3Text)
        }

    private fun getSelectedOptionString(currentString: String): String {
        // Inserts the option text into the selected-option string resource using the default
        // locale.
        return String.format(
            resourceRepository.getString(R.string.payment_arrangement_option_selected),
            currentString
        )
    }

    /**
     * Resets all three flags. submit checks them in order 1, 2, 3, so if more than one flag stayed
     * set, the lowest-numbered one would be sent.
     */
    fun clearSelections() {
        option1Selected = false
        option2Selected = false
        option3Selected = false
    }

    fun load() {
        accountState?.let { accountState ->
            viewModelScope.launch {
                loading = true
                // Only success stores the data and triggers the option setup; a failure is
                // ignored. loading is reset in both cases.
                when (val result = repository.accountRepository.fetchPaymentPlanData(
                    accountId = accountState.account.eAccount
                )) {
                    is Result.Success -> {
                        paymentArrangementData = result.value
                    }

                    is Result.Failure -> {
                    }
                }
                loading = false
            }
        }
    }

    fun submit() {
        val paymentArrangementData = paymentArrangementData ?: return
        // Built as "C" plus a suffix: "SS" for option 1, or the last two characters of the option
        // code, so "0012" gives "C12". With nothing selected, the method returns before any
        // network call.
        var finalString = "C"

        if (option1Selected) {
            finalString += "SS"
        } else if (option2Selected) {
            // Options 2 and 3 are only shown when their code parsed as an integer. A code shorter
            // than two characters is used whole as the suffix.
            finalString += paymentArrangementData.eEmIpOption2!!.takeLast(2)
        } else if (option3Selected) {
            finalString += paymentArrangementData.eEmIpOption3!!.takeLast(2)
        } else return

        viewModelScope.launch {
            // The log reference id from the fetched plan ties this submission to the data that
            // load returned.
            loading = true
            when (
                val result = repository.accountRepository.submitPaymentArrangement(
                    accountId = accountState!!.account.eAccount,
                    iSspaLogrefId = paymentArrangementData.eSspaLogrefId,
                    iSourceOfCallval = finalString
                )
            ) {
                is Result.Success -> {
                    successPaymentArrangement = result.value
                }

                is Result.Failure -> {
                    // Only the error's message is exposed to the view. successPaymentArrangement
                    // is left unchanged on failure.
                    paymentErrorMessage = result.error.message
                }
            }
            loading = false
        }
    }

    /**
     * Records a PPLN contact entry for the account without waiting for or inspecting the result.
     */
    fun createContactEntry() {
        accountState?.let { accountState ->
            viewModelScope.launch {
                repository.accountRepository.createContactEntry(
                    accountId = accountState.account.eAccount,
                    type = ContactEntryType.PPLN
                )
            }
        }
    }
}
