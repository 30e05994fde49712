/*
 * Walks the guest outage report, which starts on the guest home screen without signing in. The
 * account is found by account, phone or meter number, then the power-status and situation screens
 * are answered and a phone number is submitted. Each screen is started by a tap and taken with
 * AppHost.follow, so every helper hands the next activity to its caller. locateScreen reaches the
 * look-up screen, situation goes from screen 3 to the review, and report adds the phone and
 * submits. serviceOff reads an account's outage flag through the guest search, so the tests
 * compare it before and after a report.
 */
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
        val home = AppHost.guest()
        AppHost.tap(home, R.id.reportOutageButton)
        val intro = AppHost.follow(GuestReportOutageActivity::class.java).get()
        AppHost.tap(intro, R.id.beginButton)
        val stillOut = AppHost.follow(GuestReportOutage1Activity::class.java).get()
        AppHost.tap(stillOut, R.id.continueButton)
        return AppHost.follow(GuestLocateAccountActivity::class.java).get()
    }

    /** Screens 3–4 from the power status on: all out, Continue (which waits for a situation), [card]; returns the review. */
    private fun situation(screen3: GuestReportOutageScreen3Activity, card: Int): GuestReportOutageScreen5Activity {
        AppHost.tap(screen3, R.id.allOutButton)
        val screen4 = AppHost.follow(GuestReportOutageScreen4Activity::class.java).get()
        AppHost.tap(screen4, R.id.continueButton)
        // Continue with no situation picked must not move on, checked by no dialog having
        // appeared.
        assertTrue("Continue waits for a situation", AppHost.dialog() == null)
        AppHost.tap(screen4, card)
        AppHost.tap(screen4, R.id.continueButton)
        // After a situation is picked, Continue shows a dialog that must be dismissed with OK
        // before the review screen opens.
        AppHost.click(screen4, "OK")
        return AppHost.follow(GuestReportOutageScreen5Activity::class.java).get()
    }

    /** Screens 3–5 from the power status on: all out, wire down, the phone; returns the final screen. */
    private fun report(screen3: GuestReportOutageScreen3Activity, phone: String): OutageReportFinalActivity {
        val screen5 = situation(screen3, R.id.wireDownCard)
        AppHost.type(screen5, R.id.phoneText, phone)
        AppHost.tap(screen5, R.id.submitButton)
        return AppHost.follow(OutageReportFinalActivity::class.java).get()
    }

    /** The portal's outage flag for [account], read through the app's guest search. */
    private fun serviceOff(account: String): String = runBlocking {
        (LKEViewModelFactory.dependencies.accountRepository.searchAccountNumber(account) as Result.Success).value[0].serviceOffFlag
    }

    @Test
    fun guestReportsAnOutageByAccountNumber() {
        val locate = locateScreen()
        AppHost.tap(locate, R.id.locateAccountButton)
        // Searching with every field empty shows a Provide Information dialog rather than an error
        // on one field.
        assertTrue(AppHost.dialogShows("Provide Information"))
        AppHost.click(locate, "OK")

        AppHost.touchAndType(locate, R.id.account_id_text, "300000000099")
        AppHost.tap(locate, R.id.locateAccountButton)
        // An unknown account number sets an error on its own field. The error appears only once
        // the search returns, hence the wait.
        AppHost.waitUntil { AppHost.error(locate, R.id.account_id_text) == "No Account Found" }

        AppHost.touchAndType(locate, R.id.account_id_text, "300000000011")
        AppHost.tap(locate, R.id.locateAccountButton)
        val screen3 = AppHost.follow(GuestReportOutageScreen3Activity::class.java).get()
        // The flag is read before submitting, so the later Y can only come from this report.
        assertEquals("N", serviceOff("300000000011"))

        val screen5 = situation(screen3, R.id.wireDownCard)
        val review = AppHost.visibleText(screen5)
        // The review repeats the account, the power status and the situation chosen.
        assertTrue(review, review.contains("300000000011") && review.contains("All Out") && review.contains("Wire Down"))
        AppHost.type(screen5, R.id.phoneText, "555-0101")
        AppHost.tap(screen5, R.id.submitButton)
        // A number without its area code is refused with an on-screen message. The same number
        // with country code, area code and punctuation is then accepted.
        AppHost.waitUntil { AppHost.visibleText(screen5).contains("Please enter a valid phone number.") }
        AppHost.type(screen5, R.id.phoneText, "1 (502) 555-0101")
        AppHost.tap(screen5, R.id.submitButton)
        AppHost.follow(OutageReportFinalActivity::class.java).get()
        // Submitting sets the account's outage flag to Y.
        assertEquals("Y", serviceOff("300000000011"))

        // A second report in the same run starts with none of the first one's answers.
        val again = locateScreen()
        AppHost.touchAndType(again, R.id.account_id_text, "300000000052")
        AppHost.tap(again, R.id.locateAccountButton)
        val second = situation(AppHost.follow(GuestReportOutageScreen3Activity::class.java).get(), R.id.wireOnTreeCard)
        val text = AppHost.visibleText(second)
        // The second review shows its own account and situation, with neither Wire Down nor the
        // phone from the first report.
        assertTrue(text, text.contains("300000000052") && !text.contains("Wire Down") && !text.contains("555-0101"))
    }

    @Test
    fun accountNotAllowedToReportEndsOnTheUnableScreenWithCallButtons() {
        val locate = locateScreen()
        AppHost.touchAndType(locate, R.id.account_id_text, "300000000045")
        AppHost.tap(locate, R.id.locateAccountButton)
        // This account may not report an outage, so the search ends on the unable screen.
        val unable = AppHost.follow(GuestUnableToReportOutageScreenActivity::class.java).get()
        AppHost.click(unable, "Call KU / ODP")
        val dial = shadowOf(unable).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The call button dials a number, and the flag stays N since nothing was reported.
        assertEquals(Uri.parse("tel:5555550102"), dial.data)
        assertEquals("N", serviceOff("300000000045"))
    }

    @Test
    fun guestFindsTheAccountByPhoneNumber() {
        val locate = locateScreen()
        AppHost.touchAndType(locate, R.id.phone_number_text, "(502) 555-0199")
        AppHost.tap(locate, R.id.locateAccountButton)
        // A phone number with no accounts sets an error on the phone field.
        AppHost.waitUntil { AppHost.error(locate, R.id.phone_number_text) == "No Phone Number Found" }

        // One match: the confirm screen with the masked address; "wrong address" goes back.
        AppHost.touchAndType(locate, R.id.phone_number_text, "(502) 555-0101")
        AppHost.tap(locate, R.id.locateAccountButton)
        val confirm = AppHost.follow(GuestLocateAccountConfirmActivity::class.java).get()
        val street = confirm.findViewById<TextView>(R.id.street_text).text.toString()
        assertTrue(street, street.contains("1450") && street.contains("Bardstown"))
        assertEquals("Not your address? Search again.", confirm.findViewById<TextView>(R.id.wrong_address).text.toString())
        // The wrong-address link finishes the confirm screen, which leaves the look-up screen open
        // for the next search.
        AppHost.tap(confirm, R.id.wrong_address)
        assertTrue(confirm.isFinishing)

        // Several: narrowed by house number on the phone screen, then confirmed and reported.
        AppHost.touchAndType(locate, R.id.phone_number_text, "(502) 555-0188")
        AppHost.tap(locate, R.id.locateAccountButton)
        val phone = AppHost.follow(GuestLocateAccountPhoneActivity::class.java).get()
        AppHost.tap(phone, R.id.continueButton)
        // On the phone screen an empty house number gives the Provide Information dialog, and an
        // unmatched one gives a field error.
        assertTrue(AppHost.dialogShows("Provide Information"))
        AppHost.click(phone, "OK")
        AppHost.touchAndType(phone, R.id.house_number_text, "5")
        AppHost.tap(phone, R.id.continueButton)
        AppHost.waitUntil { AppHost.error(phone, R.id.house_number_text) == "No House Number Found" }
        AppHost.touchAndType(phone, R.id.house_number_text, "212")
        AppHost.tap(phone, R.id.continueButton)
        val confirm2 = AppHost.follow(GuestLocateAccountConfirmActivity::class.java).get()
        AppHost.tap(confirm2, R.id.confirm_button)
        // The phone is passed as plain digits here, unlike the punctuated forms typed on the
        // look-up screen.
        report(AppHost.follow(GuestReportOutageScreen3Activity::class.java).get(), "5025550188")
    }

    @Test
    fun severalAccountsAtOneHouseArePickedFromTheAddressList() {
        val locate = locateScreen()
        AppHost.touchAndType(locate, R.id.phone_number_text, "(502) 555-0188")
        AppHost.tap(locate, R.id.locateAccountButton)
        val phone = AppHost.follow(GuestLocateAccountPhoneActivity::class.java).get()
        AppHost.touchAndType(phone, R.id.house_number_text, "77")
        AppHost.tap(phone, R.id.continueButton)
        // This house number matches two accounts, so a list of addresses opens instead of the
        // confirm screen.
        val list = AppHost.follow(GAActivity::class.java).get()
        val rows = list.findViewById<RecyclerView>(R.id.address_list)
        AppHost.waitUntil { rows.childCount == 2 }
        AppHost.tap(list, R.id.confirmButton)
        // Confirming with no row picked shows Select Address. Picking the second row and
        // confirming moves on to screen 3.
        assertTrue(AppHost.dialogShows("Select Address"))
        AppHost.click(list, "OK")
        AppHost.tap(rows.getChildAt(1))
        AppHost.tap(list, R.id.confirmButton)
        report(AppHost.follow(GuestReportOutageScreen3Activity::class.java).get(), "5025550188")
        // The flag checked belongs to the account chosen from the list.
        assertEquals("Y", serviceOff("300000000086"))
    }

    @Test
    fun guestFindsTheAccountByMeterNumber() {
        val locate = locateScreen()
        AppHost.touchAndType(locate, R.id.meter_number_text, "E0000000")
        AppHost.tap(locate, R.id.locateAccountButton)
        // An unknown meter number sets an error on the meter field, while a known one goes
        // straight to the confirm screen.
        AppHost.waitUntil { AppHost.error(locate, R.id.meter_number_text) == "No Meter Number Found" }
        AppHost.touchAndType(locate, R.id.meter_number_text, "E1200345")
        AppHost.tap(locate, R.id.locateAccountButton)
        val confirm = AppHost.follow(GuestLocateAccountConfirmActivity::class.java).get()
        AppHost.tap(confirm, R.id.confirm_button)
        report(AppHost.follow(GuestReportOutageScreen3Activity::class.java).get(), "5025550101")
        // The meter search led to the same account reported on in the account-number test.
        assertEquals("Y", serviceOff("300000000011"))
    }
}
