package com.garnorel.mobile.splash

import android.view.View
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.account.DefaultAccountActivity
import com.garnorel.mobile.authentication.AuthenticationActivity
import com.garnorel.mobile.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    @Test
    fun storedCredentialTakesTheStartStraightToTheMainScreen() {
        // A fresh device has no stored credential: the start goes to the sign-in screen.
        assertTrue(AppHost.launch() is AuthenticationActivity)

        val default = AppHost.signIn("pat.morgan@mail.example", "Garnet#2024") as DefaultAccountActivity
        AppHost.tap(default.findViewById<View>(R.id.continueButton))
        AppHost.follow(MainActivity::class.java, default)

        // The next start signs in with the stored credential and opens the main screen on the default account.
        val main = AppHost.launch()
        assertTrue(main is MainActivity)
        AppHost.waitUntil { AppHost.visibleText(main).contains("122.44") }
    }
}
