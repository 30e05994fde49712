/*
 * Robolectric tests of the More tab's notifications entry. For an active account, the button opens
 * that account's preferences page in the browser. For an inactive account, the button is not shown
 * at all.
 */
package com.garnorel.mobile.more

import android.content.Intent
import android.net.Uri
import android.view.View
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    /**
     * Signs in to the given account, opens More and taps notifications. The expected URI puts the
     * account in the path before a fixed bp query, so "300000000011" must give
     * .../accounts/300000000011/preferences?bp=1000012345.
     */
    private fun opened(account: String) {
        val main = AppHost.more(AppHost.signInTo(account))
        AppHost.tap(main.findViewById<View>(R.id.notificationsButton))
        val browser = AppHost.startedBy(main)
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://notifications.portal.example/accounts/$account/preferences?bp=1000012345"), browser.data)
    }

    @Test
    fun notificationsOpenTheAccountsPreferencesInTheBrowser() {
        opened("300000000011")
    }

    @Test
    fun anInactiveAccountOffersNoNotifications() {
        val main = AppHost.more(AppHost.signInTo("300000000037"))
        // isShown is false when the view or any of its parents is not visible, so this holds
        // however the screen hides the button.
        assertFalse(main.findViewById<View>(R.id.notificationsButton).isShown)
    }
}
