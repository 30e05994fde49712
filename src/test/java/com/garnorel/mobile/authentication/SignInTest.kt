/*
 * Robolectric tests of the password sign-in screen. A good sign-in reaches the Bill tab of the
 * main screen. Empty fields and each kind of refused answer get their own dialog, and a user with
 * no accounts is sent to the utility's site. The remember switch refills the e-mail after log-out,
 * and Register opens a browser. The refused helper types credentials, waits for the answer dialog,
 * keeps its text, dismisses it and checks that no screen was started.
 */
package com.garnorel.mobile.authentication

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.account.DefaultAccountActivity
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.util.LKETextInputControl
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    /** Types [user] and [password] on the sign-in screen, taps Sign In and waits for the dialog it answers with. */
    private fun refused(auth: AuthenticationActivity, user: String, password: String): String {
        AppHost.submit(auth, user, password)
        // The refusal arrives asynchronously, so the text is read only once a dialog exists.
        AppHost.waitUntil { AppHost.dialog() != null }
        val shown = AppHost.visibleText(auth)
        AppHost.click(auth, "OK")
        // A refusal must never start another screen; an intent here would mean the sign-in went
        // on.
        assertNull(shadowOf(auth).nextStartedActivity)
        return shown
    }

    @Test
    fun signInWithSeveralAccountsGoesOnToTheBillTab() {
        val default = AppHost.signIn("pat.morgan@mail.example", "Garnet#2024") as DefaultAccountActivity
        // Waiting for an account id's text makes sure the list has loaded before Continue is
        // tapped.
        AppHost.waitUntil { AppHost.visibleText(default).contains("300000000029") }
        AppHost.tap(default.findViewById<View>(R.id.continueButton))
        val main = AppHost.follow(MainActivity::class.java, default).get()

        // The main screen must open on the Bill tab, with its fragment added under the
        // BILL_FRAGMENT tag.
        assertEquals(R.id.navBar_billButton, main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
        assertNotNull(main.supportFragmentManager.findFragmentByTag("BILL_FRAGMENT"))
        AppHost.waitUntil { AppHost.visibleText(main).contains("122.44") }
    }

    @Test
    fun emptyFieldsAskForCredentials() {
        val auth = AppHost.launch() as AuthenticationActivity
        // Both fields empty are refused on the spot with no request, so the dialog text is read at
        // once.
        AppHost.tap(auth.findViewById<View>(R.id.signinButton))
        var shown = AppHost.visibleText(auth)
        assertTrue(shown, shown.contains("Credentials Required"))
        assertTrue(shown, shown.contains("Email Address and/or Password are required to login."))
        AppHost.click(auth, "Close")

        // An e-mail without a password is refused the same way.
        AppHost.type(auth, R.id.userNameText, "pat.morgan@mail.example")
        AppHost.tap(auth.findViewById<View>(R.id.signinButton))
        shown = AppHost.visibleText(auth)
        assertTrue(shown, shown.contains("Credentials Required"))
        AppHost.click(auth, "Close")
        // Neither empty-field refusal starts a screen.
        assertNull(shadowOf(auth).nextStartedActivity)
    }

    @Test
    fun refusedSignInsGetTheirDialogs() {
        val auth = AppHost.launch() as AuthenticationActivity

        // Each refused pair expects its own title and message: a wrong password, a locked account,
        // and a password that must be reset first.
        var shown = refused(auth, "pat.morgan@mail.example", "Garnet#2025")
        assertTrue(shown, shown.contains("Unable to Sign In"))
        assertTrue(shown, shown.contains("The user ID or password you entered is incorrect."))

        shown = refused(auth, "lee.locked@mail.example", "Locked#2024")
        assertTrue(shown, shown.contains("Account Locked"))
        assertTrue(shown, shown.contains("Your account is locked after too many sign-in attempts."))

        shown = refused(auth, "rae.reset@mail.example", "Reset#2024")
        assertTrue(shown, shown.contains("Unable to Sign In"))
        assertTrue(shown, shown.contains("Your password needs to be reset before you can sign in."))

        // A sign-in screen closed before its refusal comes shows no dialog on it.
        val closed = AppHost.launch() as AuthenticationActivity
        AppHost.submit(closed, "pat.morgan@mail.example", "Garnet#2025")
        // Leaving the screen while the request is out, then waiting for loading to end, checks
        // that the late refusal raises no dialog for a closed screen.
        closed.onBackPressedDispatcher.onBackPressed()
        AppHost.waitUntil { !closed.viewModel.loading }
        assertNull(AppHost.dialog())

        // After the refusals the right password still signs in.
        AppHost.submit(auth)
        AppHost.waitUntil { AppHost.visibleText(auth).contains("Use Biometric Sign In?") }
    }

    @Test
    fun userWithoutAccountsIsOfferedTheUtilitySite() {
        val auth = AppHost.launch() as AuthenticationActivity
        AppHost.submit(auth, "nia.new@mail.example", "Welcome#2024")
        AppHost.waitUntil { AppHost.dialog() != null }
        val shown = AppHost.visibleText(auth)
        assertTrue(shown, shown.contains("Account Not Found"))
        assertTrue(shown, shown.contains("We couldn't find any service accounts for this user ID."))
        // The dialog's button opens the utility's site as a VIEW intent and starts nothing else.
        AppHost.click(auth, "Go to LG&E")
        val browser = shadowOf(auth).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://www.energy-portal.example"), browser.data)
        assertNull(shadowOf(auth).nextStartedActivity)
    }

    @Test
    fun rememberedEmailIsFilledInAtTheNextSignIn() {
        val auth = AppHost.launch() as AuthenticationActivity
        // The switch starts off, so the tap turns remembering on before the sign-in.
        assertFalse(auth.findViewById<SwitchCompat>(R.id.rememberEmailSwitch).isChecked)
        AppHost.tap(auth.findViewById<SwitchCompat>(R.id.rememberEmailSwitch))
        AppHost.submit(auth)
        AppHost.waitUntil { AppHost.visibleText(auth).contains("Use Biometric Sign In?") }
        AppHost.click(auth, "Not Now")
        val default = AppHost.next(auth)
        AppHost.tap(default.findViewById<View>(R.id.continueButton))
        val main = AppHost.follow(MainActivity::class.java, default).get()

        // Log out from the More tab; the start goes back to the sign-in screen.
        val again = AppHost.logOut(main)
        // The sign-in screen returned by logOut must show the remembered address with the switch
        // still on, so the choice outlives the session.
        assertEquals("pat.morgan@mail.example", again.findViewById<LKETextInputControl>(R.id.userNameText).text)
        assertTrue(again.findViewById<SwitchCompat>(R.id.rememberEmailSwitch).isChecked)
    }

    @Test
    fun registerOpensTheRegistrationPage() {
        val auth = AppHost.launch() as AuthenticationActivity
        AppHost.tap(auth.findViewById<View>(R.id.registerButton))
        val browser = shadowOf(auth).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://my.energy-portal.example/cs/b.user_registration_init.sap"), browser.data)
        // Register opens the registration page in the browser but leaves the sign-in screen
        // running.
        assertFalse(auth.isFinishing)
    }
}
