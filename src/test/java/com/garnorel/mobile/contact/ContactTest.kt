/*
 * Checks the Contact Us screen, opened from the guest home and from the signed-in More screen. It
 * covers which phone buttons each kind of session shows, the numbers they dial and the links they
 * open. started taps a view and takes the next intent Robolectric recorded, pairing each tap with
 * the intent it started. shown returns the visible buttons in phoneButtons order, and that order
 * is what the list assertions compare.
 */
package com.garnorel.mobile.contact

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    /**
     * shown() keeps this order, so every expected list in the tests must follow it.
     */
    private val phoneButtons = listOf(R.id.btnGasPhone1, R.id.btnPowerOutagePhone1, R.id.btnPowerOutagePhone3,
        R.id.btnCustomerService1, R.id.btnCustomerService3, R.id.btnLgeBusiness1, R.id.btnKuBusiness2)

    private fun shown(activity: Activity) = phoneButtons.filter { activity.findViewById<View>(it).isShown }

    /** Clicks [id] and returns the intent it starts for another app. */
    private fun started(activity: Activity, id: Int): Intent {
        AppHost.tap(activity.findViewById<View>(id))
        // nextStartedActivity removes the intent from the recorded queue, so each call reads the
        // start made by its own tap.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun guestContactDialsAndOpensLinks() {
        val home = AppHost.guest()
        AppHost.tap(home, R.id.contactUsButton)
        val contact = AppHost.follow(ContactActivity::class.java).get()
        // A guest sees every phone button.
        assertEquals(phoneButtons, shown(contact))

        val customerService = started(contact, R.id.btnCustomerService1)
        assertEquals(Intent.ACTION_DIAL, customerService.action)
        assertEquals(Uri.parse("tel:5555550100"), customerService.data)
        assertEquals(Uri.parse("tel:5555550103"), started(contact, R.id.btnKuBusiness2).data)
        assertEquals(Uri.parse("tel:5555550101"), started(contact, R.id.btnPowerOutagePhone3).data)
        for (id in phoneButtons) {
            // Keeps only the digits of the label, so a label such as (555) 555-0100 becomes
            // 5555550100. That must equal the number part of the tel: URI the button dials.
            val shown = AppHost.textOf(contact.findViewById(id)).filter { it.isDigit() }
            assertEquals("each button shows the number it dials", started(contact, id).data!!.schemeSpecificPart, shown)
        }

        val form = started(contact, R.id.btnOnlineContactForm)
        assertEquals(Intent.ACTION_VIEW, form.action)
        assertEquals(Uri.parse(contact.getString(R.string.online_form_link)), form.data)
        assertEquals(Uri.parse(contact.getString(R.string.twitter_link)), started(contact, R.id.btnTwitter).data)
        assertEquals(Uri.parse(contact.getString(R.string.youtube_link)), started(contact, R.id.btnYoutube).data)
        assertEquals(Uri.parse(contact.getString(R.string.linkedin_link)), started(contact, R.id.btnLinkedin).data)
        // For Facebook only the scheme is checked: the button opens an fb: URI, not a web address.
        assertEquals("fb", started(contact, R.id.btnFacebook).data!!.scheme)
    }

    @Test
    fun signedInContactShowsOnlyTheAccountsCompanyNumbers() {
        val lge = AppHost.more(AppHost.signInTo("300000000011"))
        AppHost.tap(lge.findViewById<View>(R.id.contactUsButton))
        val contact = AppHost.follow(ContactActivity::class.java).get()
        // Buttons are hidden only after the account loads, so the test waits until a button of the
        // other company is gone before reading the list.
        AppHost.waitUntil { !contact.findViewById<View>(R.id.btnKuBusiness2).isShown }
        assertEquals(listOf(R.id.btnGasPhone1, R.id.btnPowerOutagePhone1, R.id.btnCustomerService1, R.id.btnLgeBusiness1), shown(contact))
        assertEquals(Uri.parse("tel:5555550102"), started(contact, R.id.btnLgeBusiness1).data)
    }

    @Test
    fun signedInKuAccountContactShowsKuNumbers() {
        val ku = AppHost.more(AppHost.signInTo("300000000060"))
        AppHost.tap(ku.findViewById<View>(R.id.contactUsButton))
        val contact = AppHost.follow(ContactActivity::class.java).get()
        AppHost.waitUntil { !contact.findViewById<View>(R.id.btnLgeBusiness1).isShown }
        assertEquals(listOf(R.id.btnPowerOutagePhone3, R.id.btnCustomerService3, R.id.btnKuBusiness2), shown(contact))
    }

    @Test
    fun powerSourceNewsletterOpensInTheBrowser() {
        val home = AppHost.guest()
        val guestLink = started(home, R.id.powerSourceButton)
        assertEquals(Intent.ACTION_VIEW, guestLink.action)
        assertEquals("https://power-company.example/power-source-newsletter", guestLink.data.toString())

        // The newsletter link differs by session: the guest home opens one address, and the More
        // screen of this signed-in account another.
        val more = AppHost.more(AppHost.signInTo("300000000060"))
        val kuLink = started(more, R.id.powersourceNewsletterButton)
        assertEquals(Intent.ACTION_VIEW, kuLink.action)
        assertEquals("https://utility.example/newsroom/power-source-newsletter/company-one", kuLink.data.toString())
    }
}
