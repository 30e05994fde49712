/*
 * Robolectric test of logging out from the More tab. The confirmation dialog is first cancelled,
 * which must leave the main screen running, close the dialog and start nothing. Then it is
 * confirmed, which finishes the main screen and starts the splash screen. The last check depends
 * on the stored credential being gone, so that the splash screen moves on to sign-in.
 */
package com.garnorel.mobile.more

import android.view.View
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.authentication.AuthenticationActivity
import com.garnorel.mobile.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LogOutTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    @Test
    fun logOutFromMoreGoesBackToTheStartWithoutTheCredential() {
        val main = AppHost.signInTo()
        AppHost.more(main)

        // Cancel keeps the session.
        AppHost.tap(main.findViewById<View>(R.id.logoutButton))
        assertTrue(AppHost.visibleText(main).contains("Are you sure you want to log out?"))
        AppHost.click(main, "Cancel")
        assertTrue(AppHost.dialog() == null)
        assertFalse(main.isFinishing)
        assertTrue(shadowOf(main).nextStartedActivity == null)

        AppHost.tap(main.findViewById<View>(R.id.logoutButton))
        // verticalLayoutBtnOne is the dialog's confirming button. It is tapped by id because the
        // test does not look it up by text here.
        AppHost.tap(AppHost.dialog()!!.findViewById<View>(R.id.verticalLayoutBtnOne))
        assertTrue(main.isFinishing)
        val splash = AppHost.follow(SplashActivity::class.java, main).get()
        // Without the stored credential the start goes on to the sign-in screen.
        assertTrue(AppHost.next(splash) is AuthenticationActivity)
    }
}
