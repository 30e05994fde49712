/*
 * Runs a login flow as a bindable State that the UI observes: username and password sign-in,
 * loading service accounts and terms info, optional biometric enrollment, then a passcode check.
 * authenticate calls the user repository and, on success, clears the cache and hands off to
 * completeAuthentication. That method fetches accounts and terms, stores credentials and picks the
 * next state from the biometric preference and whether the selected account needs a passcode. The
 * biometricSelection setter, biometricComplete and sendPasscode then move the state toward
 * NeedPasscode, Complete or the passcode results. Error codes become dialogs on the given context,
 * which are skipped once the activity is finishing or destroyed.
 */
package com.garnorel.mobile.authentication

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.util.Linkify
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope

import com.garnorel.data.Result
import com.garnorel.data.Result.Failure
import com.garnorel.data.Result.Success
import com.garnorel.data.ServiceError
import com.garnorel.domain.AccessTokenResponse
import com.garnorel.domain.BiometricPreference
import com.garnorel.domain.Credential
import com.garnorel.domain.SendPasscodeResponse
import com.garnorel.domain.ServiceAccount
import com.garnorel.domain.TosInfo
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository
import com.garnorel.mobile.biometric.BiometricSelection
import com.garnorel.mobile.util.openUrl

import kotlinx.coroutines.launch

import me.saket.bettermovementmethod.BetterLinkMovementMethod

class AuthenticationViewModel(repository: Repository) : LKEViewModel(repository) {

    /**
     * Each next overload either returns a new state or returns this when the event does not apply
     * to the current state, so a late or repeated event does not move the flow.
     */
    sealed class State {

        /**
         * Unauthenticated becomes Authenticating, and BiometricEnrollment becomes NeedPasscode or
         * Complete. For example, the call at the start of completeAuthentication moves
         * Unauthenticated to Authenticating, and biometricComplete moves enrollment forward.
         */
        fun next(needPasscode: Boolean): State {
            return when {
                this is Unauthenticated -> Authenticating()
                this is BiometricEnrollment -> if (needPasscode) NeedPasscode() else Complete()
                else -> this
            }
        }

        /**
         * The current state is ignored here. Lockout is checked before authentication, so a
         * response with both flags set yields PasscodeLockedOut, and a response with neither flag
         * yields PasscodeIncorrect.
         */
        fun next(passcodeResponse: SendPasscodeResponse): State {
            return when {
                passcodeResponse.eLockedOut -> PasscodeLockedOut()
                passcodeResponse.eAuthenticated -> PasscodeComplete()
                else -> PasscodeIncorrect()
            }
        }

        /**
         * Every error returns to Unauthenticated and carries the error, whatever the current state
         * is.
         */
        fun next(error: ServiceError): State {
            return Unauthenticated(error)
        }

        /**
         * From Authenticating, DISABLED or UNAVAILABLE skips biometrics and ENABLED goes to
         * enrollment with ENROLL chosen. Any other preference stops at Authenticated so the user
         * can choose. From Unauthenticated the flow goes straight to Authenticated.
         */
        fun next(credential: Credential, biometricPreference: BiometricPreference, needPasscode: Boolean): State {
            return when {
                this is Unauthenticated -> Authenticated(credential, biometricPreference)
                this is Authenticating -> {
                    when (biometricPreference) {
                        BiometricPreference.DISABLED, BiometricPreference.UNAVAILABLE -> if (needPasscode) NeedPasscode() else Complete()
                        BiometricPreference.ENABLED -> BiometricEnrollment(credential, BiometricSelection.ENROLL)
                        else -> Authenticated(credential, biometricPreference)
                    }
                }
                else -> this
            }
        }

        /**
         * Only Authenticated reacts. ENROLL carries its credential into enrollment, and any other
         * choice goes to NeedPasscode or Complete.
         */
        fun next(biometricSelection: BiometricSelection, needPasscode: Boolean): State {
            return when {
                this is Authenticated -> when (biometricSelection) {
                    BiometricSelection.ENROLL -> BiometricEnrollment(this.credential, biometricSelection)
                    else -> if (needPasscode) NeedPasscode() else Complete()
                }
                else -> this
            }
        }

        /**
         * The error is null when the state was reset without a service error: initially, on
         * cancel, on logout and after a failed login.
         */
        class Unauthenticated(val error: ServiceError?) : State()
        class Authenticating() : State()
        class Authenticated(val credential: Credential, val biometricPreference: BiometricPreference) : State()
        class BiometricEnrollment(val credential: Credential, val biometricSelection: BiometricSelection) : State()
        class NeedPasscode() : State()
        class PasscodeIncorrect() : State()
        class PasscodeLockedOut() : State()
        class Complete() : State()
        class PasscodeComplete() : State()
    }

    @Bindable
    var loading = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    /**
     * Set only after a successful terms fetch in completeAuthentication, and never cleared here.
     */
    var tosInfo: TosInfo? = null

    @Bindable
    var state: State = State.Unauthenticated(null)
        set(value) {
            field = value
            notifyPropertyChanged(BR.state)
        }

