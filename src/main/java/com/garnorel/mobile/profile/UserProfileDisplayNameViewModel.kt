/*
 * Holds an editable display name, name_text, for an account key, name. Assigning name looks up the
 * stored display name and loads it into name_text. updateNickname writes name_text back to the
 * account repository under name.
 */
package com.garnorel.mobile.profile

import androidx.databinding.Bindable
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository

class UserProfileDisplayNameViewModel(repository: Repository) : LKEViewModel(repository) {

    @Bindable
    var name_text: String = ""
        set(name_text) {
            field = name_text
            // Notifying BR.name_text makes the bound layout show the new text.
            notifyPropertyChanged(BR.name_text)
        }

    var name: String = ""
        set(name) {
            field = name
            // Every assignment to name, including a repeated value, reloads name_text from the
            // repository.
            refreshFields()
        }

    fun updateNickname(nickname : String) {

        repository.accountRepository.setMobileDisplayName(name_text, name)
    }

    private fun refreshFields() {

        val mobileDisplayname : String? = repository.accountRepository.getMobileDisplayName(name)

        // With no stored display name, the field is cleared rather than keeping the previous text.
        if (mobileDisplayname != null) {
            this.name_text = mobileDisplayname
        } else {
            this.name_text = ""
        }
    }
}
