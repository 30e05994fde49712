package com.garnorel.mobile.authentication

import android.app.Activity
import android.view.View
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.account.DefaultAccountActivity
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PasscodeTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    private fun wrongPasscode(activity: Activity, passcode: String) {
        AppHost.enterPasscode(activity, passcode)
        AppHost.waitUntil { AppHost.visibleText(activity).contains("Incorrect Passcode") }
        AppHost.click(activity, "Done")
    }

    /** Signs pat.morgan in and makes Lake House (…029, passcode 4321) the default account on the default-account screen. */
    private fun lakeHouseAsDefault(): MainActivity {
        val screen = AppHost.signIn("pat.morgan@mail.example", "Garnet#2024") as DefaultAccountActivity
        AppHost.choose(screen, "300000000029")
        AppHost.tap(screen.findViewById<View>(R.id.continueButton))
        AppHost.enterPasscode(screen, "4321")
        return AppHost.follow(MainActivity::class.java, screen).get()
    }

    @Test
    fun passcodeDefaultAccountAsksAtTheNextStartAndAtSignIn() {
        val main = lakeHouseAsDefault()

        // The next start signs in with the stored credential and asks for the passcode.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppHost.enterPasscode(splash, "4321")
        AppHost.follow(MainActivity::class.java, splash)

        // Signed out and in again, the sign-in screen asks; a wrong passcode is refused and asked again.
        val auth = AppHost.logOut(main)
        AppHost.submit(auth)
        AppHost.waitUntil { AppHost.visibleText(auth).contains("Use Biometric Sign In?") }
        AppHost.click(auth, "Not Now")
        wrongPasscode(auth, "1111")
        assertTrue(shadowOf(auth).nextStartedActivity == null)
        AppHost.enterPasscode(auth, "4321")
        AppHost.follow(MainActivity::class.java, auth)
    }

    @Test
    fun repeatedWrongPasscodesLockTheAccount() {
        lakeHouseAsDefault()

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        wrongPasscode(splash, "1111")
        wrongPasscode(splash, "2222")
        AppHost.enterPasscode(splash, "3333")
        AppHost.waitUntil { AppHost.visibleText(splash).contains("Account Locked") }
        AppHost.click(splash, "OK")
        assertTrue(shadowOf(splash).nextStartedActivity == null)

        // The portal keeps the account locked: at the next start even the right passcode is refused.
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppHost.enterPasscode(again, "4321")
        AppHost.waitUntil { AppHost.visibleText(again).contains("Account Locked") }
        assertTrue(shadowOf(again).nextStartedActivity == null)
    }
}
