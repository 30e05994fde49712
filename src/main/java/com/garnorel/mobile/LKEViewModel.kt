/*
 * Base ViewModel that gives subclasses access to each repository in a shared Repository bundle and
 * implements data binding's Observable so that layouts can watch it. Listeners added or removed
 * through the Observable methods are kept in one PropertyChangeRegistry. notifyChange and
 * notifyPropertyChanged send updates to those listeners. getInlineErrorMessage chooses the text
 * shown for a ServiceError.
 */
package com.garnorel.mobile

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel
import com.garnorel.data.AccountRepository
import com.garnorel.data.CryptoRepository
import com.garnorel.data.OutageRepository
import com.garnorel.data.ResourceRepository
import com.garnorel.data.ServiceError
import com.garnorel.data.UserRepository

open class LKEViewModel(val repository: Repository) : ViewModel(), Observable {

    private val callbacks = PropertyChangeRegistry()

    /**
     * Each repository is read from the bundle on first access, and that same instance is reused on
     * every later read.
     */
    val userRepository: UserRepository by lazy {
        repository.userRepository
    }

    val cryptoRepository: CryptoRepository by lazy {
        repository.cryptoRepository
    }

    val accountRepository: AccountRepository by lazy {
        repository.accountRepository
    }

    val resourceRepository: ResourceRepository by lazy {
        repository.resourceRepository
    }

    val outageRepository: OutageRepository by lazy {
        repository.outageRepository
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    @Suppress("UNUSED")
    fun notifyChange() {
        // BR._all (field id 0) tells data binding listeners that all properties changed, not one.
        callbacks.notifyCallbacks(this, BR._all, null)
    }

    @Suppress("UNUSED")
    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }

    fun getInlineErrorMessage(error: ServiceError): String {
        // Only a 503 shows the service's own message; any other code, such as 404, gets the
        // generic string resource.
        return if (error.code == 503) {
            error.message
        } else {
            resourceRepository.getString(R.string.error_inline_generic)
        }
    }

    val appVersion: String
        get() = "Version 2.2.0-220406180"

}
