/*
 * Singleton factory that builds every LKEViewModel subclass with the Repository given to inject,
 * and rejects any other ViewModel type; dependencies is lateinit, so inject must run before
 * create.
 */
package com.garnorel.mobile

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
object LKEViewModelFactory : ViewModelProvider.Factory {

    lateinit var dependencies: Repository

    fun inject(application: Application, dependencies: Repository) {
        LKEViewModelFactory.dependencies = dependencies
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (LKEViewModel::class.java.isAssignableFrom(modelClass)) {
            // The class needs a public constructor that takes exactly one Repository, or
            // getConstructor throws.
            return modelClass.getConstructor(Repository::class.java).newInstance(dependencies) as T
        } else {
            throw IllegalStateException("ViewModel must extend LKEViewModel")
        }
    }
}
