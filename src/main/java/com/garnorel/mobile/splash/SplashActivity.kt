/*
 * Sends the user from start-up either to the main screen or to the sign-in screen, based on state
 * the view model reports through data-binding property callbacks. onCreate binds the layout and
 * asks the view model to check authentication. The callback is registered in onResume and removed
 * in onPause, so changes are handled only while the screen is resumed. The passcode dialog's
 * callbacks pass entered passcodes back to the view model, whose later property changes decide the
 * next step. Every exit starts one activity and finishes this one.
 */
package com.garnorel.mobile.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.garnorel.domain.AuthenticationState
import com.garnorel.domain.Credential
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.PasscodeDisplayable
import com.garnorel.mobile.R
import com.garnorel.mobile.authentication.AuthenticationActivity
import com.garnorel.mobile.biometric.BiometricUtil
import com.garnorel.mobile.databinding.ActivitySplashBinding
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.util.Analytics

class SplashActivity : AppCompatActivity(), PasscodeDisplayable.PasscodeDeployableListener {

    lateinit var viewModel: SplashViewModel

    var passcodeDisplayable = PasscodeDisplayable()

    /**
     * Kept in a field so the same instance is both added and removed.
     */
    protected val propertyChangedCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            this@SplashActivity.onPropertyChanged(sender, propertyId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        passcodeDisplayable.delegate = this
        viewModel = ViewModelProvider(this, LKEViewModelFactory).get(SplashViewModel::class.java)
        DataBindingUtil.setContentView<ActivitySplashBinding>(this, R.layout.activity_splash).also {
            it.viewModel = viewModel
        }
        viewModel.checkAuthenticationState()
    }
    
    override fun onResume() {
        super.onResume()
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
        // Re-checks on resume because state set while paused raised no callback.
        checkAuthState()
    }

    override fun onPause() {
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onPause()
    }

    // Property ids come from the generated data-binding BR class
    protected fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        when (propertyId) {
            BR.accountList -> {
                // A null or empty list goes to sign-in with no error. A selected account with the
                // passcode flag opens the dialog. Any other non-empty list goes to the main
                // screen, even with no selected account.
                if (viewModel.accountList.isNullOrEmpty()) {
                    showUnauthenticated(null)
                } else if (viewModel.selectedAccount != null) {
                    if (viewModel.selectedAccount!!.ePasscodeOnAccount) {
                        passcodeDisplayable.onShowPasscode(this)
                    } else {
                        showAuthenticated()
                    }
                } else {
                    showAuthenticated()
                }
            }
            BR.authenticationState -> {
                checkAuthState()
            }
            BR.passcodeFail -> {
                passcodeDisplayable.showUnsuccessfulPasscode(this)
            }
            BR.passcodeLocked -> {
                passcodeDisplayable.showAccountLocked(this)
            }
            BR.passcodeSuccess -> {
                showAuthenticated()
            }
        }
    }

    protected fun checkAuthState() {
        // Skips the check once a navigation has called finish, so a late property change cannot
        // start a second activity.
        if (!this.isFinishing) {
            when (viewModel.authenticationState) {
                AuthenticationState.AUTHENTICATED -> viewModel.authenticate()
                AuthenticationState.AUTHENTICATED_BIOMETRICS_ENABLED -> showBiometricPrompt()
                AuthenticationState.NOT_AUTHENTICATED -> showUnauthenticated(null)
                else -> {
                }
            }
        }
    }

    protected fun showAuthenticated() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    protected fun showUnauthenticated(errorMessage: String?) {
        val intent = Intent(this, AuthenticationActivity::class.java)
        if (errorMessage != null) {
            // The extra is added only when there is a message.
            intent.putExtra("startup_error", errorMessage)
        }
        startActivity(intent)
        finish()
    }

    private fun showBiometricPrompt() {
        // The first callback passes its value to sign-in as the start-up error. The second
        // receives decrypted bytes, reads them as UTF-8 JSON into a Credential, and stores it
        // before authenticate runs.
        BiometricUtil(this).biometricDecryptPrompt({
            showUnauthenticated(it)
        }, {
            Analytics.logEvent("login_success_biometrics")
            viewModel.storedCredentials = Gson().fromJson(String(it, Charsets.UTF_8), Credential::class.java)
            viewModel.authenticate()
        })
    }

    // Passcode Dialog Callbacks
    override fun onUnsuccessfulPasscodeCancel() {
        showUnauthenticated(null)
    }

    /**
     * Closing the failure notice reopens the passcode dialog for another try.
     */
    override fun onUnsuccessfulPasscodeDone() {
        passcodeDisplayable.onShowPasscode(this)
    }

    override fun onSubmitPasscodeCancel() {
        showUnauthenticated(null)
    }

    override fun onSubmitPasscodeDone(passcode: String) {
        // The outcome returns later as a passcodeSuccess, passcodeFail or passcodeLocked property
        // change.
        viewModel.sendPasscode(passcode)
    }

}
