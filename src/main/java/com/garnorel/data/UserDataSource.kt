/*
 * Declares the user session contract: authentication state, logout, login by username and
 * password, passcode sending, notifications link lookup and biometric preference. Service
 * accounts, the selected account and their message are mutable properties held by the
 * implementation.
 */
package com.garnorel.data

import com.garnorel.domain.AccessTokenResponse
import com.garnorel.domain.AuthenticationState
import com.garnorel.domain.BiometricPreference
import com.garnorel.domain.NotificationsLink
import com.garnorel.domain.SendPasscodeResponse
import com.garnorel.domain.ServiceAccount

interface UserDataSource {
    suspend fun authenticationState(): AuthenticationState

    suspend fun logout()

    suspend fun authenticateWithUsername(
        username: String,
        password: String
    ): Result<AccessTokenResponse>

    suspend fun sendPasscode(
        accountId: String,
        passcode: String
    ): Result<SendPasscodeResponse>
    suspend fun fetchNotificationsSSOLink(accountId: String): Result<NotificationsLink>

    val username: String?
    var serviceAccounts: List<ServiceAccount>
    var selectedServiceAccount: ServiceAccount?
    var serviceAccountsMessage: String?
    val currentSessionToken: String?
    fun setSessionToken(sessionToken: String?)

    suspend fun getBiometricPreference(): BiometricPreference
    suspend fun setBiometricPreference(preference: BiometricPreference)
}
