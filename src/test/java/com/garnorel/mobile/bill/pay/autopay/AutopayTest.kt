/*
 * Drives the Auto Pay screens under Robolectric against the app's portal. Each test signs in
 * through AppHost, goes from Bill to Auto Pay to the setup screen with the helpers below, and
 * asserts on view models, visible text, dialogs and toasts. AppHost.start runs before every test
 * and AppHost.stop after it. Every screen change is read back with AppHost.next. The helpers wait
 * on view-model flags rather than fixed delays, so each screen they return has finished its first
 * load.
 */
package com.garnorel.mobile.bill.pay.autopay

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.test.platform.app.InstrumentationRegistry
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AutopayTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    /** Bill tab → Auto Pay card → the Auto Pay screen, loaded. */
    private fun openAutopay(main: Activity): AutopayInitialScreenActivity {
        AppHost.clickProgram(main, "Auto Pay")
        val autopay = AppHost.next(main) as AutopayInitialScreenActivity
        // Waits for the state itself as well as the loading flag, so the assertions on
        // autoPayState never read it before the portal's answer is in.
        AppHost.waitUntil { !autopay.viewModel.loading && autopay.viewModel.autoPayState != null }
        return autopay
    }

    /** Auto Pay screen → Set up / Edit → the setup screen with its bank accounts loaded. */
    private fun openSetup(autopay: Activity): AutopaySetupActivity {
        AppHost.tap(autopay.findViewById<View>(R.id.setUpAutopayButton))
        val setup = AppHost.next(autopay) as AutopaySetupActivity
        // Tests read bankAccountName and selectedBankAccount as soon as this returns, so the
        // helper waits until the account list has been filled.
        AppHost.waitUntil { !setup.viewModel.loading && setup.viewModel.accountList.isNotEmpty() }
        return setup
    }

    /**
     * Taps sign-up and runs the main looper so any validation dialog is shown. It returns the
     * screen's visible text, captured before OK dismisses the dialog, and the dismissal leaves the
     * next step free of a dialog.
     */
    private fun authorize(setup: Activity): String {
        AppHost.tap(setup.findViewById<View>(R.id.autopaySignupButton))
        shadowOf(Looper.getMainLooper()).idle()
        return AppHost.visibleText(setup).also { if (AppHost.dialog() != null) AppHost.click(setup, "OK") }
    }

    @Test
    fun enrollInAutoPayWithANewlyAddedBankAccount() {
        val main = AppHost.signInTo("300000000078", "sam.rivera@mail.example", "Sunrise#77")
        val setup = openSetup(openAutopay(main))
        // The setup screen opens with the account that already exists for this sign-in selected.
        assertEquals("Joint checking", setup.viewModel.bankAccountName)
        // add a bank account from the sheet; the setup screen preselects it
        AppHost.tap(setup.findViewById<View>(R.id.bankAccountDropDownButton))
        shadowOf(Looper.getMainLooper()).idle()
        AppHost.click(setup, setup.getString(R.string.lbl_add_bank_button))
        // The add-account screen is started for a result once the sheet's click is processed. The
        // request is therefore polled inside waitUntil and kept in a var that the lambda can
        // assign.
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        AppHost.waitUntil { request = shadowOf(setup).nextStartedActivityForResult; request != null }
        // Robolectric does not launch started activities by itself, so the add screen is built
        // from the captured intent so that it can be filled in.
        val add = AppHost.build(request!!.intent)
        shadowOf(setup).nextStartedActivity // the same start, as a plain started activity
        add.findViewById<android.widget.Spinner>(R.id.accountTypeSpinner).setSelection(0)
        shadowOf(Looper.getMainLooper()).idle()
        AppHost.type(add, R.id.accountDescriptionText, "Bills account")
        AppHost.type(add, R.id.accountHolderText, "Sam Rivera")
        AppHost.type(add, R.id.routingNumberText, "042000314")
        AppHost.type(add, R.id.accountNumberText, "70070070")
        AppHost.type(add, R.id.accountNumber2Text, "70070070")
        AppHost.tap(add.findViewById<View>(R.id.saveButton))
        AppHost.waitUntil { add.isFinishing }
        // The result is handed back by hand. receiveResult passes the add screen's result code and
        // intent to the setup screen as the answer to the original request, which is what lets it
        // preselect the new account.
        shadowOf(setup).receiveResult(request!!.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        // Waits up to 10000 for the new account to be selected. If it never is, the message lists
        // the result code, the result's extra keys, the current selection and every loaded account
        // as name/routing number, showing where the hand-off stopped.
        check(AppHost.runUntil(10000) { setup.viewModel.bankAccountName == "Bills account" }) {
            "${shadowOf(add).resultCode} ${shadowOf(add).resultIntent?.extras?.keySet()} selected ${setup.viewModel.bankAccountName}: " +
                setup.viewModel.accountList.map { it.eBankAccountName + "/" + it.eRoutingNumber }
        }

        // With the agreement ticked, sign-up finishes the setup screen, returns to MainActivity
        // and shows the enrolment toast.
        AppHost.tap(setup.findViewById<CheckBox>(R.id.autopayCheckAgree))
        AppHost.tap(setup.findViewById<View>(R.id.autopaySignupButton))
        val back = AppHost.next(setup) as MainActivity
        assertTrue(setup.isFinishing)
        assertEquals("You are enrolled in Auto Pay.", AppHost.toast())
        // the portal has it: the Auto Pay screen now offers to edit
        val again = openAutopay(back)
        // registeredACH is the state in which this screen offers to edit, and the setup screen
        // opened from it preselects the account just enrolled.
        assertEquals(AutoPayState.registeredACH, again.viewModel.autoPayState)
        assertEquals("Bills account", openSetup(again).viewModel.bankAccountName)
    }

    @Test
    fun changingAutoPayNeedsAnotherAccountAndTheAgreement() {
        val main = AppHost.signInTo("300000000011")
        val setup = openSetup(openAutopay(main))
        assertEquals("Main checking", setup.viewModel.bankAccountName)
        // The first attempt keeps the account that already pays Auto Pay and leaves the box
        // unticked. The account message is expected here, and the agreement message only after
        // another account is picked.
        var shown = authorize(setup)
        assertTrue(shown, shown.contains("Please select a bank account other than the one that already pays Auto Pay on this account."))

        AppHost.pickBankAccount(setup, "Rainy day savings")
        shown = authorize(setup)
        assertTrue(shown, shown.contains("Please agree to the Auto Pay terms and conditions to continue."))

        AppHost.tap(setup.findViewById<CheckBox>(R.id.autopayCheckAgree))
        AppHost.tap(setup.findViewById<View>(R.id.autopaySignupButton))
        val back = AppHost.next(setup) as MainActivity
        // A change to an existing enrolment gets its own toast, different from the enrolment toast
        // in the first test.
        assertEquals("Your Auto Pay changes were saved.", AppHost.toast())
        assertEquals("Rainy day savings", openSetup(openAutopay(back)).viewModel.bankAccountName)
    }

    @Test
    fun autoPaySetUpByAnotherUserCanNeitherBeCancelledNorKeptWithoutAnAccount() {
        val main = AppHost.signInTo("300000000011", "sam.rivera@mail.example", "Sunrise#77")
        val autopay = openAutopay(main)
        assertEquals(AutoPayState.otherUserRegisteredACH, autopay.viewModel.autoPayState)
        // When another user set up Auto Pay, the screen says so, and cancelling shows an
        // explanation instead of the confirmation.
        assertTrue(AppHost.visibleText(autopay).contains("Auto Pay was set up by another user."))
        AppHost.tap(autopay.findViewById<View>(R.id.autopayUnenroll))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppHost.visibleText(autopay).contains("Auto Pay on this account was set up by another user and cannot be cancelled here."))
        AppHost.click(autopay, "OK")

        val setup = openSetup(autopay)
        // Setup opens with no account selected, and a null selection fails the same account rule
        // as an account already in use.
        assertEquals(null, setup.viewModel.selectedBankAccount)
        val shown = authorize(setup)
        assertTrue(shown, shown.contains("Please select a bank account other than the one that already pays Auto Pay on this account."))
    }

    @Test
    fun readMoreShowsTheSetItAndForgetItLineInFullInItsPlaceAndReadLessShortensIt() {
        val autopay = openAutopay(AppHost.signInTo("300000000011"))
        val line = "Set it and forget it. Auto Pay pays your bill from your bank account"
        // Each toggle taps the link, waits for the label to flip and checks that the line appears
        // exactly once. split gives one more piece than there are matches, so a text holding the
        // line once splits into 2 pieces, and 2 − 1 = 1.
        fun toggle(label: String): String {
            AppHost.tap(autopay.findViewById<View>(R.id.toggleText))
            AppHost.waitUntil { autopay.viewModel.setupForgetToggleText == label }
            return AppHost.visibleText(autopay).also { assertEquals(it, 1, it.split(line).size - 1) }
        }
        var shown = toggle("Read Less")
        // Expanded, the line runs on into the rest of its sentence, with the next paragraph after
        // a newline.
        assertTrue(shown, shown.contains("$line on its due date each month, so you never miss a payment.\nYou still receive"))
        shown = toggle("Read More")
        // Collapsed, the same line ends in an ellipsis with Read More on the next line, so the
        // short form replaces the long one in place.
        assertTrue(shown, shown.contains("$line…\nRead More"))
    }

    @Test
    fun cancelAutoPayAfterConfirmingReturnsWithToast() {
        val main = AppHost.signInTo("300000000011")
        val autopay = openAutopay(main)
        assertTrue(AppHost.visibleText(autopay).contains("You are currently enrolled in Auto Pay."))
        AppHost.tap(autopay.findViewById<View>(R.id.autopayUnenroll))
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling asks first. Only the confirm button ends the enrolment, returns to
        // MainActivity and shows the cancel toast, and the screen reopened afterwards reads
        // notRegistered.
        assertTrue(AppHost.visibleText(autopay).contains("Cancel Auto Pay?"))
        AppHost.click(autopay, "YES, I'M SURE")
        val back = AppHost.next(autopay) as MainActivity
        assertTrue(autopay.isFinishing)
        assertEquals("Auto Pay was cancelled.", AppHost.toast())
        assertEquals(AutoPayState.notRegistered, openAutopay(back).viewModel.autoPayState)
    }

    @Test
    fun cardAutoPayGoesToPaymentusThenBackToTheMainScreen() {
        val main = AppHost.signInTo("300000000078", "sam.rivera@mail.example", "Sunrise#77")
        val setup = openSetup(openAutopay(main))
        AppHost.tap(setup.findViewById<View>(R.id.bankAccountDropDownButton))
        shadowOf(Looper.getMainLooper()).idle()
        AppHost.click(setup, setup.getString(R.string.lbl_add_card_button))
        // Adding a card leaves the app. A dialog warns first, then Go to Website starts an
        // ACTION_VIEW intent whose URL holds /schedule-payment.
        assertTrue(AppHost.visibleText(setup).contains("Leaving the App"))
        AppHost.click(setup, "Go to Website")
        val started = AppHost.startedBy(setup)
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertTrue(started.dataString, started.dataString!!.contains("/schedule-payment"))
        // back from the browser
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(setup); callActivityOnResume(setup) }
        // After the pause and resume, the setup screen starts MainActivity instead of staying
        // open, read here from the next started intent.
        assertEquals(MainActivity::class.java.name, shadowOf(setup).nextStartedActivity.component!!.className)
    }
}
