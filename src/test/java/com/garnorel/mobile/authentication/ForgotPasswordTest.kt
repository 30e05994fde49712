/*
 * Robolectric tests of the forgotten-password screen reached from sign-in. The e-mail typed on the
 * sign-in screen is carried over, a reset shows a confirmation that Return closes, and an empty
 * address is refused with a dialog and nothing sent.
 */
package com.garnorel.mobile.authentication

import android.view.View
import android.widget.EditText
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    @Test
    fun resetSendsTheEmailForTheTypedAddress() {
        val auth = AppHost.launch() as AuthenticationActivity
        AppHost.type(auth, R.id.userNameText, "sam.rivera@mail.example")
        AppHost.tap(auth.findViewById<View>(R.id.forgotPasswordButton))
        // The typed address must arrive in the reset screen's field, so the user does not type it
        // twice.
        val screen = AppHost.follow(ForgotPasswordActivity::class.java, auth).get()
        assertEquals("sam.rivera@mail.example", screen.findViewById<EditText>(R.id.usernameInputText).text.toString())

        AppHost.tap(screen.findViewById<View>(R.id.resetButton))
        // The confirmation appears only after the reset request completes, so its title is awaited
        // before the body is checked.
        AppHost.waitUntil { AppHost.visibleText(screen).contains("Email Sent") }
        val shown = AppHost.visibleText(screen)
        assertTrue(shown, shown.contains("Please check your email for a link to reset your password."))
        AppHost.tap(screen.findViewById<View>(R.id.returnButton))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun emptyEmailIsRefused() {
        val auth = AppHost.launch() as AuthenticationActivity
        AppHost.tap(auth.findViewById<View>(R.id.forgotPasswordButton))
        val screen = AppHost.follow(ForgotPasswordActivity::class.java, auth).get()

        // With no address the tap is refused at once, so the dialog text is read without waiting.
        AppHost.tap(screen.findViewById<View>(R.id.resetButton))
        val shown = AppHost.visibleText(screen)
        assertTrue(shown, shown.contains("Please enter your Email Address."))
        AppHost.click(screen, "OK")
        // After OK on the refusal no reset has gone out, so the confirmation never shows.
        assertTrue(!AppHost.visibleText(screen).contains("Email Sent"))
    }
}
