/*
 * Robolectric test of the maintenance modal shown after sign-in. The test switches maintenance on
 * and off through the presence of AppHost.maintenanceFlag. Creating it before leaving the
 * default-account screen brings up the modal over the main screen. Deleting it lets Try Again
 * reach the account's data again. The order of steps matters: the flag must exist before
 * MainActivity starts and must be gone before the last Try Again.
 */
package com.garnorel.mobile.maintenance

import android.content.Intent
import android.view.View
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.account.DefaultAccountActivity
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.util.UserPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaintenanceTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    @Test
    fun maintenanceScreenShowsTheWindowAndTryAgainClearsIt() {
        // For this user, signIn ends on the default-account screen, which is why the cast holds.
        val default = AppHost.signIn("pat.morgan@mail.example", "Garnet#2024") as DefaultAccountActivity
        AppHost.maintenanceFlag.createNewFile()
        AppHost.tap(default.findViewById<View>(R.id.continueButton))
        val main = AppHost.follow(MainActivity::class.java, default).get()

        // The system starts the modal a moment later; by then the 503's downtime is stored.
        AppHost.waitUntil { !UserPreferences.getMaintenanceStartTime(main).isNullOrEmpty() }
        // The stored start time is awaited first, so the modal's text can already include the
        // downtime window when it is read.
        val modal = AppHost.follow(MaintenanceModalActivity::class.java, main).get()
        AppHost.idle()
        val shown = AppHost.visibleText(modal)
        assertTrue(shown, shown.contains("Scheduled maintenance is in progress."))
        assertTrue(shown, shown.contains("Downtime\nOur systems are down for scheduled maintenance from"))
        AppHost.tap(modal.findViewById<View>(R.id.btnOnlineContactForm))
        val form = AppHost.startedBy(modal)
        assertEquals(Intent.ACTION_VIEW, form.action)
        assertEquals("https://www.energy-portal.example/contact-us", form.dataString)
        // Back does not close the modal, so the user cannot leave maintenance that way.
        modal.onBackPressed()
        assertFalse(modal.isFinishing)

        // Still in maintenance: trying again comes back to the maintenance screen.
        AppHost.tap(modal.findViewById<View>(R.id.errorLoadingTryAgainButton))
        val stillDown = AppHost.follow(MainActivity::class.java, modal).get()
        // The new modal is followed from stillDown only to show that maintenance comes back. The
        // original modal instance keeps the Try Again button used next.
        AppHost.follow(MaintenanceModalActivity::class.java, stillDown)

        AppHost.maintenanceFlag.delete()
        AppHost.tap(modal.findViewById<View>(R.id.errorLoadingTryAgainButton))
        val again = AppHost.follow(MainActivity::class.java, modal).get()
        // 122.44 is the balance shown once the account loads normally. The stored maintenance mode
        // must also have been cleared.
        AppHost.waitUntil { AppHost.visibleText(again).contains("122.44") }
        assertFalse(UserPreferences.getMaintenanceMode(again))
    }
}
