/*
 * Robolectric tests of the outage tab after sign-in. outageTab opens the tab by its bottom-bar id
 * and fragment tag. Each test then either switches accounts with AppHost.pick and reads the status
 * text, or follows one of the tab's buttons. The account numbers select different states: power
 * on, an active outage with details, a disconnected service, and an account that may not report
 * outages.
 */
package com.garnorel.mobile.outage

import android.webkit.WebView
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.contact.ContactActivity
import com.garnorel.mobile.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OutageTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    /**
     * The id selects the bottom-bar item, and the tag names the fragment that the tab is expected
     * to show.
     */
    private fun outageTab(main: MainActivity): OutageFragment =
        AppHost.tab(main, R.id.navBar_outageButton, "OUTAGE_FRAGMENT")

    @Test
    fun statusShowsPowerOnThenTheOutageWithItsDetailsThenDisconnected() {
        val main = AppHost.signInTo("300000000011")
        val outage = outageTab(main)
        AppHost.waitUntil { AppHost.visibleText(main).contains("Your power is on.") }
        // Details belonging to another account's outage must not show while this account has
        // power.
        assertFalse(AppHost.visibleText(main).contains("Storm damage"))

        AppHost.pick(outage, "300000000029", "4321")
        AppHost.waitUntil { AppHost.visibleText(main).contains("There is an outage at your address.") }
        // The details stay collapsed until the toggle is tapped. The cause and the crew message
        // appear in the visible text only after the tap and an idle.
        AppHost.tap(main.findViewById<android.view.View>(R.id.outageDetailsToggleLayout))
        AppHost.idle()
        val text = AppHost.visibleText(main)
        assertTrue(text, text.contains("Storm damage - tree on lines"))
        assertTrue(text, text.contains("Our crews are working to restore your power."))
        // start and estimated restoration, as "h:mm a zzz"
        assertEquals(text, 2, Regex("\\d{1,2}:\\d{2} [AP]M").findAll(text).count())

        // The disconnected Cabin may not report outages; its service status B shows it disconnected.
        AppHost.pick(outage, "300000000060")
        // Account ...060 is picked without a second argument. Its expected text comes from its
        // service status, not from an outage record.
        AppHost.waitUntil { AppHost.visibleText(main).contains("Your service is disconnected.") }
        assertTrue(AppHost.visibleText(main).contains("Please call customer service for help."))
    }

    /**
     * Account ...045 cannot report outages. The tab shows the unavailable message, and that
     * message opens the contact screen. Report Outage opens the unavailable screen, whose
     * more-info button finishes with RESULT_MORE_INFO and moves the main screen to the bill tab.
     */
    @Test
    fun accountNotAllowedToReportShowsStatusUnavailableAndTheUnavailableScreen() {
        val main = AppHost.signInTo("300000000045")
        outageTab(main)
        AppHost.waitUntil { AppHost.visibleText(main).contains("Outage status is unavailable right now.") }
        assertTrue(AppHost.visibleText(main).contains("Please try again later or call us to report an outage."))
        AppHost.tap(main.findViewById<android.view.View>(R.id.outage_text))
        assertEquals(ContactActivity::class.java.name, AppHost.startedBy(main).component!!.className)

        AppHost.tap(main.findViewById<android.view.View>(R.id.reportOutageButton))
        val unavailable = AppHost.follow(ReportOutageUnavailableActivity::class.java, main).get()
        AppHost.tap(unavailable.findViewById<android.view.View>(R.id.additionalInfoButton))
        assertTrue(unavailable.isFinishing)
        assertEquals(ReportOutageUnavailableActivity.RESULT_MORE_INFO, shadowOf(unavailable).resultCode)
        // the result goes back to the outage tab, which moves to the bill
        shadowOf(main).receiveResult(android.content.Intent(main, ReportOutageUnavailableActivity::class.java), shadowOf(unavailable).resultCode, null)
        AppHost.idle()
        // The effect is read from the bottom bar: the selected item must now be the bill tab.
        assertEquals(R.id.navBar_billButton, main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
    }

    /**
     * The map screen's WebView must have JavaScript on and must have loaded an https address
     * containing "stormcenter". lastLoadedUrl is Robolectric's record of the last page the WebView
     * was asked to load.
     */
    @Test
    fun outageMapLoadsTheMapPage() {
        val main = AppHost.signInTo("300000000011")
        outageTab(main)
        AppHost.tap(main.findViewById<android.view.View>(R.id.outageMapButton))
        val map = AppHost.follow(OutageMapActivity::class.java, main).get()
        val web = map.findViewById<WebView>(R.id.webView)
        assertTrue(web.settings.javaScriptEnabled)
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("https://"))
        assertTrue(shadowOf(web).lastLoadedUrl.contains("stormcenter"))
    }
}
