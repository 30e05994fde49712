/*
 * Backs a screen for adding, editing or deleting an account's primary or secondary phone number,
 * where primarySelected chooses which of the two slots is being edited. The title, hint and
 * delete-button getters compute their values from primarySelected and the initial numbers, so
 * accountID and both initial numbers should be set before the view binds or a save runs. Saving
 * and deleting call the account repository in viewModelScope. Their outcomes are published through
 * bindable result flags that the view observes.
 */
package com.garnorel.mobile.account.info

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository
import kotlinx.coroutines.launch

class AccountPhoneViewModel(
    repository: Repository,
) : LKEViewModel(repository) {

    private var showDelete: Boolean = false

    var accountID: String = ""

    @Bindable
    var primarySelected: Boolean = true
        set(value) {
            field = value
            // This notification also refreshes hintResource, because that property declares
            // primarySelected as a dependency.
            notifyPropertyChanged(BR.primarySelected)
        }

    var phoneNumber: String = ""

    var initialPrimaryPhoneNumber: String = ""
    var initialSecondaryPhoneNumber: String = ""

    /**
     * Because the property depends on primarySelected, data binding re-reads getHintResource
     * whenever primarySelected is notified.
     */
    @Bindable("primarySelected")
    private var hintResource: Int = -1

    fun setHintResource(hintResource: Int) {
        this.hintResource = hintResource
    }

    /**
     * The stored field is ignored; the hint comes only from primarySelected.
     */
    fun getHintResource(): Int {
        return when {
            primarySelected -> R.string.account_primary_phone
            else -> R.string.account_secondary_phone
        }
    }

    @Bindable
    private var titleText: String = ""

    fun setTitleText(titleText: String) {
        this.titleText = titleText
    }

    /**
     * The stored field is ignored. For example, with primarySelected false and a non-empty
     * initialSecondaryPhoneNumber, none of the first three cases match, so the title is "Edit
     * Secondary Phone".
     */
    fun getTitleText(): String {
        return when {
            primarySelected && initialPrimaryPhoneNumber.isEmpty() -> "Add Primary Phone"
            primarySelected && initialPrimaryPhoneNumber.isNotEmpty() -> "Edit Primary Phone"
            primarySelected.not() && initialSecondaryPhoneNumber.isEmpty() -> "Add Secondary Phone"
            else -> "Edit Secondary Phone"
        }
    }

    fun setShowDelete(showDelete: Boolean) {
        this.showDelete = showDelete
    }

    /**
     * Delete is offered only for an existing secondary number; the primary slot never shows it.
     */
    fun getShowDelete(): Boolean {
        return when {
            primarySelected.not() && initialSecondaryPhoneNumber.isNotEmpty() -> true
            else -> false
        }
    }

    /**
     * The repository update takes both numbers, so the slot not being edited resends its initial
     * value. For example, editing the secondary slot while the primary is "A" sends ("A", phone).
     */
    fun updatePhoneNumber(phone: String) {
        if (primarySelected) {
            updatePhoneNumber(phone, initialSecondaryPhoneNumber)
        } else if (primarySelected.not()) {
            updatePhoneNumber(initialPrimaryPhoneNumber, phone)
        }
    }

    @Bindable
    private var editResult: Boolean = false

    fun getEditResult(): Boolean {
        return editResult
    }

    fun setEditResult(result: Boolean) {
        editResult = result
        notifyPropertyChanged(BR.editResult)
    }

    /**
     * Both numbers are reduced to letters and digits before sending; for example, "(555) 123-4567"
     * becomes "5551234567".
     */
    private fun updatePhoneNumber(primary: String, secondary: String) {
        viewModelScope.launch {
            val response = accountID?.let {
                repository.accountRepository.updatePhoneNumber(
                    it,
                    primary.filter { it.isLetterOrDigit() },
                    secondary.filter { it.isLetterOrDigit() }
                )
            }

            when {
                // A response that is neither Success nor Failure leaves editResult unchanged.
                response is Result.Success -> {
                    setEditResult(true)
                }
                response is Result.Failure -> {
                    setEditResult(false)
                }
            }
        }
    }

    @Bindable
    private var deleteResult: Boolean = false

    fun getDeleteResult(): Boolean {
        return deleteResult
    }

    fun setDeleteResult(result: Boolean) {
        deleteResult = result
        notifyPropertyChanged(BR.deleteResult)
    }

    /**
     * The repository call receives only the account ID, with no slot argument.
     */
    fun deletePhoneNumber() {
        viewModelScope.launch {
            val response = accountID?.let {
                repository.accountRepository.deletePhoneNumber(it)
            }
            when {
                response is Result.Success -> {
                    setDeleteResult(true)
                }
                response is Result.Failure -> {
                    setDeleteResult(false)
                }
            }
        }
    }

    @Bindable
    private var addResult: Boolean = false

    fun getAddResult(): Boolean {
        return addResult
    }

    fun setAddResult(result: Boolean) {
        addResult = result
        notifyPropertyChanged(BR.addResult)
    }
}
