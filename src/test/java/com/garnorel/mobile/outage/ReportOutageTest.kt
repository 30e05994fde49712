/*
 * Robolectric tests of the five-screen outage report. Three helpers cover the shared stretches:
 * toScreen3 goes from the tab to the power-status screen, throughAlert goes from screen 4 through
 * the downed-line alert to the review screen, and submit sends the report and collects the two
 * screens it starts. Each test picks a power status and a situation, checks both on the review
 * screen, and submits. It then builds the returned home intent to see what the outage tab reads
 * back. Every step follows the screen that the step before it started, so the helpers must be
 * called in this order.
 */
package com.garnorel.mobile.outage

import android.app.Activity
import android.content.Intent
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.outage.report.OutageReportFinalActivity
import com.garnorel.mobile.outage.report.ReportOutageScreen1Activity
import com.garnorel.mobile.outage.report.ReportOutageScreen2Activity
import com.garnorel.mobile.outage.report.ReportOutageScreen3Activity
import com.garnorel.mobile.outage.report.ReportOutageScreen4Activity
import com.garnorel.mobile.outage.report.ReportOutageScreen5Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReportOutageTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    /** From the outage tab through screens 1 and 2 to the power-status screen. */
    private fun toScreen3(main: MainActivity): Activity {
        // The report button lives on the outage tab, so the tab is opened and left to show its
        // power-on status before the report starts.
        AppHost.tab<OutageFragment>(main, R.id.navBar_outageButton, "OUTAGE_FRAGMENT")
        AppHost.waitUntil { AppHost.visibleText(main).contains("Your power is on.") }
        AppHost.tap(main, R.id.reportOutageButton)
        val screen1 = AppHost.follow(ReportOutageScreen1Activity::class.java, main).get()
        AppHost.tap(screen1, R.id.beginButton)
        val screen2 = AppHost.follow(ReportOutageScreen2Activity::class.java, screen1).get()
        AppHost.tap(screen2, R.id.continueButton)
        return AppHost.follow(ReportOutageScreen3Activity::class.java, screen2).get()
    }

    /** Continues from screen 4 through the downed-line alert to the review screen. */
    private fun throughAlert(screen4: Activity): Activity {
        // With a situation chosen, continue shows the alert as a dialog over screen 4. Its text is
        // therefore read from screen4 before OK leads on to screen 5.
        AppHost.tap(screen4, R.id.continueButton)
        val alert = AppHost.visibleText(screen4)
        assertTrue(alert, alert.contains("Stay Away From Downed Lines"))
        assertTrue(alert, alert.contains("Stay at least 30 feet away from downed power lines"))
        AppHost.click(screen4, "OK")
        return AppHost.follow(ReportOutageScreen5Activity::class.java, screen4).get()
    }

    /** Submits screen 5 and returns the intents it starts (the home screen, then the final screen). */
    private fun submit(screen5: Activity): List<Intent> {
        AppHost.tap(screen5, R.id.submitButton)
        val started = mutableListOf<Intent>()
        // The two intents may start on different passes of the wait. Each pass takes at most one
        // intent, and the wait ends once both are held.
        AppHost.waitUntil {
            shadowOf(screen5).nextStartedActivity?.let { started.add(it) }
            started.size == 2
        }
        // Sorting on a boolean puts false first, so the MainActivity intent always comes first.
        // This lets the callers destructure the list into home and final whatever order the
        // intents were started in.
        return started.sortedBy { it.component!!.className != MainActivity::class.java.name }
    }

    /**
     * Account ...011 reports All Out with Wire Down. The short phone number is refused, and the
     * formatted one is accepted. The final screen dials out, and the home screen then shows the
     * reported outage.
     */
    @Test
    fun reportReachesTheFinalScreenAndTheOutageStatusShowsIt() {
        val main = AppHost.signInTo("300000000011")
        val screen3 = toScreen3(main)
        AppHost.tap(screen3, R.id.allOutButton)
        val screen4 = AppHost.follow(ReportOutageScreen4Activity::class.java, screen3).get()
        // Continue does nothing before a situation is chosen
        AppHost.tap(screen4, R.id.continueButton)
        // With no situation chosen, continue shows no dialog, and that is the only effect checked.
        assertNull(AppHost.dialog())
        AppHost.tap(screen4, R.id.wireDownCard)
        val screen5 = throughAlert(screen4)
        val review = AppHost.visibleText(screen5)
        assertTrue(review, review.contains("All Out") && review.contains("Wire Down") && review.contains("300000000011"))

        // Nine digits, "502555010", fail the phone check. The "1 (502) 555-0101" below is
        // accepted, so a leading 1, brackets, spaces and a dash are allowed.
        AppHost.type(screen5, R.id.phoneText, "502555010")
        AppHost.tap(screen5, R.id.submitButton)
        assertTrue(AppHost.visibleText(screen5).contains("Please enter a valid phone number."))
        // A refused number starts no screen, so nothing is waiting in the started-intent queue.
        assertNull(shadowOf(screen5).nextStartedActivity)

        AppHost.type(screen5, R.id.phoneText, "1 (502) 555-0101")
        val (home, final) = submit(screen5)
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // The home intent carries SUBMIT_REPORT_RETURN as true. Building it below shows the home
        // screen opening with the outage tab as its only visible fragment.
        assertTrue(home.getBooleanExtra(MainActivity.SUBMIT_REPORT_RETURN, false))
        assertEquals(OutageReportFinalActivity::class.java.name, final.component!!.className)

        // The final intent is built into a running activity so that its phone card can be tapped.
        val finalScreen = AppHost.build(final)
        AppHost.tap(finalScreen, R.id.lgePhoneCard)
        val dial = shadowOf(finalScreen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:5555550100", dial.dataString)

        // the home screen opens on the outage tab alone, which reads the reported outage back
        val again = AppHost.build(home) as MainActivity
        AppHost.waitUntil { AppHost.visibleText(again).contains("There is an outage at your address.") }
        // Only visible fragments are listed, so a single OUTAGE_FRAGMENT tag means that no other
        // tab shows beside it.
        assertEquals(listOf("OUTAGE_FRAGMENT"), again.supportFragmentManager.fragments.filter { it.isVisible }.map { it.tag })
        AppHost.tap(again, R.id.outageDetailsToggleLayout)
        assertTrue(AppHost.visibleText(again).contains("Reported outage - crew being assigned"))
    }

    /**
     * Account ...052 reports Partially Out with Tree on Wire. Editing the power status from the
     * review screen changes it to All On, and the chosen situation is kept. Because the report has
     * power all on, the home screen still shows the power on afterwards.
     */
    @Test
    fun powerAndSituationChoicesCanBeEditedBeforeTheReportIsSent() {
        val main = AppHost.signInTo("300000000052")
        AppHost.tab<OutageFragment>(main, R.id.navBar_outageButton, "OUTAGE_FRAGMENT")
        AppHost.waitUntil { AppHost.visibleText(main).contains("Your power is on.") }
        AppHost.tap(main, R.id.reportOutageButton)
        val screen1 = AppHost.follow(ReportOutageScreen1Activity::class.java, main).get()
        AppHost.tap(screen1, R.id.beginButton)
        val screen2 = AppHost.follow(ReportOutageScreen2Activity::class.java, screen1).get()
        // "power is back on" leaves for the home screen's outage tab
        AppHost.tap(screen2, R.id.powerBackOnButton)
        // Power back on starts the home screen with the same extra that a submit uses. The test
        // still carries on from screen2, tapping continue on it next.
        val back = shadowOf(screen2).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        assertTrue(back.getBooleanExtra(MainActivity.SUBMIT_REPORT_RETURN, false))
        AppHost.tap(screen2, R.id.continueButton)
        val screen3 = AppHost.follow(ReportOutageScreen3Activity::class.java, screen2).get()

        AppHost.tap(screen3, R.id.partiallyOut)
        val screen4 = AppHost.follow(ReportOutageScreen4Activity::class.java, screen3).get()
        AppHost.tap(screen4, R.id.wireOnTreeCard)
        val screen5 = throughAlert(screen4)
        val review = AppHost.visibleText(screen5)
        assertTrue(review, review.contains("Partially Out") && review.contains("Tree on Wire") && review.contains("300000000052"))

        AppHost.tap(screen5, R.id.editPowerStatusButton)
        // Edit power status starts screen 3 again from the review screen, as a new instance here
        // called edit3.
        val edit3 = AppHost.follow(ReportOutageScreen3Activity::class.java, screen5).get()
        AppHost.tap(edit3, R.id.allOnButton)
        // the situation chosen before is kept, so Continue goes on without a new choice
        val edit4 = AppHost.follow(ReportOutageScreen4Activity::class.java, edit3).get()
        val edited = throughAlert(edit4)
        val text = AppHost.visibleText(edited)
        assertTrue(text, text.contains("All On") && text.contains("Tree on Wire"))

        // Ten digits with no punctuation pass the phone check too.
        AppHost.type(edited, R.id.phoneText, "5025550101")
        val (home, final) = submit(edited)
        assertEquals(OutageReportFinalActivity::class.java.name, final.component!!.className)
        // a report with the power all on opens no outage
        val again = AppHost.build(home)
        AppHost.waitUntil { AppHost.visibleText(again).contains("Your power is on.") }
    }
}