    /**
     * The setter runs on every assignment, including one that repeats the current value.
     */
    @Bindable
    var biometricSelection: BiometricSelection = BiometricSelection.SKIP
        set(value) {
            field = value
            // Persist the choice, then advance the authentication flow
            viewModelScope.launch {
                // Storing the preference runs in a coroutine, so the state change below can happen
                // before the preference is saved.
                userRepository.setBiometricPreference(value.asPreference())
            }
            // This has an effect only while the state is Authenticated.
            state = state.next(biometricSelection, performPasscodeCheck())
            notifyPropertyChanged(BR.biometricSelection)
        }

    @Bindable
    var username: String = ""
        set(value) {
            // Trimming means surrounding spaces never reach authentication or the stored
            // credential.
            field = value.trim()
            notifyPropertyChanged(BR.username)
        }

    @Bindable
    var password: String = ""
        set(value) {
            // The password is kept exactly as entered.
            field = value
            notifyPropertyChanged(BR.password)
        }

    /**
     * Logout runs in the background while the state resets at once.
     */
    fun onPasscodeCancel() {
        viewModelScope.launch {
            userRepository.logout()
        }
        state = State.Unauthenticated(null)
    }

    fun completeAuthentication(context: Context, authResult: Result<AccessTokenResponse>) {

        // This moves Unauthenticated to Authenticating before the fetches, and the credential
        // overload below needs that state to pick the biometric branch. The passcode flag computed
        // here reads the old account list and is unused for that transition.
        state = state.next(performPasscodeCheck())

        viewModelScope.launch {

            when (authResult) {

                is Success -> {
                    when (val result = repository.accountRepository.fetchServiceAccountList()) {

                        is Success -> {
                            // Loading clears once accounts arrive, before the terms fetch.
                            loading = false

                            when (val tosResult = accountRepository.fetchTosInfo()) {

                                is Success -> {
                                    // Credentials are stored only after both the account fetch and
                                    // the terms fetch succeed.
                                    storeCredentials(username, password)
                                    // Accounts must be set before performPasscodeCheck below runs,
                                    // so that the check reads the fresh list.
                                    userRepository.setServiceAccounts(result.value, result.metaMessage)
                                    tosInfo = tosResult.value

                                    state = state.next(
                                        Credential(username, password),
                                        userRepository.getBiometricPreference(),
                                        performPasscodeCheck()
                                    )
                                }

                                is Failure -> {
                                    state = state.next(tosResult.error)
                                }
                            }
                        }

                        is Failure -> {
                            loading = false
                            // Only codes other than -1 and 503 send the state back to
                            // Unauthenticated with the error. Those two codes show a dialog
                            // instead.
                            when (result.error.code) {
                                -1 -> {
                                    // Returning from the coroutine skips the dialog when the
                                    // screen is gone.
                                    if (context.closed()) return@launch
                                    AlertDialog.Builder(context, R.style.AlertDialogTheme).setMessage(result.error.message)
                                        .setTitle(R.string.account_not_found_title)
                                        .setPositiveButton(R.string.go_to_lge) { _, _ ->
                                            val link = repository.resourceRepository.getString(R.string.lge_link)
                                            openUrl(context, link)
                                        }
                                        .setNegativeButton(R.string.back_to_login, null)
                                        .show()
                                }
                                503 -> {
                                    if (context.closed()) return@launch
                                    // Linkify.ALL turns web addresses, email addresses and phone
                                    // numbers in the server message into link spans.
                                    val builder = SpannableString(result.error.message)
                                    Linkify.addLinks(builder, Linkify.ALL)
                                    // Setting BetterLinkMovementMethod on the message view makes
                                    // those spans respond to taps.
                                    AlertDialog.Builder(context, R.style.AlertDialogTheme)
                                        .setTitle(R.string.error_503_title)
                                        .setMessage(builder)
                                        .setNegativeButton(R.string.generic_ok, null)
                                        .show().findViewById<TextView>(android.R.id.message)?.movementMethod =
                                        BetterLinkMovementMethod.newInstance()
                                }
                                else -> state = state.next(result.error)
                            }
                        }
                    }
                }

                is Failure -> {
                    // A failed result from any caller resets the state with its error.
                    state = state.next(authResult.error)
                }
            }
        }
    }

