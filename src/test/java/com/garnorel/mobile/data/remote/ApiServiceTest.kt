/*
 * Calls the app's repositories and ApiService directly, without screens, against the portal that
 * AppHost starts, here with 2-second session tokens. The tests check how answers become
 * Result.Success or Result.Failure, and with which code and message. They cover the data envelope,
 * signing in again after a token expires, 404, maintenance, and statuses served by a local HTTPS
 * server. signIn must succeed first, since the repository calls use the session it leaves.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.data.Result
import com.garnorel.domain.Credential
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.util.UserPreferences
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/** The transport rules every job rests on, through the app's own repositories, call classes and ApiService. */
@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use reads LKEViewModelFactory.dependencies as it is at that moment.
     */
    private val deps get() = LKEViewModelFactory.dependencies

    @Before
    fun start() = AppHost.start(tokenSeconds = 2)

    @After
    fun stop() = AppHost.stop()

    private fun signIn(username: String, password: String) = runBlocking {
        // Asserts that the sign-in succeeded, so a failed sign-in shows here rather than as a cast
        // error in the call that follows.
        assertTrue(deps.userRepository.authenticateWithUsername(username, password) is Result.Success)
    }

    @Test
    fun envelopeGivesDataAndMetaMessageAndAnEmptyAccountListFails() = runBlocking {
        signIn("pat.morgan@mail.example", "Garnet#2024")
        val accounts = deps.accountRepository.fetchServiceAccountList() as Result.Success
        assertEquals(6, accounts.value.size)
        assertEquals("300000000011", accounts.value.first().eAccount)

        signIn("nia.new@mail.example", "Welcome#2024")
        // An empty account list gives a Failure with code -1 and a non-blank message, not an empty
        // Success.
        val none = deps.accountRepository.fetchServiceAccountList() as Result.Failure
        assertEquals(-1, none.error.code)
        assertTrue(none.error.message!!.isNotBlank())
    }

    @Test
    fun expiredTokenSignsInAgainWithTheStoredCredentialAndReturnsTheReplayedAnswer() = runBlocking {
        signIn("pat.morgan@mail.example", "Garnet#2024")
        deps.cryptoRepository.storeCredential(Credential("pat.morgan@mail.example", "Garnet#2024"))
        val before = deps.userRepository.getCurrentSessionToken()
        // 2500 ms is past the 2-second token life set in start, so the next call meets an expired
        // token.
        Thread.sleep(2500)
        val accounts = deps.accountRepository.fetchServiceAccountList() as Result.Success
        assertEquals(6, accounts.value.size)
        // The changed token shows that the stored credential was used to sign in again before the
        // accounts were returned.
        assertTrue(deps.userRepository.getCurrentSessionToken() != before)
    }

    @Test
    fun expiredTokenWithoutStoredCredentialFailsWith401() = runBlocking {
        signIn("pat.morgan@mail.example", "Garnet#2024")
        // No credential is stored this time, so the expired token ends in a 401 Failure.
        Thread.sleep(2500)
        val failure = deps.accountRepository.fetchServiceAccountList() as Result.Failure
        assertEquals(401, failure.error.code)
    }

    @Test
    fun notFoundGivesTheFixedUnableToProcessText() = runBlocking {
        signIn("sam.rivera@mail.example", "Sunrise#77")
        val failure = deps.accountRepository.fetchAccountBalance("300000000029") as Result.Failure
        assertEquals(404, failure.error.code)
        // A 404 carries the app's own unable-to-process text as its message.
        assertEquals(app.getString(R.string.service_error_unable_to_process), failure.error.message)
    }

    @Test
    fun maintenanceStoresTheServersNoticeUntilTheSameCallSucceeds() = runBlocking {
        signIn("pat.morgan@mail.example", "Garnet#2024")
        // The flag file makes the portal answer 503 for this call.
        AppHost.maintenanceFlag.createNewFile()
        val failure = deps.accountRepository.fetchAccountBalance("300000000011") as Result.Failure
        assertEquals(503, failure.error.code)
        assertTrue(UserPreferences.getMaintenanceMode(app))
        // The failure's message is the stored modal message, and the notice's text, start and end
        // are stored alongside it.
        assertEquals(UserPreferences.getMaintenanceModalMessage(app), failure.error.message)
        assertFalse(UserPreferences.getMaintenanceMessage(app).isNullOrEmpty())
        assertFalse(UserPreferences.getMaintenanceStartTime(app).isNullOrEmpty())
        assertFalse(UserPreferences.getMaintenanceEndTime(app).isNullOrEmpty())

        AppHost.maintenanceFlag.delete()
        // With the flag gone, the same call succeeds, and that success clears maintenance mode.
        assertTrue(deps.accountRepository.fetchAccountBalance("300000000011") is Result.Success)
        assertFalse(UserPreferences.getMaintenanceMode(app))
    }

    /** Statuses the portal stand-in never gives: a second TLS server on port 8443 answers the status its path names. */
    @Test
    fun noContentSucceedsEmptyAndServerErrorsGiveTheirTexts() = runBlocking {
        val server = statusServer()
        try {
            val api = ApiService(app)
            val url = "https://api.example:8443/status/"
            // A 204 with no body still succeeds, with null data.
            val empty = api.post(url + "204", null, ApiEmptyResponseValue::class.java) as Result.Success
            assertNull(empty.value.data)
            val error = api.get(url + "500", ApiEmptyResponseValue::class.java) as Result.Failure
            assertEquals(app.getString(R.string.service_error_unable_to_process), error.error.message)
            val timeout = api.get(url + "504", ApiEmptyResponseValue::class.java) as Result.Failure
            // 500 gives the same unable-to-process text as 404, while 504 has its own text.
            assertEquals(app.getString(R.string.service_error_504), timeout.error.message)
        } finally {
            // Stopping in finally frees port 8443 even when an assertion fails, so a later run can
            // bind it again.
            server.stop(0)
        }
    }

    private fun statusServer(): HttpsServer {
        val keys = KeyStore.getInstance("PKCS12")
        // The keystore path and its password come from system properties, and the loaded key
        // becomes the server's certificate.
        val password = System.getProperty("portal.password").toCharArray()
        File(System.getProperty("portal.keystore")).inputStream().use { keys.load(it, password) }
        val managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password) }
        // Conscrypt supplies TLS. With null trust managers and a null random source, init uses the
        // defaults.
        val tls = SSLContext.getInstance("TLS", "Conscrypt").apply { init(managers.keyManagers, null, null) }
        return HttpsServer.create(InetSocketAddress("127.0.0.1", 8443), 0).apply {
            httpsConfigurator = HttpsConfigurator(tls)
            createContext("/status/") { exchange ->
                exchange.requestBody.readBytes()
                // The status is the last path segment, so /status/504 answers 504. A length of -1
                // sends no response body.
                exchange.sendResponseHeaders(exchange.requestURI.path.substringAfterLast('/').toInt(), -1)
                exchange.close()
            }
            start()
        }
    }
}
