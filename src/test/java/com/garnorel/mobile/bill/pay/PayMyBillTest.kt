/*
 * Robolectric tests of the pay screen reached from Pay bill on the Bill tab. Private helpers each
 * drive one step: opening the screen, entering an amount, picking a date or a bank account, and
 * paying. payAndReturn passes the results back by hand from the thanks screen to the pay screen
 * and then to the main screen, since started activities are only recorded. After paying, the tests
 * wait for the amount due on the main screen to drop. The other tests walk through the amount and
 * date checks, a refused payment, a missing bank account and the card route.
 */
package com.garnorel.mobile.bill.pay

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.garnorel.data.Result
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.util.UserPreferences
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class PayMyBillTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    /** Bill tab → Pay bill (past the Auto Pay notice when shown) → the pay screen, loaded. */
    private fun openPayMyBill(main: MainActivity): Pair<PayMyBillActivity, Intent> {
        AppHost.tap(main.findViewById<View>(R.id.payBillButton))
        shadowOf(Looper.getMainLooper()).idle()
        // Pay bill may first show the Auto Pay notice as a dialog, and Continue passes it.
        if (AppHost.dialog() != null && AppHost.visibleText(main).contains("Auto Pay Is On")) AppHost.click(main, "Continue")
        val intent = AppHost.startedBy(main)
        // The pay screen is built from the recorded intent, and the intent is returned for
        // answering the main screen later.
        val pay = Robolectric.buildActivity(PayMyBillActivity::class.java, intent).setup().get()
        AppHost.waitUntil { !pay.viewModel.loading && pay.viewModel.accountState != null }
        return pay to intent
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Amount sheet → "other" → types [amount] (e.g. "$50.00") → Done; accepts the partial-payment warning. */
    private fun enterOtherAmount(pay: PayMyBillActivity, amount: String) {
        AppHost.clickId(pay, R.id.editPaymentAmountButton)
        AppHost.clickId(pay, R.id.otherAmountButton)
        // The amount is typed straight into the dialog's field, in the form "$50.00".
        AppHost.dialog()!!.findViewById<EditText>(R.id.input_payment_amount).setText(amount)
        AppHost.click(pay, "Done")
        if (AppHost.visibleText(pay).contains("Partial Payment")) AppHost.click(pay, "Continue")
    }

    private fun pickDate(pay: PayMyBillActivity, daysFromToday: Int) {
        AppHost.clickId(pay, R.id.tv_payment_date)
        // The picker is found by the tag the pay screen shows it under.
        val picker = pay.supportFragmentManager.findFragmentByTag("Datepickerdialog") as DatePickerDialog
        // The date is today plus daysFromToday; Calendar rolls the month and year over, so 20 days
        // from the 25th lands in the next month.
        val day = Calendar.getInstance().apply { add(Calendar.DATE, daysFromToday) }
        // Calendar.MONTH is zero-based and is passed unchanged.
        picker.onDayOfMonthSelected(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        // notifyOnDateListener hands the date to the pay screen before the dialog is dismissed and
        // the looper idled.
        picker.notifyOnDateListener()
        picker.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun pickBankAccount(pay: PayMyBillActivity, lastFour: String) {
        AppHost.clickId(pay, R.id.bankAccountDropDownButton)
        AppHost.clickRowWith(pay, lastFour)
        // The wait ends once the view model's selected account number ends with the chosen four
        // digits.
        AppHost.waitUntil { pay.viewModel.selectedBankAccount?.eBankAccountNumber?.endsWith(lastFour) == true }
    }

    /** Taps Pay and follows the thanks screen back to the Bill tab, as the system returns the results. */
    private fun payAndReturn(main: MainActivity, pay: PayMyBillActivity, payIntent: Intent) {
        AppHost.clickId(pay, R.id.payBillButton)
        // A Duplicate Payment Alert can come after the Pay tap, and Continue submits anyway.
        if (AppHost.visibleText(pay).contains("Duplicate Payment Alert")) AppHost.click(pay, "Continue")
        val thanksIntent = AppHost.startedBy(pay)
        val thanks = Robolectric.buildActivity(ThanksForPaymentActivity::class.java, thanksIntent).setup().get()
        assertTrue(AppHost.visibleText(thanks), AppHost.visibleText(thanks).isNotBlank())
        AppHost.tap(thanks.findViewById<View>(R.id.closeButton))
        assertTrue(thanks.isFinishing)
        // The thanks screen's result goes to the pay screen, which must then finish with
        // RESULT_OK.
        shadowOf(pay).receiveResult(thanksIntent, shadowOf(thanks).resultCode, shadowOf(thanks).resultIntent)
        assertTrue(pay.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(pay).resultCode)
        // The main screen gets RESULT_OK with no data, which is what makes it fetch the bill
        // again.
        shadowOf(main).receiveResult(payIntent, Activity.RESULT_OK, null)
    }

    @Test
    fun payFromSavedBankAccountReachesThanksAndLowersTheBillBalance() {
        val main = AppHost.signInTo("300000000011")
        var (pay, payIntent) = openPayMyBill(main)
        // The pay screen opens with the full $122.44 and the saved account ending in 6789.
        assertEquals("$122.44", pay.viewModel.paymentAmountString)
        assertTrue(pay.viewModel.bankAccountDescription, pay.viewModel.bankAccountDescription.contains("6789"))
        enterOtherAmount(pay, "$50.00")
        assertEquals("$50.00", pay.viewModel.paymentAmountString)
        pickBankAccount(pay, "4321")
        pickDate(pay, 0)
        payAndReturn(main, pay, payIntent)
        // 122.44 − 50.00 = 72.44 due after the first payment.
        AppHost.waitUntil { text(main, R.id.amountDueView) == "$72.44" }

        // Second payment, the full balance from the amount sheet: today already has one, so it asks first.
        openPayMyBill(main).let { pay = it.first; payIntent = it.second }
        // The screen now defaults to the account ending in 4321, the one used last.
        assertTrue(pay.viewModel.bankAccountDescription.contains("4321"))
        AppHost.clickId(pay, R.id.editPaymentAmountButton)
        AppHost.clickId(pay, R.id.totalAmountButton)
        // The total button restores the full remaining balance of $72.44.
        assertEquals("$72.44", pay.viewModel.paymentAmountString)
        AppHost.clickId(pay, R.id.payBillButton)
        assertTrue(AppHost.visibleText(pay).contains("Duplicate Payment Alert"))
        payAndReturn(main, pay, payIntent)
        // 72.44 − 72.44 leaves $0.00.
        AppHost.waitUntil { text(main, R.id.amountDueView) == "$0.00" }
        // Nothing owed now: the Play in-app review is asked for (the served library, as far as the host lets).
        val reviewed = AppHost.runUntil(5000) { UserPreferences.getLastAppReviewPromptTime(main) != null }
        // Whether the review prompt ran is only printed, not asserted.
        println("REVIEW completed on this host: $reviewed")
    }

    @Test
    fun amountAndDateChecksAnswerAsTheCodeSays() {
        val main = AppHost.signInTo("300000000011")
        val (pay, _) = openPayMyBill(main)
        enterOtherAmount(pay, "$0.50")
        // $0.50 is below the $1.00 minimum, so the message shows and Pay is answered with the
        // Update Payment Amount dialog.
        assertTrue(AppHost.visibleText(pay), AppHost.visibleText(pay).contains("A minimum amount of $1.00 is required."))
        AppHost.clickId(pay, R.id.payBillButton)
        assertTrue(AppHost.visibleText(pay).contains("Update Payment Amount"))
        AppHost.click(pay, "OK")

        enterOtherAmount(pay, "$200.00")
        // $200.00 is above the $122.44 due, and the minimum message is gone.
        assertTrue(!AppHost.visibleText(pay).contains("A minimum amount of $1.00 is required."))
        pickDate(pay, 20)
        // A date 20 days out raises the Future Payment Date warning; after Continue, 3 days out is
        // picked instead.
        assertTrue(AppHost.visibleText(pay), AppHost.visibleText(pay).contains("Future Payment Date"))
        AppHost.click(pay, "Continue")
        pickDate(pay, 3)
        AppHost.clickId(pay, R.id.payBillButton)
        assertTrue(AppHost.visibleText(pay).contains("Duplicate Payment Alert"))
        AppHost.click(pay, "Cancel")
        // Cancel on the duplicate alert leaves the screen without starting anything.
        assertEquals(null, shadowOf(pay).nextStartedActivity)
    }

    @Test
    fun refusedPaymentShowsThePaymentAlertAndMissingBankAccountAsksForOne() {
        // This is the reconnection account from ReconnectTest.
        val main = AppHost.signInTo("300000000060")
        var pay = openPayMyBill(main).first
        enterOtherAmount(pay, "$20.00")
        // The saved bank accounts are removed elsewhere (through the app's repository) after the screen loaded.
        runBlocking {
            val accounts = LKEViewModelFactory.dependencies.accountRepository
            // The cast fails the test if the list cannot be fetched, and every saved bank account
            // is deleted by its id.
            for (bank in (accounts.fetchBankAccountList() as Result.Success).value) accounts.deleteBankAccount(bank.eBankId)
        }
        AppHost.clickId(pay, R.id.payBillButton)
        // The dialogs come in order: No Payment Due, then Duplicate Payment Alert, then the
        // submission error on the Pay My Bill screen.
        assertTrue(AppHost.visibleText(pay).contains("No Payment Due"))
        AppHost.click(pay, "Continue")
        assertTrue(AppHost.visibleText(pay).contains("Duplicate Payment Alert"))
        AppHost.click(pay, "Continue")
        AppHost.waitUntil { AppHost.visibleText(pay).contains("Your payment could not be submitted. Please try again.") }
        assertTrue(AppHost.visibleText(pay).contains("Pay My Bill"))
        AppHost.click(pay, "OK")
        assertEquals(null, shadowOf(pay).nextStartedActivity)
        pay.finish()

        // Opened again after the deletion, the screen has no bank account, so Pay asks for a
        // payment method.
        pay = openPayMyBill(main).first
        enterOtherAmount(pay, "$20.00")
        AppHost.clickId(pay, R.id.payBillButton)
        assertTrue(AppHost.visibleText(pay).contains("Update Payment Method"))
    }

    @Test
    fun payByCardOpensThePaymentusLinkInTheBrowser() {
        val main = AppHost.signInTo("300000000011")
        val (pay, _) = openPayMyBill(main)
        AppHost.clickId(pay, R.id.bankAccountDropDownButton)
        AppHost.clickId(pay, R.id.addCardButton)
        assertTrue(AppHost.visibleText(pay).contains("Pay with Paymentus"))
        AppHost.click(pay, "Continue to Paymentus")
        val browser = AppHost.startedBy(pay)
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // Adding a card leads to a browser link with the account number in its path, here ending
        // in one-time-payment followed by a query.
        assertTrue(browser.data.toString().startsWith("https://pay.paymentus.example/garnorel/300000000011/one-time-payment?"))
    }
}
