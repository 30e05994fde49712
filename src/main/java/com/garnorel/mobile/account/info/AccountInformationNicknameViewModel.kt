/*
 * Holds the nickname text shown by the edit screen and writes new nicknames to the account
 * repository, keyed by the selected service account's eAccount.
 */
package com.garnorel.mobile.account.info

import androidx.databinding.Bindable
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository

class AccountInformationNicknameViewModel(
    repository: Repository
) : LKEViewModel(repository) {

    @get:Bindable
    var name_text: String = ""
    set(value) {
        field = value
        // Data-binding property id of name_text
        notifyPropertyChanged(BR.name_text)
    }


    /**
     * Each assignment looks up the stored nickname for this value and replaces name_text.
     */
    var name: String = ""
        set(value) {
            field = value
            refreshFields()
        }

    /**
     * Nothing is written when no service account is selected or when its eAccount is null.
     */
    fun updateNickname(nickname: String){
        val serviceAccount = repository.userRepository.selectedServiceAccount
        if(serviceAccount != null) {
            serviceAccount.eAccount?.let {
                repository.accountRepository.setNicknameForAccount(
                    it,
                    nickname
                )
            }
        }
    }

    /**
     * A missing nickname becomes "", so name_text is never null.
     */
    private fun refreshFields() {
        val nickName = repository.accountRepository.getNicknameForAccount(name)

        if(nickName != null)
            name_text = nickName
        else
            name_text = ""
    }
}
