/*
 * Tests the mailing address form opened from the account information screen. The form takes either
 * a house number with a street or a PO box, and each needs a city and a zip. error reads a field's
 * error text through AppHost.control. saved taps save and returns the information screen that the
 * form starts, waiting until the city shows. The first test clears fields step by step to see
 * which required-field errors each form raises, and the second saves one address of each form and
 * checks how it is shown.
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
class MailingAddressTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    private fun info(): Activity {
        val info = open(AppHost.more(AppHost.signInTo()), R.id.accountInfoButton)
        AppHost.waitUntil { AppHost.visibleText(info).contains("1450 Bardstown Rd") }
        return info
    }

    /**
     * Gives null or empty when the field has no error, which the city check relies on.
     */
    private fun error(screen: Activity, id: Int) = control(screen, id).error

    private fun saved(screen: Activity): Activity {
        AppHost.tap(screen.findViewById<View>(R.id.saveAddressButton))
        val back = AppHost.follow(AccountInformationActivity::class.java, screen).get()
        // Both addresses saved in these tests are in Louisville, so this wait works for either
        // form.
        AppHost.waitUntil { AppHost.visibleText(back).contains("Louisville") }
        return back
    }

    @Test
    fun eachFormNamesItsMissingFields() {
        val mailing = open(info(), R.id.editMailingAddress)
        // The form opens filled from the current address 1450 Bardstown Rd, with the house number
        // in a field of its own.
        assertEquals("1450", control(mailing, R.id.houseNumber).text)
        assertFalse(AppHost.visibleText(mailing).contains("Not Verified"))

        // House-number form: street, city and zip are required.
        AppHost.type(mailing, R.id.street_text, "")
        AppHost.type(mailing, R.id.zip, "")
        AppHost.tap(mailing.findViewById<View>(R.id.saveAddressButton))
        assertEquals("Street required", error(mailing, R.id.street_text))
        assertEquals("Zip Code required", error(mailing, R.id.zip))
        // City was left filled, so only street and zip carry errors.
        assertTrue(error(mailing, R.id.city).isNullOrEmpty())

        // Neither form chosen: the house number is asked for.
        AppHost.type(mailing, R.id.houseNumber, "")
        AppHost.tap(mailing.findViewById<View>(R.id.saveAddressButton))
        // With the house number also cleared, neither form is in use, and the error moves to the
        // house number field.
        assertEquals("House Number required", error(mailing, R.id.houseNumber))

        // PO-box form: city and zip are required, the street is not.
        AppHost.type(mailing, R.id.poBox, "2210")
        AppHost.type(mailing, R.id.city, "")
        AppHost.tap(mailing.findViewById<View>(R.id.saveAddressButton))
        // City is cleared now and zip is still empty from before, so both report errors, while the
        // street has none in this form.
        assertEquals("City required", error(mailing, R.id.city))
        assertEquals("Zip Code required", error(mailing, R.id.zip))
        AppHost.runUntil(1000) { false }
        // Nothing is started even after the looper runs for the whole 1000, so the address was not
        // saved.
        assertNull(shadowOf(mailing).nextStartedActivity)
    }

    @Test
    fun aNewAddressInEitherFormShowsOnTheAccountInformation() {
        var mailing = open(info(), R.id.editMailingAddress)
        AppHost.type(mailing, R.id.houseNumber, "")
        AppHost.type(mailing, R.id.poBox, "2210")
        // The street field reads empty once the PO box form is in use, so no street is sent with
        // it.
        assertEquals("", control(mailing, R.id.street_text).text)
        AppHost.type(mailing, R.id.zip, "40232")
        var info = saved(mailing)
        assertTrue(AppHost.visibleText(info).contains("PO Box 2210"))
        // City and state carry over from the old address, and only the zip was changed.
        assertTrue(AppHost.visibleText(info).contains("Louisville, KY 40232"))

        mailing = open(info, R.id.editMailingAddress)
        // The saved PO box is offered again for editing.
        assertEquals("2210", control(mailing, R.id.poBox).text)
        AppHost.type(mailing, R.id.poBox, "")
        AppHost.type(mailing, R.id.houseNumber, "77")
        AppHost.type(mailing, R.id.street_text, "Main St")
        AppHost.type(mailing, R.id.zip, "40202")
        info = saved(mailing)
        assertTrue(AppHost.visibleText(info).contains("77 Main St"))
        assertTrue(AppHost.visibleText(info).contains("Louisville, KY 40202"))
        // Switching back to the house-number form removes the PO box from the shown address.
        assertFalse(AppHost.visibleText(info).contains("PO Box"))
    }
}
