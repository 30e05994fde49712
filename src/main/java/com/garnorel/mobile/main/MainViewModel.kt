/*
 * Loads terms-of-service info once, when the view model is created, and exposes it to data
 * binding; also offers logout. Both coroutines run in viewModelScope, so they are cancelled when
 * the view model is cleared.
 */
package com.garnorel.mobile.main

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.domain.TosInfo
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository
import com.garnorel.mobile.util.Logger
import kotlinx.coroutines.launch

class MainViewModel(repository: Repository): LKEViewModel(repository) {


    /**
     * Stays null until the fetch succeeds; each assignment then tells bound views to refresh
     * through BR.tosInfo.
     */
    @get:Bindable
    var tosInfo: TosInfo? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.tosInfo)
        }

    init {
        viewModelScope.launch {
            val tosResult = accountRepository.fetchTosInfo()
            if (tosResult is Result.Success) {
                tosInfo = tosResult.value
            } else if (tosResult is Result.Failure) {
                Logger.log("Failed to load TOS")
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            userRepository.logout()
        }
    }
}
