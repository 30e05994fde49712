/*
 * Tests the phone editor reached from the account information screen. It covers formatting as
 * digits are typed, the refusal of numbers shorter than fourteen formatted characters, and saved
 * or deleted numbers showing when the information screen comes back. info signs in and waits for
 * the primary number. save drives one edit round trip and returns the information screen that the
 * phone screen starts.
 */
package com.garnorel.mobile.account.info

import android.app.Activity
import android.view.View
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.AppHost.control
import com.garnorel.mobile.AppHost.open
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountPhoneTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    /**
     * Waits for the primary number, so the edit buttons are looked up on a filled screen.
     */
    private fun info(): Activity {
        val info = open(AppHost.more(AppHost.signInTo()), R.id.accountInfoButton)
        AppHost.waitUntil { AppHost.visibleText(info).contains("(502) 555-0101") }
        return info
    }

    /** Types [digits] into the phone screen opened from [info] by [editId], saves, and returns the account information it goes back to. */
    private fun save(info: Activity, editId: Int, digits: String): Activity {
        val phone = open(info, editId)
        AppHost.type(phone, R.id.phoneNumber, digits)
        AppHost.tap(phone.findViewById<View>(R.id.savePhoneButton))
        // Saving starts a new AccountInformationActivity, which follow picks up, so the tests
        // continue on that new instance.
        val back = AppHost.follow(AccountInformationActivity::class.java, phone).get()
        AppHost.waitUntil { AppHost.visibleText(back).contains("Bardstown") }
        return back
    }

    @Test
    fun aNumberShorterThanFourteenCharactersIsRefused() {
        val phone = open(info(), R.id.editSecondaryPhone)
        assertEquals("(502) 555-0102", control(phone, R.id.phoneNumber).text)
        AppHost.type(phone, R.id.phoneNumber, "502555010")
        // Nine digits format to (502) 555-010, which is thirteen characters, one short of the
        // fourteen in (502) 555-0102.
        assertEquals("(502) 555-010", control(phone, R.id.phoneNumber).text)
        AppHost.tap(phone.findViewById<View>(R.id.savePhoneButton))
        assertEquals("Please enter a valid phone number", control(phone, R.id.phoneNumber).error)
        // The looper runs for the whole 1000, so any delayed navigation would have happened. No
        // started activity and an unfinished screen then mean that the save was refused.
        AppHost.runUntil(1000) { false }
        assertNull(shadowOf(phone).nextStartedActivity)
        assertFalse(phone.isFinishing)
    }

    @Test
    fun bothNumbersAreSavedAndTheSecondaryCanBeDeleted() {
        var info = save(info(), R.id.editSecondaryPhone, "5025550199")
        assertTrue(AppHost.visibleText(info).contains("(502) 555-0199"))
        // Editing the primary number leaves the secondary number saved just before in place.
        info = save(info, R.id.editPrimaryPhone, "5025550111")
        val shown = AppHost.visibleText(info)
        assertTrue(shown.contains("(502) 555-0111"))
        assertTrue(shown.contains("(502) 555-0199"))
        assertFalse(shown.contains("(502) 555-0101"))

        val phone = open(info, R.id.editSecondaryPhone)
        AppHost.tap(phone.findViewById<View>(R.id.delete_phone_button))
        // Delete also returns by starting the information screen, so follow is used here just as
        // in save.
        info = AppHost.follow(AccountInformationActivity::class.java, phone).get()
        AppHost.waitUntil { AppHost.visibleText(info).contains("(502) 555-0111") }
        assertFalse(AppHost.visibleText(info).contains("(502) 555-0199"))
        // With no secondary number its row is hidden, and the prompt to add one is shown instead.
        assertFalse(info.findViewById<View>(R.id.secondaryPhoneLayout).isShown)
        assertTrue(AppHost.visibleText(info).contains("Add Secondary Phone"))
    }
}