    /**
     * Loading is cleared either in the failure branch here or in completeAuthentication once the
     * account fetch returns.
     */
    fun authenticate(context: Context) {

        loading = true

        viewModelScope.launch {

            when (val result = repository.userRepository.authenticateWithUsername(username, password)) {

                is Success -> {
                    repository.clearCache()
                    // completeAuthentication launches its own coroutine, so this one ends right
                    // after the call.
                    completeAuthentication(context, result)
                }

                is Failure -> {

                    loading = false
                    // A failed login resets the state without an error, because the problem is
                    // shown as a dialog instead.
                    state = State.Unauthenticated(null)
                    // The state reset comes before this check, so it happens even when no dialog
                    // can be shown.
                    if (context.closed()) return@launch

                    // 401 means invalid account, 409 locked, 503 maintenance with links, and 423 a
                    // reset message with links. Any other code shows the server's message.
                    if (result.error.code == 401) {
                        AlertDialog.Builder(context, R.style.AlertDialogTheme)
                            .setMessage(R.string.account_invalid_message)
                            .setTitle(R.string.account_invalid_title)
                            .setNegativeButton(R.string.generic_ok, null)
                            .show()
                    } else if (result.error.code == 409) {
                        AlertDialog.Builder(context, R.style.AlertDialogTheme)
                            .setMessage(R.string.account_locked_message)
                            .setTitle(R.string.account_locked_title)
                            .setNegativeButton(R.string.generic_ok, null)
                            .show()
                    } else if (result.error.code == 503) {
                        LKEBaseActivity.showErrorAlertWithLinks(
                            "Maintenance in Progress",
                            result.error.message,
                            context
                        )
                    } else if (result.error.code == 423){
                        // The HTML string's links become tappable through the movement method set
                        // on the message view.
                        AlertDialog.Builder(context, R.style.AlertDialogTheme)
                            .setMessage(resourceRepository.getHtmlString(R.string.account_needs_reset_message))
                            .setTitle(R.string.account_invalid_title)
                            .setNegativeButton(R.string.generic_ok, null)
                            .show().findViewById<TextView>(android.R.id.message)?.movementMethod =
                            BetterLinkMovementMethod.newInstance()
                    } else {
                        AlertDialog.Builder(context, R.style.AlertDialogTheme)
                            .setTitle(R.string.generic_error_title)
                            .setMessage(result.error.message)
                            .setNegativeButton(R.string.generic_ok, null)
                            .show()
                    }
                }
            }
        }
    }

    /**
     * The passcode goes to the default account, or to the first account when no default matches.
     */
    fun sendPasscode(passcode: String) {
        loading = true
        viewModelScope.launch {
            // Like performPasscodeCheck, fall back to the first account when no matching default
            // account exists.
            val account = getDefaultServiceAccount() ?: userRepository.serviceAccounts.firstOrNull() ?: run {
                // With no accounts, only loading clears and the state stays as it was.
                loading = false
                return@launch
            }

            when (val response = userRepository.sendPasscode(account.eAccount, passcode)) {

                is Success -> {
                    loading = false
                    state = state.next(response.value)
                }

                is Failure -> {
                    loading = false
                    // Any failed call is treated as a wrong passcode, not as a service error.
                    state = State.PasscodeIncorrect()
                }
            }
        }

    }

    /**
     * The credential is written through the crypto repository.
     */
    fun storeCredentials(username: String, password: String) {
        repository.cryptoRepository.storeCredential(Credential(username, password))
    }

    /**
     * Advances BiometricEnrollment to NeedPasscode or Complete. From Unauthenticated it would move
     * to Authenticating instead.
     */
    fun biometricComplete() {
        state = state.next(performPasscodeCheck())
    }

    /**
     * For example, two accounts with no default returns true. One account, or a default that is
     * set, returns false.
     */
    fun sendToDefaultAccountSelection(): Boolean {
        return userRepository.serviceAccounts.size > 1 &&
                repository.accountRepository.getDefaultAccountId() == null
    }

    /**
     * Returns null when no default id exists or no account matches it. Unlike performPasscodeCheck
     * there is no fallback here, so callers add their own.
     */
    fun getDefaultServiceAccount(): ServiceAccount? {
        val accounts = userRepository.serviceAccounts
        val defaultAccountId = repository.accountRepository.getDefaultAccountId() ?: return null
        return accounts.firstOrNull { it.eAccount == defaultAccountId }
    }

    /**
     * For example, with accounts A (no passcode) and B (passcode): a default of B gives true, and
     * a default id matching neither account falls back to A and gives false.
     */
    fun performPasscodeCheck(): Boolean {

        // While a default account still has to be chosen, the passcode step is not required.
        if (sendToDefaultAccountSelection()) {
            return false
        }

        val accounts = userRepository.serviceAccounts
        val defaultAccountId = repository.accountRepository.getDefaultAccountId()

        // Fall back to the first account when no matching default account exists
        val selectedAccount = if (defaultAccountId != null) {
            accounts.firstOrNull { it.eAccount == defaultAccountId } ?: accounts.firstOrNull()
        } else {
            accounts.firstOrNull()
        }

        // Comparing with true makes an empty account list give false.
        return selectedAccount?.ePasscodeOnAccount == true
    }

    fun logout() {
        // Unlike onPasscodeCancel, the state resets only after logout finishes inside the
        // coroutine.
        viewModelScope.launch {
            userRepository.logout()
            state = State.Unauthenticated(null)
        }
    }

    // A screen closed or rotated away while a request ran has no window left to show a dialog in.
    private fun Context.closed() = (this as? Activity)?.let { it.isFinishing || it.isDestroyed } == true
}
