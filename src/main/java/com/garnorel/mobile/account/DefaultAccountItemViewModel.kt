/*
 * Exposes one service account to a list row through data binding. The display name, number,
 * company, address and status pill are derived from the wrapped ServiceAccount each time they are
 * read. The setters for serviceAccount, preExistingDefault and selected notify the binding of the
 * properties that depend on them.
 */
package com.garnorel.mobile.account

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.Bindable
import com.garnorel.domain.ServiceAccount
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository

class DefaultAccountItemViewModel(repository: Repository) : LKEViewModel(repository) {

    @get:Bindable
    var serviceAccount = ServiceAccount("", "", "", "", "", "", "","", "","","", "", "", "", "", "", "", "")
        set(value) {
            field = value
            // displayName is derived from the account number, so it is notified again as well.
            notifyPropertyChanged(BR.serviceAccount)
            notifyPropertyChanged(BR.displayName)
        }

    @get:Bindable
    var displayName = ""
        get() = repository.accountRepository.getNicknameForAccount(serviceAccount.eAccount)?.let{
            if (it.trim().length > 0) it else
                resourceRepository.getString(R.string.default_account_item_name_default, serviceAccount.eAccount.takeLast(4))
        } ?: resourceRepository.getString(R.string.default_account_item_name_default, serviceAccount.eAccount.takeLast(4))

    @get:Bindable
    var accountNumber = ""
        get() = serviceAccount.eAccount

    @get:Bindable
    var locked = ""
        get() = serviceAccount.eAccount

    @get:Bindable
    var companyName = ""
        get() = serviceAccount.eCompName

    @get:Bindable
    var address = ""
        get() = serviceAccount.addressString()

    @get:Bindable
    var pillLabel = R.string.default_account_item_empty
        get() {
            // The checks run in priority order: an existing default outranks inactive, which
            // outranks locked.
            if (preExistingDefault) return R.string.default_account_item_default
            if (inactive) return R.string.default_account_item_inactive
            if (isLocked) return R.string.locked

            return R.string.default_account_item_empty
        }

    @get:Bindable
    var inactive = false
        get() = serviceAccount.isInactive()

    @get:Bindable
    var isLocked = false
        get() = serviceAccount.isLocked()

    @get:Bindable
    var pillVisibility = 0
        get() {
            // The pill is hidden only when no status label applies.
            return when(pillLabel != R.string.default_account_item_empty){
                true -> {VISIBLE}
                false -> {GONE}
            }
        }

    @get:Bindable
    var pillVisibilityGONE = GONE

    @Bindable
    var preExistingDefault = false
        set(value) {
            field = value
            // pillLabel and pillVisibility are derived from this flag, so both are notified again.
            notifyPropertyChanged(BR.pillLabel)
            notifyPropertyChanged(BR.pillVisibility)
        }



    @Bindable
    var selected = false
        set(value){
            field = value
            notifyPropertyChanged(BR.selected)
        }
}
