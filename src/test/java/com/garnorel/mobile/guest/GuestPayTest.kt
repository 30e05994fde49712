/*
 * Robolectric tests of the guest bill-pay path, driven without signing in: each test starts at the
 * guest home, looks an account up by its number and works the payment screen that follows. The
 * helpers run in a fixed order. payScreenFor reaches the pay screen, sheetButton opens the
 * payment-method sheet, and enterBankDetails fills in the bank screen that the pay screen started
 * for a result. enterBankDetails then hands that result back by hand, because Robolectric does not
 * deliver activity results on its own. AppHost.start and AppHost.stop bracket every test.
 */
package com.garnorel.mobile.guest

import android.content.Intent
import android.view.View
import android.widget.Spinner
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.bank.AddBankAccountActivity
import com.garnorel.mobile.bill.AttentionPayMyBillLevel1Activity
import com.garnorel.mobile.bill.AttentionPayMyBillLevel2Activity
import com.garnorel.mobile.bill.pay.PayMyBillActivity
import com.garnorel.mobile.bill.pay.ThanksForPaymentActivity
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
class GuestPayTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    /** Guest home → Pay bill → the account number → the guest payment screen with its balance. */
    private fun payScreenFor(account: String): PayMyBillActivity {
        // The home screen's pay button leads to the lookup screen, so the lookup screen must be
        // followed before the account number can be typed into it.
        val home = AppHost.guest()
        AppHost.tap(home, R.id.payBillButton)
        val locate = AppHost.follow(LocateAccountActivity::class.java).get()
        AppHost.type(locate, R.id.accountIdText, account)
        AppHost.tap(locate, R.id.continueButton)
        return AppHost.follow(PayMyBillActivity::class.java).get()
    }

    /** Opens the bank account sheet and taps one of its buttons. */
    private fun sheetButton(pay: PayMyBillActivity, button: Int) {
        AppHost.tap(pay, R.id.paymentMethodEmptyContainer)
        // The sheet opens as a dialog some time after the tap, so the test polls until the
        // requested button exists in it; tapping earlier would dereference a null dialog through
        // the !! below.
        AppHost.waitUntil { AppHost.dialog()?.findViewById<View>(button) != null }
        AppHost.tap(AppHost.dialog()!!.findViewById<View>(button))
    }

    /** Fills the add-bank-account screen that [pay] started and hands its result back to [pay]. */
    private fun enterBankDetails(pay: PayMyBillActivity, request: Intent) {
        // The add screen is built from the same intent the pay screen started for a result, so it
        // runs with whatever extras the pay screen put there.
        val add = AppHost.build(request) as AddBankAccountActivity
        AppHost.idle()
        // The spinner is moved to position 1 and the looper is idled, so the selection is handled
        // before the text fields are filled.
        add.findViewById<Spinner>(R.id.accountTypeSpinner).setSelection(1)
        AppHost.idle()
        AppHost.type(add, R.id.accountHolderText, "Pat Morgan")
        AppHost.type(add, R.id.routingNumberText, "083000137")
        AppHost.type(add, R.id.accountNumberText, "123456789")
        // The account number goes into both fields with the same digits, so the match check
        // passes.
        AppHost.type(add, R.id.accountNumber2Text, "123456789")
        AppHost.tap(add, R.id.saveButton)
        // Waiting for isFinishing makes sure save has run through and set the result before
        // resultCode and resultIntent are read.
        AppHost.waitUntil { add.isFinishing }
        // This delivers the saved account to the pay screen's result handling. That is what later
        // shows the account on the pay screen by its last digits, 6789 from 123456789.
        shadowOf(pay).receiveResult(request, shadowOf(add).resultCode, shadowOf(add).resultIntent)
    }

    /**
     * Account ...011 first shows a balance of 122.44. A bank account is added and shows as 6789,
     * and the payment reaches the thanks screen. A new lookup of the same account then shows $0.00
     * and no longer shows 122.44.
     */
    @Test
    fun guestPaysFromBankDetailsAndThePortalHasThePayment() {
        val pay = payScreenFor("300000000011")
        AppHost.waitUntil { AppHost.visibleText(pay).contains("122.44") }

        sheetButton(pay, R.id.addBankButton)
        val request = shadowOf(pay).nextStartedActivityForResult
        assertEquals(AddBankAccountActivity::class.java.name, request.intent.component!!.className)
        enterBankDetails(pay, request.intent)
        AppHost.waitUntil { AppHost.visibleText(pay).contains("6789") }

        AppHost.type(pay, R.id.emailText, "pat.morgan@mail.example")
        AppHost.tap(pay, R.id.payBillButton)
        // The duplicate-payment dialog is optional here: Continue is clicked only when the dialog
        // shows, so the test goes on either way.
        if (AppHost.dialogShows("Duplicate Payment Alert")) AppHost.click(pay, "Continue")
        AppHost.follow(ThanksForPaymentActivity::class.java).get()

        // The portal took it: the account looked up again owes nothing now.
        val again = payScreenFor("300000000011")
        AppHost.waitUntil { AppHost.visibleText(again).contains("$0.00") }
        assertFalse(AppHost.visibleText(again).contains("122.44"))
    }

    /**
     * An unknown number keeps the lookup screen open with a field error. Each of the two
     * fraud-level accounts opens its own attention screen.
     */
    @Test
    fun lookupAnswersByAccount() {
        val home = AppHost.guest()
        AppHost.tap(home, R.id.payBillButton)
        val locate = AppHost.follow(LocateAccountActivity::class.java).get()
        AppHost.type(locate, R.id.accountIdText, "300000000099")
        AppHost.tap(locate, R.id.continueButton)
        AppHost.waitUntil { AppHost.error(locate, R.id.accountIdText) == "No Account Found" }
        assertFalse(locate.isFinishing)

        // Fraud level 1 (card only) and level 2 (no payments) go to their attention screens.
        AppHost.type(locate, R.id.accountIdText, "300000000052")
        AppHost.tap(locate, R.id.continueButton)
        AppHost.follow(AttentionPayMyBillLevel1Activity::class.java).get()
        // The second fraud check starts again from the guest home's pay button and uses a new
        // lookup screen, locate2, instead of the first one.
        AppHost.tap(home, R.id.payBillButton)
        val locate2 = AppHost.follow(LocateAccountActivity::class.java).get()
        AppHost.type(locate2, R.id.accountIdText, "300000000045")
        AppHost.tap(locate2, R.id.continueButton)
        AppHost.follow(AttentionPayMyBillLevel2Activity::class.java).get()
    }

    /**
     * The payment date cannot be changed by a guest; tapping it only brings up a notice. An
     * address without a top-level part, "pat.morgan@mail", stops the payment with an Invalid Email
     * dialog.
     */
    @Test
    fun guestPaymentChecksEmailAndKeepsTheDateToday() {
        val pay = payScreenFor("300000000029")
        AppHost.waitUntil { AppHost.visibleText(pay).contains("$") }
        AppHost.tap(pay, R.id.tv_payment_date)
        assertTrue(AppHost.dialogShows("Please log into the app if you'd like to schedule a payment for a future date."))
        AppHost.click(pay, "OK")

        sheetButton(pay, R.id.addBankButton)
        val request = shadowOf(pay).nextStartedActivityForResult
        enterBankDetails(pay, request.intent)

        AppHost.type(pay, R.id.emailText, "pat.morgan@mail")
        AppHost.tap(pay, R.id.payBillButton)
        if (AppHost.dialogShows("Duplicate Payment Alert")) AppHost.click(pay, "Continue")
        assertTrue(AppHost.visibleText(pay), AppHost.dialogShows("Invalid Email"))
        // Nothing is sent: no thanks screen follows.
        AppHost.runUntil(1500) { AppHost.idle(); false }
        // generateSequence stops at the first null, so this drains every intent the pay screen has
        // started, not only the next one.
        val started = generateSequence { shadowOf(pay).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == ThanksForPaymentActivity::class.java.name })
    }

    /**
     * The card button hands off to an outside page. Only the VIEW action, the account's
     * one-time-payment path and the guest=true flag in the URL are checked.
     */
    @Test
    fun guestCardPaymentOpensTheGuestPaymentusLink() {
        val pay = payScreenFor("300000000011")
        AppHost.waitUntil { AppHost.visibleText(pay).contains("122.44") }
        sheetButton(pay, R.id.addCardButton)
        AppHost.click(pay, "Continue to Paymentus")
        val browser = AppHost.startedBy(pay)
        assertEquals(Intent.ACTION_VIEW, browser.action)
        val url = browser.data.toString()
        assertTrue(url, url.contains("/300000000011/one-time-payment") && url.contains("guest=true"))
    }
}
