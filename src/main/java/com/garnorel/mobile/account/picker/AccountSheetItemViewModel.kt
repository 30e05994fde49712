/*
 * Presents one ServiceAccount as a row in the account picker and exposes bindable text, flags and
 * icon choices derived from it. Assigning serviceAccount is the entry point: it refreshes the
 * alert flag and fires a change for every bindable, so bound views re-read the derived getters.
 * Apart from serviceAccount, only selected and showAlertIcon keep stored values. Every other
 * getter ignores its backing field and computes from the current account and the repositories on
 * each read.
 */
package com.garnorel.mobile.account.picker

import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import com.garnorel.domain.ServiceAccount
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository

class AccountSheetItemViewModel(
    repository: Repository
)
    : LKEViewModel(repository) {

    /**
     * Read once at construction, so defaultAccount does not follow later changes to the default
     * account.
     */
    val def: String? = repository.accountRepository.getDefaultAccountId()

    @get:Bindable
    var serviceAccount: ServiceAccount = ServiceAccount()
        set(value){
            field = value
            showAlertIcon = value.eAlertExists
            isLocked = serviceAccount.ePasscodeLocked
            // BR._all makes bound views re-read every property, including computed ones that never
            // notify on their own.
            notifyPropertyChanged(BR._all)
        }

    @get:Bindable
    var displayName: String = ""
        get() {
            val nickname = repository.accountRepository.getNicknameForAccount(serviceAccount.eAccount)

            // A non-blank nickname wins. A null or blank nickname falls back to the default name
            // formatted with the last four characters of the account number, for example
            // "123456789" gives "6789"; a shorter number is used whole.
            if (nickname != null) {
                return if(nickname.trim().isNotEmpty()){
                    nickname
                }else{
                    val lastFourDigits: String = serviceAccount.eAccount.takeLast(4)
                    resourceRepository.getString(R.string.default_account_item_name_default, lastFourDigits)
                }
            } else {
                val lastFourDigits: String = serviceAccount.eAccount.takeLast(4)
                return resourceRepository.getString(R.string.default_account_item_name_default, lastFourDigits)
            }
        }

    @get:Bindable
    var accountNumber: String = ""
        get() = serviceAccount.eAccount

    @get:Bindable
    var companyName: String = ""
        get() = serviceAccount.eCompName

    @get:Bindable
    var address: String = ""
        get(){

            // The trailing "" arguments add nothing. For example, house "12", street "Main St",
            // apartment "4B", city "Springfield", state "IL" and zip "62701" give "12 Main St 4B,
            // Springfield, IL 62701". With a blank city the result is "12 Main St 4B, IL 62701".
            val newAddress = StringBuilder("")
            newAddress.apply {
                append(serviceAccount.eHouseNum, "")
                append(" "+serviceAccount.eStreet, "")
                append(" "+serviceAccount.eApartment, "")
                append(",")
                if(serviceAccount.eCity.isNotBlank()){
                    append(" "+serviceAccount.eCity+",", "")
                }
                append(" "+serviceAccount.eState, "")
                append(" "+serviceAccount.eZip, "")
            }
           return newAddress.toString()
        }

    @get:Bindable
    var defaultAccount: Boolean = false
        get() = serviceAccount.eAccount == def

    @get:Bindable
    var selected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }

    @get:Bindable
    var inactive: Boolean = false
        get() = serviceAccount.isInactive()

    @get:Bindable
    var isLocked: Boolean = false
        get() = serviceAccount.isLocked()

    @get:Bindable
    var showAlertIcon: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showAlertIcon)
        }

    @get:Bindable
    var iconColorTint: Int? = null
        get() = when {
            // Cases are checked in order: the alert case returns 0, a fully transparent color int,
            // ahead of gray for inactive accounts and blue for the rest.
            showAlertIcon -> 0
            serviceAccount.isInactive() -> resourceRepository.getColor(R.color.gray_500)
            else -> resourceRepository.getColor(R.color.primary_blue)
        }

    @get:Bindable
    var iconDrawable: Drawable? = null
        get() = when {
            // Order matters: an alert icon wins over inactive and locked, and an account that is
            // both inactive and locked but has no alert shows the inactive icon.
            showAlertIcon && !serviceAccount.isLocked() -> resourceRepository.getDrawable(R.drawable.ic_home_account_alert)
            showAlertIcon && serviceAccount.isLocked() -> resourceRepository.getDrawable(R.drawable.ic_locked_home_account_alert)
            serviceAccount.isInactive() -> resourceRepository.getDrawable(R.drawable.ic_home_account_inactive)
            serviceAccount.isLocked() -> resourceRepository.getDrawable(R.drawable.ic_home_account_locked)
            else -> resourceRepository.getDrawable(R.drawable.ic_home_account_active)
        }
}
