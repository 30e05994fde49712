/*
 * Robolectric tests of the saved bank accounts screen under More and of the add-account form.
 * openBankAccounts signs in and waits for the list, and fill and save drive the form. save returns
 * the text on screen before any dialog is dismissed. row waits for a list row by its text, while
 * hasRow only checks once. The tests cover saving and listing a new account, each validation
 * message in turn, a guest account handed back to a payment unsaved, renaming and deleting from a
 * swipe row down to the empty state, and the wallet link opening in a browser.
 */
package com.garnorel.mobile.bank

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnorel.domain.BankAccount
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BankAccountsTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    /** Signs in, opens More → Bank accounts and waits for the saved accounts. */
    private fun openBankAccounts(): ViewBankAccountsActivity {
        // The sign-in targets the account id given here, and the More tab supplies the Bank
        // accounts button.
        val main = AppHost.more(AppHost.signInTo("300000000011"))
        AppHost.tap(main.findViewById<View>(R.id.bankAccountsButton))
        val banks = AppHost.next(main) as ViewBankAccountsActivity
        // The list counts as ready once loading has ended and the header text is on screen.
        AppHost.waitUntil { !banks.viewModel.loading && AppHost.visibleText(banks).contains("My Wallet") }
        return banks
    }

    private fun fill(add: Activity, type: Int?, holder: String, routing: String, number1: String, number2: String, description: String = "") {
        // type is a spinner position, and null leaves the spinner as it is. Idling the main looper
        // afterwards delivers the selection to its listener before any field is typed.
        if (type != null) add.findViewById<Spinner>(R.id.accountTypeSpinner).setSelection(type)
        shadowOf(Looper.getMainLooper()).idle()
        // The description is typed only when given, since the guest form hides that field.
        if (description.isNotEmpty()) AppHost.type(add, R.id.accountDescriptionText, description)
        AppHost.type(add, R.id.accountHolderText, holder)
        AppHost.type(add, R.id.routingNumberText, routing)
        AppHost.type(add, R.id.accountNumberText, number1)
        AppHost.type(add, R.id.accountNumber2Text, number2)
    }

    private fun save(add: Activity): String {
        AppHost.tap(add.findViewById<View>(R.id.saveButton))
        shadowOf(Looper.getMainLooper()).idle()
        // The text is captured while a dialog may still be up, so the caller sees its message
        // along with any inline field errors. Only then is the dialog closed.
        val shown = AppHost.visibleText(add)
        if (AppHost.dialog() != null) AppHost.click(add, "OK")
        return shown
    }

    /**
     * row waits for a matching row and returns it; hasRow checks the list once, for asserting a
     * row is present or gone.
     */
    private fun row(banks: Activity, text: String): View = AppHost.waitRow(banks.findViewById(R.id.accountsList), text)

    private fun hasRow(banks: Activity, text: String) = AppHost.row(banks.findViewById(R.id.accountsList), text) != null

    @Test
    fun addedBankAccountIsSavedAndListed() {
        val banks = openBankAccounts()
        AppHost.tap(banks.findViewById<View>(R.id.addButton))
        // The add screen is started for a result, and its request is kept so the result can be fed
        // back against the same intent.
        val request = shadowOf(banks).nextStartedActivityForResult
        val add = AppHost.build(request.intent)
        fill(add, 1, "Pat Morgan", "064000017", "55512345", "55512345", "Vacation savings")
        AppHost.tap(add.findViewById<View>(R.id.saveButton))
        AppHost.waitUntil { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // The result intent carries the routing number under the activity's own key.
        assertEquals("064000017", shadowOf(add).resultIntent.getStringExtra(AddBankAccountActivity.ADD_BANK_ACCOUNT_RESPONSE_ROUTING))
        // Passing the add screen's own code and intent back stands in for the system delivering
        // the result; the list must then show the new row with the expected bank name.
        shadowOf(banks).receiveResult(request.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        assertTrue(AppHost.textOf(row(banks, "Vacation savings")).contains("Commonwealth Credit Union"))
    }

    @Test
    fun addBankAccountChecksEachFieldWithItsMessage() {
        val banks = openBankAccounts()
        AppHost.tap(banks.findViewById<View>(R.id.addButton))
        val add = AppHost.next(banks)

        // The first save, with every field empty, meets the required-fields check.
        var shown = save(add)
        assertTrue(shown, shown.contains("Please fill in all required fields."))
        assertTrue(shown, shown.contains("Please enter an Account Owner"))

        // Each later fill breaks one more rule: first the name, routing length and account length,
        // then a nine-digit routing number the form rejects, then account numbers that differ.
        // Each save must show both its dialog message and its field error.
        fill(add, 0, "Pat 2nd", "12345", "1234", "1234")
        shown = save(add)
        assertTrue(shown, shown.contains("Please enter the name on the account."))
        assertTrue(shown, shown.contains("Name on account is required"))
        assertTrue(shown, shown.contains("Routing number must be 9 digits"))
        assertTrue(shown, shown.contains("Account number must be at least 6 digits"))

        fill(add, 0, "Pat Morgan", "123456789", "12345678", "12345678")
        shown = save(add)
        assertTrue(shown, shown.contains("Please enter a valid routing number."))
        assertTrue(shown, shown.contains("Invalid routing number"))

        fill(add, 0, "Pat Morgan", "083000137", "12345678", "12345679")
        shown = save(add)
        assertTrue(shown, shown.contains("Please check the bank account number."))
        assertTrue(shown, shown.contains("Account numbers do not match"))
        // None of the failed saves finishes the form.
        assertFalse(add.isFinishing)

        // leaving with changed fields asks first
        add.onBackPressed()
        // Back with changed fields asks first, and Cancel keeps the form open.
        assertTrue(AppHost.visibleText(add).contains("Leave This Page?"))
        AppHost.click(add, "Cancel")
        assertFalse(add.isFinishing)
    }

    @Test
    fun guestBankAccountGoesBackToThePaymentUnsaved() {
        // The guest flag and payment source are passed as extras, so the form is built directly
        // without any sign-in.
        val intent = Intent(RuntimeEnvironment.getApplication(), AddBankAccountActivity::class.java)
            .putExtra("guest", true).putExtra("source", "payment")
        val add = Robolectric.buildActivity(AddBankAccountActivity::class.java, intent).setup().get()
        assertFalse(add.findViewById<View>(R.id.accountDescriptionText).isShown)
        fill(add, 0, "Casey Guest", "083000137", "99887766", "99887766")
        AppHost.tap(add.findViewById<View>(R.id.saveButton))
        AppHost.waitUntil { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // A guest's account is not added to a saved list. It is returned whole as a serializable
        // extra, holding the typed number and the control key the form sets.
        val account = shadowOf(add).resultIntent.getSerializableExtra(AddBankAccountActivity.RESULT_GUEST_ACCOUNT) as BankAccount
        assertEquals("99887766", account.eBankAccountNumber)
        assertEquals("01", account.eBankControlKey)
        assertFalse(add.viewModel.loading)
    }

    @Test
    fun renameAndDeleteFromTheSwipeRowUntilTheListIsEmpty() {
        val banks = openBankAccounts()
        val list = banks.findViewById<RecyclerView>(R.id.accountsList)
        // rename the savings account
        var savings = row(banks, "Rainy day savings")
        // The pencil opens the row's swipe drawer; the reach checks require the name and the
        // pencil to stay in view while it is open.
        AppHost.tap(savings.findViewById<View>(R.id.editPencilButton))
        // the open drawer leaves the account's name and the pencil that closes it in view
        AppHost.reach(savings.findViewById<View>(R.id.accountNickname))
        AppHost.reach(savings.findViewById<View>(R.id.editPencilButton))
        AppHost.tap(savings.findViewById<View>(R.id.editButton))
        // Idling lets the edit dialog appear before its text is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppHost.visibleText(banks).contains("Edit Account Description"))
        AppHost.dialog()!!.findViewById<EditText>(R.id.input_bank_description).setText("Emergency fund")
        AppHost.click(banks, "DONE")
        row(banks, "Emergency fund")
        // After DONE, the old description must be gone from the list.
        assertFalse(hasRow(banks, "Rainy day savings"))

        // delete it: one confirmation
        savings = row(banks, "Emergency fund")
        AppHost.tap(savings.findViewById<View>(R.id.deleteButton))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppHost.visibleText(banks).contains("Delete Emergency fund?"))
        AppHost.click(banks, "Delete")
        // A single confirmation deletes the account, and the list drops to one row once loading
        // ends.
        AppHost.waitUntil { !banks.viewModel.loading && list.adapter!!.itemCount == 1 }

        // the Auto Pay account asks twice, then says Auto Pay is cancelled
        val checking = row(banks, "Main checking")
        AppHost.tap(checking.findViewById<View>(R.id.editPencilButton))
        // The Auto Pay account needs its drawer opened again. It then asks twice, first the usual
        // confirmation and then an Auto Pay warning.
        AppHost.tap(checking.findViewById<View>(R.id.deleteButton))
        shadowOf(Looper.getMainLooper()).idle()
        AppHost.click(banks, "Delete")
        assertTrue(AppHost.visibleText(banks).contains("Account Used for Auto Pay"))
        AppHost.click(banks, "Delete")
        AppHost.waitUntil { !banks.viewModel.loading && list.adapter!!.itemCount == 0 }
        // Deleting the last account shows the toast, and the empty state with its own add button
        // replaces the list.
        assertEquals("Bank account deleted and Auto Pay cancelled.", AppHost.toast())
        assertTrue(banks.findViewById<View>(R.id.emptyView).isShown)
        assertTrue(banks.findViewById<View>(R.id.addButtonEmptyState).isShown)
    }

    @Test
    fun walletLinkOpensPaymentusInTheBrowser() {
        val banks = openBankAccounts()
        val info = banks.findViewById<TextView>(R.id.infoMessage)
        assertTrue(hasRow(banks, "Main checking") && hasRow(banks, "Rainy day savings"))
        // The info message must hold exactly one link, since single fails otherwise. Clicking that
        // span starts a VIEW intent whose address mentions the wallet.
        val span = (info.text as android.text.Spanned).getSpans(0, info.text.length, android.text.style.URLSpan::class.java).single()
        span.onClick(info)
        val started = shadowOf(banks).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertTrue(started.dataString, started.dataString!!.contains("wallet", ignoreCase = true))
    }
}
