package com.garnorel.mobile.guest

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnorel.data.Result
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.outage.report.GAActivity
import com.garnorel.mobile.outage.report.GuestLocateAccountActivity
import com.garnorel.mobile.outage.report.GuestLocateAccountConfirmActivity
import com.garnorel.mobile.outage.report.GuestLocateAccountPhoneActivity
import com.garnorel.mobile.outage.report.GuestReportOutage1Activity
import com.garnorel.mobile.outage.report.GuestReportOutageActivity
import com.garnorel.mobile.outage.report.GuestReportOutageScreen3Activity
import com.garnorel.mobile.outage.report.GuestReportOutageScreen4Activity
import com.garnorel.mobile.outage.report.GuestReportOutageScreen5Activity
import com.garnorel.mobile.outage.report.GuestUnableToReportOutageScreenActivity
import com.garnorel.mobile.outage.report.OutageReportFinalActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuestOutageTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    /** Guest home → Report outage → its intro and "still out" screens → the look-up screen. */
    private fun locateScreen(): GuestLocateAccountActivity {
        val home = GuestHost.home()
        GuestHost.tap(home, R.id.reportOutageButton)
        val intro = GuestHost.follow(GuestReportOutageActivity::class.java)
        GuestHost.tap(intro, R.id.beginButton)
        val stillOut = GuestHost.follow(GuestReportOutage1Activity::class.java)
        GuestHost.tap(stillOut, R.id.continueButton)
        return GuestHost.follow(GuestLocateAccountActivity::class.java)
    }

    /** Screens 3–5 from the power status on: all out, wire down, the phone; returns the final screen. */
    private fun report(screen3: GuestReportOutageScreen3Activity, phone: String): OutageReportFinalActivity {
        GuestHost.tap(screen3, R.id.allOutButton)
        val screen4 = GuestHost.follow(GuestReportOutageScreen4Activity::class.java)
        GuestHost.tap(screen4, R.id.wireDownCard)
        GuestHost.tap(screen4, R.id.continueButton)
        AppHost.click(screen4, "OK")
        val screen5 = GuestHost.follow(GuestReportOutageScreen5Activity::class.java)
        AppHost.type(screen5, R.id.phoneText, phone)
        GuestHost.tap(screen5, R.id.submitButton)
        return GuestHost.follow(OutageReportFinalActivity::class.java)
    }

    /** The portal's outage flag for [account], read through the app's guest search. */
    private fun serviceOff(account: String): String = runBlocking {
        (LKEViewModelFactory.dependencies.accountRepository.searchAccountNumber(account) as Result.Success).value[0].serviceOffFlag
    }

    @Test
    fun guestReportsAnOutageByAccountNumber() {
        val locate = locateScreen()
        GuestHost.tap(locate, R.id.locateAccountButton)
        assertTrue(GuestHost.dialogShows("Provide Information"))
        AppHost.click(locate, "OK")

        GuestHost.touchAndType(locate, R.id.account_id_text, "300000000099")
        GuestHost.tap(locate, R.id.locateAccountButton)
        GuestHost.waitUntil { GuestHost.error(locate, R.id.account_id_text) == "No Account Found" }

        GuestHost.touchAndType(locate, R.id.account_id_text, "300000000011")
        GuestHost.tap(locate, R.id.locateAccountButton)
        val screen3 = GuestHost.follow(GuestReportOutageScreen3Activity::class.java)
        assertEquals("N", serviceOff("300000000011"))

        GuestHost.tap(screen3, R.id.allOutButton)
        val screen4 = GuestHost.follow(GuestReportOutageScreen4Activity::class.java)
        GuestHost.tap(screen4, R.id.continueButton)
        assertTrue("Continue waits for a situation", AppHost.dialog() == null)
        GuestHost.tap(screen4, R.id.wireDownCard)
        GuestHost.tap(screen4, R.id.continueButton)
        AppHost.click(screen4, "OK")
        val screen5 = GuestHost.follow(GuestReportOutageScreen5Activity::class.java)
        val review = AppHost.visibleText(screen5)
        assertTrue(review, review.contains("300000000011") && review.contains("All Out") && review.contains("Wire Down"))
        AppHost.type(screen5, R.id.phoneText, "555-0101")
        GuestHost.tap(screen5, R.id.submitButton)
        GuestHost.waitUntil { AppHost.visibleText(screen5).contains("Please enter a valid phone number.") }
        AppHost.type(screen5, R.id.phoneText, "1 (502) 555-0101")
        GuestHost.tap(screen5, R.id.submitButton)
        GuestHost.follow(OutageReportFinalActivity::class.java)
        assertEquals("Y", serviceOff("300000000011"))
    }

    @Test
    fun accountNotAllowedToReportEndsOnTheUnableScreenWithCallButtons() {
        val locate = locateScreen()
        GuestHost.touchAndType(locate, R.id.account_id_text, "300000000045")
        GuestHost.tap(locate, R.id.locateAccountButton)
        val unable = GuestHost.follow(GuestUnableToReportOutageScreenActivity::class.java)
        AppHost.click(unable, "Call KU / ODP")
        val dial = shadowOf(unable).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:5555550102"), dial.data)
        assertEquals("N", serviceOff("300000000045"))
    }

    @Test
    fun guestFindsTheAccountByPhoneNumber() {
        val locate = locateScreen()
        GuestHost.touchAndType(locate, R.id.phone_number_text, "(502) 555-0199")
        GuestHost.tap(locate, R.id.locateAccountButton)
        GuestHost.waitUntil { GuestHost.error(locate, R.id.phone_number_text) == "No Phone Number Found" }

        // One match: the confirm screen with the masked address; "wrong address" goes back.
        GuestHost.touchAndType(locate, R.id.phone_number_text, "(502) 555-0101")
        GuestHost.tap(locate, R.id.locateAccountButton)
        val confirm = GuestHost.follow(GuestLocateAccountConfirmActivity::class.java)
        val street = confirm.findViewById<TextView>(R.id.street_text).text.toString()
        assertTrue(street, street.contains("1450") && street.contains("Bardstown"))
        GuestHost.tap(confirm, R.id.wrong_address)
        assertTrue(confirm.isFinishing)

        // Several: narrowed by house number on the phone screen, then confirmed and reported.
        GuestHost.touchAndType(locate, R.id.phone_number_text, "(502) 555-0188")
        GuestHost.tap(locate, R.id.locateAccountButton)
        val phone = GuestHost.follow(GuestLocateAccountPhoneActivity::class.java)
        GuestHost.tap(phone, R.id.continueButton)
        assertTrue(GuestHost.dialogShows("Provide Information"))
        AppHost.click(phone, "OK")
        GuestHost.touchAndType(phone, R.id.house_number_text, "5")
        GuestHost.tap(phone, R.id.continueButton)
        GuestHost.waitUntil { GuestHost.error(phone, R.id.house_number_text) == "No House Number Found" }
        GuestHost.touchAndType(phone, R.id.house_number_text, "212")
        GuestHost.tap(phone, R.id.continueButton)
        val confirm2 = GuestHost.follow(GuestLocateAccountConfirmActivity::class.java)
        GuestHost.tap(confirm2, R.id.confirm_button)
        report(GuestHost.follow(GuestReportOutageScreen3Activity::class.java), "5025550188")
    }

    @Test
    fun severalAccountsAtOneHouseArePickedFromTheAddressList() {
        val locate = locateScreen()
        GuestHost.touchAndType(locate, R.id.phone_number_text, "(502) 555-0188")
        GuestHost.tap(locate, R.id.locateAccountButton)
        val phone = GuestHost.follow(GuestLocateAccountPhoneActivity::class.java)
        GuestHost.touchAndType(phone, R.id.house_number_text, "77")
        GuestHost.tap(phone, R.id.continueButton)
        val list = GuestHost.follow(GAActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.address_list)
        GuestHost.waitUntil { rows.childCount == 2 }
        GuestHost.tap(list, R.id.confirmButton)
        assertTrue(GuestHost.dialogShows("Select Address"))
        AppHost.click(list, "OK")
        rows.getChildAt(1).performClick()
        GuestHost.tap(list, R.id.confirmButton)
        report(GuestHost.follow(GuestReportOutageScreen3Activity::class.java), "5025550188")
        assertEquals("Y", serviceOff("300000000086"))
    }

    @Test
    fun guestFindsTheAccountByMeterNumber() {
        val locate = locateScreen()
        GuestHost.touchAndType(locate, R.id.meter_number_text, "E0000000")
        GuestHost.tap(locate, R.id.locateAccountButton)
        GuestHost.waitUntil { GuestHost.error(locate, R.id.meter_number_text) == "No Meter Number Found" }
        GuestHost.touchAndType(locate, R.id.meter_number_text, "E1200345")
        GuestHost.tap(locate, R.id.locateAccountButton)
        val confirm = GuestHost.follow(GuestLocateAccountConfirmActivity::class.java)
        GuestHost.tap(confirm, R.id.confirm_button)
        report(GuestHost.follow(GuestReportOutageScreen3Activity::class.java), "5025550101")
        assertEquals("Y", serviceOff("300000000011"))
    }
}
