/*
 * Backs an add-bank-account form through data binding. Each input setter stores the value, flags
 * the form as changed when the value is non-blank, clears that field's error and notifies the
 * binding layer. onSaveButtonClicked runs every validator to fill the per-field error strings,
 * then picks one form-level alert by fixed priority. If no alert applies, it builds a BankAccount
 * and either returns it for guests or saves it in a coroutine. The save reports back through
 * loading, alertBankAccountAdded and alertErrorSaving, and clearAlerts resets the last two.
 */
package com.garnorel.mobile.bank

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.domain.BankAccount
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository
import kotlinx.coroutines.launch

/**
 * isValidRoutingNumber reads digits in groups of three, so this length must stay a multiple of 3
 * or d[i + 2] would go out of bounds.
 */
const val ROUTING_NUMBER_LEN = 9

class AddBankAccountViewModel(
    repository: Repository,
) : LKEViewModel(repository) {

    /**
     * When true, a valid save hands the account back to the caller instead of sending it to the
     * repository.
     */
    var guest: Boolean = false
        set(value) {
            field = value
        }

    @get:Bindable
    var loading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    @get:Bindable
    var accountType: String = ""
        set(value) {
            field = value
            // A blank value never resets formFieldsChanged back to false. Clearing the error here
            // makes a stale message disappear as soon as the user edits the field.
            if (value.isNotBlank()) {
                formFieldsChanged = true
            }
            accountTypeError = ""
            notifyPropertyChanged(BR.accountType)
        }

    @get:Bindable
    var accountTypeError: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountTypeError)
        }

    @get:Bindable
    var accountDescription: String = ""
        set(value) {
            field = value
            if (value.isNotBlank()) {
                formFieldsChanged = true
            }
            accountDescriptionError = ""
            notifyPropertyChanged(BR.accountDescription)
        }

    @get:Bindable
    var accountDescriptionError: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountDescriptionError)
        }

    @get:Bindable
    var accountHolder: String = ""
        set(value) {
            field = value
            if (value.isNotBlank()) {
                formFieldsChanged = true
            }
            accountHolderError = ""
            notifyPropertyChanged(BR.accountHolder)
        }

    @get:Bindable
    var accountHolderError: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountHolderError)
        }

    @get:Bindable
    var routingNumber: String = ""
        set(value) {
            field = value
            if (value.isNotBlank()) {
                formFieldsChanged = true
            }
            routingNumberError = ""
            notifyPropertyChanged(BR.routingNumber)
        }

    @get:Bindable
    var routingNumberError: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.routingNumberError)
        }

    @get:Bindable
    var accountNumber1: String = ""
        set(value) {
            field = value
            if (value.isNotBlank()) {
                formFieldsChanged = true
            }
            accountNumber1Error = ""
            notifyPropertyChanged(BR.accountNumber1)
        }

    @get:Bindable
    var accountNumber1Error: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountNumber1Error)
        }

    @get:Bindable
    var accountNumber2: String = ""
        set(value) {
            field = value
            if (value.isNotBlank()) {
                formFieldsChanged = true
            }
            accountNumber2Error = ""
            notifyPropertyChanged(BR.accountNumber2)
        }

    @get:Bindable
    var accountNumber2Error: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountNumber2Error)
        }

    @get:Bindable
    var formAlertErrorMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.formAlertErrorMessage)
        }

    @get:Bindable
    var alertErrorSaving: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.alertErrorSaving)
        }

    @get:Bindable
    var alertBankAccountAdded: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.alertBankAccountAdded)
        }

    @get:Bindable
    var formFieldsChanged: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.formFieldsChanged)
        }

    /**
     * Assigning through the setter, rather than relying only on the initializer, also sends a
     * change notification for the flag.
     */
    init {
        formFieldsChanged = false
    }

    /**
     * accountDescription is optional. Because isEmpty is used, a whitespace-only value counts as
     * present here.
     */
    private fun isMissingData() = accountHolder.isEmpty() ||
        routingNumber.isEmpty() ||
        accountNumber1.isEmpty() ||
        accountNumber2.isEmpty() ||
        accountType.isEmpty()

    // Weighted checksum over the nine digits (weights 3, 7, 1)
    private fun isValidRoutingNumber(routingNumber: String): Boolean {
        // Checking the length and ASCII digits first keeps the loop in bounds and gives
        // getNumericValue only the characters 0 to 9.
        if (routingNumber.length != ROUTING_NUMBER_LEN || !routingNumber.all { it in '0'..'9' }) {
            return false
        }
        val d = routingNumber.toCharArray().map { Character.getNumericValue(it) }.toIntArray()
        var sum = 0
        // For example, "123456789" gives 1*3+2*7+3=20, 4*3+5*7+6=53 and 7*3+8*7+9=86, a sum of
        // 159, which is not a multiple of 10, so the number is rejected.
        for (i in d.indices step 3) {
            sum += d[i] * 3 + d[i + 1] * 7 + d[i + 2]
        }
        // An all-zero number has a sum of 0, which would pass the modulo test, so it is rejected
        // explicitly.
        return sum != 0 && sum % 10 == 0
    }

    /**
     * Every path assigns routingNumberError, so a valid number also clears an old error; an empty
     * string means valid. A wrong length gets its own message, separate from a checksum failure.
     */
    fun validateRoutingNumber() {
        routingNumberError = when {
            routingNumber.length != ROUTING_NUMBER_LEN -> repository.resourceRepository.getString(R.string.add_bank_error_routing_number_inline)
            !isValidRoutingNumber(routingNumber) -> resourceRepository.getString(R.string.add_bank_error_routing_number_invalid_inline)
            else -> ""
        }
    }

    /**
     * This only sets the error and never clears it; the accountType setter is what clears it.
     */
    private fun validateAccountType() {
        if (accountType.isEmpty()) {
            accountTypeError = "Required"
        }
    }

    private fun validateAccountHolder() {
        val nameRegex = "[ a-zA-Z]+"
        // The regex must match the whole string and allows only ASCII letters and spaces, so a
        // name with an apostrophe or hyphen fails.
        accountHolderError = when {
            nameRegex.toRegex().matches(accountHolder) -> ""
            else -> repository.resourceRepository.getString(R.string.add_bank_error_name_on_account_inline)
        }

        // An empty name also fails the regex, and this more specific message then overwrites that
        // result.
        if (accountHolder.isEmpty()) {
            accountHolderError = "Please enter an Account Owner"
        }
    }

    /**
     * Both numbers get the minimum-length message, but the mismatch check runs only when the first
     * has six or more characters. It then overwrites both errors. For example, "123456" and "123"
     * leave both fields showing the mismatch message.
     */
    private fun validateBankAccountNumber() {
        if (accountNumber2.length < 6) {
            accountNumber2Error = repository.resourceRepository.getString(R.string.account_number_helper_text)
        }
        if (accountNumber1.length < 6) {
            accountNumber1Error = repository.resourceRepository.getString(R.string.account_number_helper_text)
        } else {
            val errorMessage = when {
                accountNumber1.isNotEmpty() && accountNumber2.isNotEmpty() && accountNumber1 != accountNumber2 ->
                    repository.resourceRepository.getString(R.string.add_bank_error_bank_account_inline)
                else -> ""
            }
            accountNumber1Error = errorMessage
            accountNumber2Error = errorMessage
        }
    }

    /**
     * Resets both save outcomes so that a later save can trigger its alert again.
     */
    fun clearAlerts() {
        alertErrorSaving = null
        alertBankAccountAdded = false
    }

    /**
     * All validators run before the when, so every field shows its inline error at once, but only
     * the first matching case sets formAlertErrorMessage. The result is non-null only for a guest
     * with valid input. When a save is launched, null is returned and the outcome arrives later
     * through the bindable alerts.
     */
    fun onSaveButtonClicked(): BankAccount? {
        validateAccountHolder()
        validateAccountType()
        validateRoutingNumber()
        validateBankAccountNumber()

        when {
            isMissingData() -> {
                formAlertErrorMessage = repository.resourceRepository.getString(R.string.add_bank_missing_data)
            }
            accountHolderError.isNotEmpty() -> {
                formAlertErrorMessage = repository.resourceRepository.getString(R.string.add_bank_error_name_on_account_alert)
            }
            routingNumberError.isNotEmpty() -> {
                formAlertErrorMessage = repository.resourceRepository.getString(R.string.add_bank_error_invalid_routing_number)
            }
            accountNumber1Error.isNotEmpty() -> {
                formAlertErrorMessage = repository.resourceRepository.getString(R.string.add_bank_error_bank_account_alert)
            }
            accountNumber2Error.isNotEmpty() -> {
                formAlertErrorMessage = repository.resourceRepository.getString(R.string.add_bank_error_bank_account_alert)
            }
            accountTypeError.isNotEmpty() -> {
                formAlertErrorMessage = repository.resourceRepository.getString(R.string.add_bank_error_bank_account_type_alert)
            }
            else -> {
                val types = repository.resourceRepository.getStringArray(R.array.add_bank_account_type)
                // Only a match with the first entry of the resource array maps to "01"; any other
                // value maps to "02". The array must not be empty, or indexing it throws.
                val type = if (accountType == types[0]) "01" else "02"
                val bankAccount = BankAccount(
                    eBankControlKey = type,
                    eAccountHolderName = accountHolder,
                    eBankAccountNumber = accountNumber1,
                    eRoutingNumber = routingNumber,
                    eBankAccountName = accountDescription
                )
                if (guest) return bankAccount
                saveBankAccount(bankAccount)
            }
        }
        return null
    }

    private fun saveBankAccount(newBankAccount: BankAccount) {
        // loading is set before the coroutine starts and is cleared in both result branches.
        loading = true
        viewModelScope.launch {
            when (val result = repository.accountRepository.addBankAccount(newBankAccount)) {
                is Result.Success -> {
                    alertBankAccountAdded = true
                    loading = false
                }
                is Result.Failure -> {
                    // For error code 503 the message carried by the result is shown as-is; every
                    // other failure shows the generic localized text.
                    if (result.error.code == 503) {
                        alertErrorSaving = result.error.message
                    } else {
                        alertErrorSaving = resourceRepository.getString(R.string.add_bank_failure_message)
                    }
                    loading = false
                }
            }
        }
    }
}
