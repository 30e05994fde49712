/*
 * Builds the app's shared objects once per process and tracks which activity is on screen.
 * onCreate installs Conscrypt as the first security provider, then builds the crypto repository
 * and an ApiService whose callback returns the stored credential or starts a logout. The user,
 * account, resource and outage repositories and a memory cache follow, and all of them are handed
 * to LKEViewModelFactory. Saved service accounts are restored from UserPreferences before that
 * hand-off. AppLifecycleTracker keeps two companion flags telling whether MainActivity or
 * MaintenanceModalActivity is current, and LKEBaseActivity reads isMainActivityShowing.
 */
package com.garnorel.mobile

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.garnorel.data.AccountRepository
import com.garnorel.data.CryptoRepository
import com.garnorel.data.MemoryCache
import com.garnorel.data.OutageRepository
import com.garnorel.data.ResourceRepository
import com.garnorel.data.UserRepository
import com.garnorel.mobile.account.AndroidAccountDataSource
import com.garnorel.mobile.data.AndroidCryptoDataSource
import com.garnorel.mobile.data.AndroidResourceDataSource
import com.garnorel.mobile.data.AndroidUserDataSource
import com.garnorel.mobile.data.remote.AndroidOutageDataSource
import com.garnorel.mobile.data.remote.ApiService
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.maintenance.MaintenanceModalActivity
import com.garnorel.mobile.splash.SplashActivity
import com.garnorel.mobile.util.UserPreferences
import java.security.Security
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.conscrypt.Conscrypt

class LKEApplication : Application() {
    /**
     * Held in a field so the same instance can be unregistered in onTerminate.
     */
    private val lifecycleTracker = AppLifecycleTracker()

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(lifecycleTracker)

        // Position 1 puts Conscrypt ahead of the platform providers, so crypto and TLS lookups
        // that name no provider find it first; it runs before ApiService is built.
        Security.insertProviderAt(Conscrypt.newProvider(), 1)

        val crypto = CryptoRepository(AndroidCryptoDataSource(this))

        // ApiService calls this lambda with a flag: when true it returns crypto.storedCredential,
        // when false it starts the logout and the return to splash, then returns null.
        val api: ApiService = ApiService(this) { authorized ->
            if (authorized) {
                crypto.storedCredential
            } else {
                handleAuthorizationErrorCallback()
                null
            }
        }

        val user = UserRepository(AndroidUserDataSource(this, api))
        // A null account list skips the whole restore, and the selected account is restored only
        // when a list was found and a selection was saved.
        UserPreferences.getAccountList(this)?.let { serviceAccounts ->
            user.setServiceAccounts(serviceAccounts, null)
            UserPreferences.getSelectedAccount(this)?.let { accountNumber ->
                user.setSelectedServiceAccount(accountNumber)
            }
        }
        val account = AccountRepository(AndroidAccountDataSource(this, api))
        val resource = ResourceRepository(AndroidResourceDataSource(this))
        val outage = OutageRepository(AndroidOutageDataSource(this, api))
        val cache = MemoryCache()

        // Runs in Application.onCreate, before any activity exists, so every view model made
        // through LKEViewModelFactory sees these same repository instances.
        LKEViewModelFactory.inject(
            this,
            Repository(
                user,
                crypto,
                account,
                resource,
                outage,
                cache
            )
        )

        conditionalSetup()
    }

    override fun onTerminate() {
        super.onTerminate()
        unregisterActivityLifecycleCallbacks(lifecycleTracker)
    }

    /**
     * Runs the logout in a coroutine rather than on the calling thread. CLEAR_TASK with NEW_TASK
     * wipes the back stack and makes SplashActivity the new root; NEW_TASK is needed when starting
     * from an Application context.
     */
    private fun handleAuthorizationErrorCallback() {
        GlobalScope.launch {
            val user = LKEViewModelFactory.dependencies.userRepository
            user.logout()
            startActivity(
                Intent(this@LKEApplication, SplashActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
    companion object {
        /**
         * Written only by AppLifecycleTracker; LKEBaseActivity skips its maintenance alert while
         * this is true.
         */
        var isMainActivityShowing = false
        var isMaintenanceModalActivityShowing = false

        fun conditionalSetup() {
        }
    }
    /**
     * Matches activities by simple class name and rewrites both flags from the activity in the
     * latest created, resumed or foreground callback. numStarted counts started but not yet
     * stopped activities, which tells foreground from background.
     */
    class AppLifecycleTracker : ActivityLifecycleCallbacks {
        private var numStarted = 0
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            isMainActivityShowing =  activity::class.simpleName == MainActivity::class.simpleName
            isMaintenanceModalActivityShowing = activity::class.simpleName == MaintenanceModalActivity::class.simpleName
        }
        override fun onActivityStarted(activity: Activity) {
            // A count of 0 means no activity was visible, so this start brings the app to the
            // foreground.
            if (numStarted == 0) {
                isMainActivityShowing = activity::class.simpleName == MainActivity::class.simpleName
                isMaintenanceModalActivityShowing = activity::class.simpleName == MaintenanceModalActivity::class.simpleName
                // app went to foreground
            }
            numStarted++
        }
        override fun onActivityResumed(activity: Activity) {
            isMainActivityShowing = activity::class.simpleName == MainActivity::class.simpleName
            isMaintenanceModalActivityShowing = activity::class.simpleName == MaintenanceModalActivity::class.simpleName


        }
        override fun onActivityStopped(activity: Activity) {

            // Reaching 0 means the last visible activity stopped, so the flags keep describing it
            // while in background; if MainActivity stops last, isMainActivityShowing stays true.
            numStarted--
            if (numStarted == 0) {
                // app went to background
                isMainActivityShowing = activity::class.simpleName == MainActivity::class.simpleName
                isMaintenanceModalActivityShowing = activity::class.simpleName == MaintenanceModalActivity::class.simpleName
            }
        }
        override fun onActivityPaused(activity: Activity) {

        }
        /**
         * Only the flag matching the destroyed activity is cleared; the other keeps its value.
         */
        override fun onActivityDestroyed(activity: Activity) {
            if(activity::class.simpleName == MainActivity::class.simpleName ){
                isMainActivityShowing = false

            }
            if(activity::class.simpleName == MaintenanceModalActivity::class.simpleName ){
                isMaintenanceModalActivityShowing = false

            }

        }
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
