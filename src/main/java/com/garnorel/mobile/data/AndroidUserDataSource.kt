/*
 * Implements the user data source on Android by combining calls through the injected ApiService
 * with on-device credential stores (CryptoUtil, BiometricUtil) and UserPreferences. Login is two
 * steps: an anonymous authentication runs first, and its returned data is passed into the
 * credentialed call. The resulting access token is then set on the api and the username is
 * persisted. The session token is held only on the api object, while the account list and the
 * selected account are written to preferences on every assignment. Logout clears all of these
 * together.
 */
package com.garnorel.mobile.data

import android.content.Context

import androidx.biometric.BiometricManager

import com.garnorel.data.Result
import com.garnorel.data.UserDataSource
import com.garnorel.domain.AccessTokenResponse
import com.garnorel.domain.AuthenticationState
import com.garnorel.domain.BiometricPreference
import com.garnorel.domain.NotificationsLink
import com.garnorel.domain.SendPasscodeResponse
import com.garnorel.domain.ServiceAccount
import com.garnorel.mobile.biometric.BiometricUtil
import com.garnorel.mobile.biometric.CryptoUtil
import com.garnorel.mobile.data.remote.ApiService
import com.garnorel.mobile.data.remote.Authenticate
import com.garnorel.mobile.data.remote.AuthenticateAnonymous
import com.garnorel.mobile.data.remote.FetchNotificationsLink
import com.garnorel.mobile.data.remote.SendPasscode
import com.garnorel.mobile.util.UserPreferences

class AndroidUserDataSource(val context: Context, val api: ApiService) : UserDataSource {
  override var selectedServiceAccount: ServiceAccount? = null
    set(value) {
      field = value
      // Every assignment, including null, is persisted at once, so the stored selection always
      // matches the property.
      UserPreferences.storeSelectedAccount(context, value)
    }

  override val username: String?
    get() = UserPreferences.getUsername(context)

  override var serviceAccounts: List<ServiceAccount> = emptyList()
    set(value) {
      field = value
      UserPreferences.storeAccountList(context, value)
    }

  /**
   * Unlike the two properties around it, this one is held only in memory and is not written to
   * preferences.
   */
  override var serviceAccountsMessage: String? = null

  override suspend fun authenticationState(): AuthenticationState {
    return try {
      val haveCreds = CryptoUtil.haveStoredCredentials(context)
      val biometricsEnabled = BiometricUtil.haveStoredCredential(context)

      // A stored biometric credential takes precedence. If both checks are true, the result is
      // AUTHENTICATED_BIOMETRICS_ENABLED; plain AUTHENTICATED needs stored credentials without a
      // biometric one.
      when {
        haveCreds && !biometricsEnabled -> AuthenticationState.AUTHENTICATED
        biometricsEnabled -> AuthenticationState.AUTHENTICATED_BIOMETRICS_ENABLED
        else -> AuthenticationState.NOT_AUTHENTICATED
      }
    } catch (exc: Exception) {
      // Any exception thrown while reading either store is reported as logged out instead of being
      // propagated.
      AuthenticationState.NOT_AUTHENTICATED
    }
  }

  override suspend fun logout() {
    api.sessionToken = null
    CryptoUtil.clear(context)
    BiometricUtil.clear(context)
    UserPreferences.storeUsername(context, null)
    // The serviceAccounts setter already writes the empty list to preferences. The calls below
    // then store null for both the list and the selection.
    serviceAccounts = emptyList()
    serviceAccountsMessage = null
    UserPreferences.storeAccountList(context, null)
    UserPreferences.storeSelectedAccount(context, null)
    selectedServiceAccount = null
  }

  override suspend fun authenticateWithUsername(
      username: String,
      password: String): Result<AccessTokenResponse> {
    // authenticate anonymously first...
    val authAnon = AuthenticateAnonymous(api)()
    if (authAnon is Result.Failure) {
      return Result.Failure(authAnon.error)
    }
    // then with actual credentials
    val secretStorage = (authAnon as Result.Success).value.data!!
    val response = Authenticate(api)(username, password, secretStorage)

    // On success, switch to the authenticated session token and remember the username
    when (response) {
      is Result.Failure -> return Result.Failure(response.error)
      is Result.Success -> {
        // The username is stored only after the credentialed call succeeds, so a failed login
        // leaves the previous value in place.
        setSessionToken(response.value.data?.accessToken)
        UserPreferences.storeUsername(context, username)
        return Result.Success(response.value.data!!)
      }
    }
  }

  override suspend fun sendPasscode(
      accountId: String,
      passcode: String): Result<SendPasscodeResponse> {
    val response = SendPasscode(api)(accountId, passcode)
    // Unwraps the response envelope's data into the domain type and passes errors through
    // unchanged.
    return when (response) {
      is Result.Success -> Result.Success(response.value.data!!)
      is Result.Failure -> Result.Failure(response.error)
    }
  }

  override fun setSessionToken(sessionToken: String?) {
    api.sessionToken = sessionToken
  }

  override val currentSessionToken: String? get() {
    return api.sessionToken
  }

  override suspend fun getBiometricPreference(): BiometricPreference {
    // If the device does not report biometrics as usable, the result is UNAVAILABLE whatever
    // preference is stored.
    if (BiometricManager.from(context).canAuthenticate() != BiometricManager.BIOMETRIC_SUCCESS) {
      return BiometricPreference.UNAVAILABLE
    }
    return UserPreferences.getBiometricPreference(context.applicationContext)
  }

  override suspend fun setBiometricPreference(preference: BiometricPreference) {
    UserPreferences.storeBiometricPreference(context.applicationContext, preference)
  }

  override suspend fun fetchNotificationsSSOLink(accountId: String): Result<NotificationsLink> {
    // Uses the same envelope-unwrapping pattern as sendPasscode.
    val response = FetchNotificationsLink(api).invoke(accountId)
    when (response) {
      is Result.Failure -> return Result.Failure(response.error)
      is Result.Success -> return Result.Success(response.value.data!!)
    }
  }
}
