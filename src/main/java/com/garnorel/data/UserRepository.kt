/*
 * Gives callers one object for user session work, forwarding every call to a UserDataSource.
 * Authentication, passcode, link and biometric calls pass straight through as suspend functions.
 * Service accounts, the selected account and the session token are exposed as read-only properties
 * or getters, and changed only through the setter methods, so all writes to the data source go
 * through those few methods.
 */
package com.garnorel.data

import com.garnorel.domain.AccessTokenResponse
import com.garnorel.domain.AuthenticationState
import com.garnorel.domain.BiometricPreference
import com.garnorel.domain.NotificationsLink
import com.garnorel.domain.SendPasscodeResponse
import com.garnorel.domain.ServiceAccount

class UserRepository(private val dataSource: UserDataSource) {

    suspend fun authenticationState(): AuthenticationState {
        return dataSource.authenticationState()
    }

    suspend fun logout() {
        dataSource.logout()
    }

    suspend fun authenticateWithUsername(username: String, password: String): Result<AccessTokenResponse> {
        return dataSource.authenticateWithUsername(username, password)
    }

    suspend fun sendPasscode(accountId: String, passcode: String): Result<SendPasscodeResponse> {
        return dataSource.sendPasscode(accountId, passcode)
    }

    suspend fun fetchNotificationsSSOLink(accountId: String): Result<NotificationsLink> {
        return dataSource.fetchNotificationsSSOLink(accountId)
    }

    /**
     * Null is accepted and passed on; the stored token is read back with getCurrentSessionToken.
     */
    fun setSessionToken(sessionToken: String?) {
        dataSource.setSessionToken(sessionToken)
    }

    suspend fun getBiometricPreference(): BiometricPreference {
        return dataSource.getBiometricPreference()
    }

    suspend fun setBiometricPreference(preference: BiometricPreference) {
        dataSource.setBiometricPreference(preference)
    }

    /**
     * These getters read the data source on each access rather than caching, so they show any
     * change made to it elsewhere.
     */
    val username: String? get() {
        return dataSource.username
    }

    val selectedServiceAccount: ServiceAccount? get() {
        return dataSource.selectedServiceAccount
    }

    /**
     * Takes a non-null account, so through this class the selection can be changed but not cleared
     * back to null, although the data source property is nullable.
     */
    fun setSelectedServiceAccount(serviceAccount: ServiceAccount) {
        dataSource.selectedServiceAccount = serviceAccount
    }

    /**
     * The list and its message are written together in one call; pass a null message when there is
     * none, and the old message is then replaced by null.
     */
    fun setServiceAccounts(accounts: List<ServiceAccount>, message: String?) {
        dataSource.serviceAccounts = accounts
        dataSource.serviceAccountsMessage = message
    }

    val serviceAccounts: List<ServiceAccount> get() {
        return dataSource.serviceAccounts
    }

    val serviceAccountsMessage: String? get() {
        return dataSource.serviceAccountsMessage
    }

    fun getCurrentSessionToken(): String? {
        return dataSource.currentSessionToken
    }
}
