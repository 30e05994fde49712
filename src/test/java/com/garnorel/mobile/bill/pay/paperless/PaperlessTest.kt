/*
 * Tests the Paperless Billing screen reached from the main screen's program list: turning
 * paperless off and on again through its one button, the FAQ, and the full-terms link.
 * openPaperless taps the program, takes the started screen from AppHost.next and waits until its
 * view model stops loading. The status codes are compared against those in PaperlessBillingState.
 */
package com.garnorel.mobile.bill.pay.paperless

import android.app.Activity
import android.os.Looper
import android.view.View
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.authentication.TosActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PaperlessTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    private fun openPaperless(main: Activity): PaperlessInitialScreenActivity {
        AppHost.clickProgram(main, "Paperless Billing")
        val paperless = AppHost.next(main) as PaperlessInitialScreenActivity
        AppHost.waitUntil { !paperless.viewModel.loading }
        return paperless
    }

    @Test
    fun turnPaperlessBillingOffAndOnAgain() {
        val main = AppHost.signInTo("300000000011")
        var paperless = openPaperless(main)
        assertEquals(PaperlessBillingState.paperless.status, paperless.viewModel.paperlessStatusCode)
        assertTrue(AppHost.visibleText(paperless).contains("pat.morgan@mail.example"))
        // The same button cancels when the status is paperless and enrolls when it is paper.
        // Either way the screen finishes at once and a toast reports the result.
        AppHost.tap(paperless.findViewById<View>(R.id.setUpPaperlessButton))
        assertTrue(paperless.isFinishing)
        assertEquals("Paperless billing was cancelled.", AppHost.toast())
        // The condition never holds, so this only lets the given time run out before the screen is
        // opened again.
        AppHost.runUntil(1000) { false }

        paperless = openPaperless(main)
        assertEquals(PaperlessBillingState.paper.status, paperless.viewModel.paperlessStatusCode)
        AppHost.tap(paperless.findViewById<View>(R.id.setUpPaperlessButton))
        assertEquals("You are enrolled in paperless billing.", AppHost.toast())
        AppHost.runUntil(1000) { false }
        assertEquals(PaperlessBillingState.paperless.status, openPaperless(main).viewModel.paperlessStatusCode)
    }

    @Test
    fun faqExpandsItsItemsAndTheFullTermsOpen() {
        val main = AppHost.signInTo("300000000011")
        val paperless = openPaperless(main)
        AppHost.tap(paperless.findViewById<View>(R.id.paperless_view_faq))
        shadowOf(Looper.getMainLooper()).idle()
        // The FAQ is shown in place of the main layout within the same activity, not as a new
        // screen.
        assertTrue(paperless.findViewById<View>(R.id.faq_fragment_layout).isShown)
        assertFalse(paperless.findViewById<View>(R.id.paperless_screen_layout).isShown)
        val answer = paperless.findViewById<View>(R.id.item3_text)
        val toggle = paperless.findViewById<View>(R.id.item3_expand)
        assertFalse(answer.isShown)
        AppHost.tap(toggle)
        // Idling a second of looper time lets the expand, and later the collapse, run their course
        // before visibility and position are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the answer opens right under its own toggle
        assertTrue(answer.isShown && answer.top > toggle.top)
        AppHost.tap(toggle)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(answer.isShown)
        // Back closes the FAQ and brings the main layout back instead of leaving the screen.
        paperless.onBackPressed()
        assertTrue(paperless.findViewById<View>(R.id.paperless_screen_layout).isShown)

        // The full terms open as a separate TosActivity.
        AppHost.tap(paperless.findViewById<View>(R.id.paperless_full_terms))
        val terms = AppHost.next(paperless)
        assertTrue(terms is TosActivity)
    }
}
