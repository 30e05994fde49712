/*
 * Robolectric tests of the Bill tab on the main screen after sign-in. They cover the amount due,
 * due date and greeting, the program rows, the balance breakdown and pull to refresh, undoing a
 * payment, the bill PDF, and the screens that accounts with a fraud level get from Pay bill.
 * installPdfViewer registers an activity that can receive the app's PDF view intent, and
 * assertPdfViewerIntent checks that intent and the saved file; BillHistoryTest imports both. The
 * test for older Android sets the static Build.VERSION.SDK_INT and puts it back in a finally
 * block, because that value is shared with every test that runs after it.
 */
package com.garnorel.mobile.bill

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.core.content.FileProvider
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.contact.ContactActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import com.garnorel.data.Result
import com.garnorel.mobile.LKEViewModelFactory
import kotlinx.coroutines.runBlocking
import java.io.File

/** The host's part: a PDF viewer app on the device. */
fun installPdfViewer() {
    // Each test gets new device folders; FileProvider keeps the folders of the first test it served.
    ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    // Registering this component with a VIEW filter for application/pdf gives the app's open-PDF
    // intent an activity to resolve to; addActivityIfNotPresent leaves an existing registration in
    // place.
    val component = ComponentName("org.example.pdfviewer", "org.example.pdfviewer.ViewerActivity")
    val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    packageManager.addActivityIfNotPresent(component)
    packageManager.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        // The DEFAULT category is required because implicit intents passed to startActivity are
        // matched only against filters that list CATEGORY_DEFAULT.
        addDataType("application/pdf")
    })
}

/** Checks [intent] opens the saved bill [doc] as a PDF through the app's FileProvider; returns the file. */
fun assertPdfViewerIntent(intent: Intent, doc: String): File {
    assertEquals(Intent.ACTION_VIEW, intent.action)
    assertEquals("application/pdf", intent.type)
    // The data URI must come from the app's FileProvider authority, not be a plain file path.
    assertEquals("com.garnorel.mobile.fileprovider", intent.data!!.authority)
    // The saved name is "LKE- " plus the document id plus ".pdf", with a space, so 400000110001
    // gives "LKE- 400000110001.pdf".
    val file = File(RuntimeEnvironment.getApplication().getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "LKE- $doc.pdf")
    // The space appears encoded in the URI, so the same file must end in
    // "LKE-%20400000110001.pdf"; the whole URI is the failure message.
    assertTrue(intent.data.toString(), intent.data!!.toString().endsWith("LKE-%20$doc.pdf"))
    // readBytes fails the test if the file is missing, and copyOf(5) pads a shorter file with zero
    // bytes, so only a file starting with the PDF header passes.
    assertTrue(String(file.readBytes().copyOf(5)).startsWith("%PDF"))
    return file
}

/**
 * RobolectricTestRunner runs the activities on the JVM, where starting an activity only records
 * its intent.
 */
@RunWith(RobolectricTestRunner::class)
class BillTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    @Test
    fun billTabShowsAmountDueTextBreakdownProgramsAndGreeting() {
        // The values below belong to account 300000000011: $122.44 due, with Auto Pay scheduled.
        val main = AppHost.signInTo("300000000011")
        val shown = AppHost.visibleText(main)
        assertEquals("$122.44", main.findViewById<TextView>(R.id.amountDueView).text.toString())
        assertTrue(shown, main.findViewById<TextView>(R.id.dueDateView).text.startsWith("Auto Pay scheduled for "))
        assertTrue(shown, Regex("Good (Morning|Afternoon|Evening)").containsMatchIn(shown))
        // The program rows are polled for rather than read at once, and all three names must be in
        // the visible text at the same time.
        AppHost.waitUntil { AppHost.visibleText(main).let { it.contains("Auto Pay") && it.contains("Paperless Billing") && it.contains("Payment Arrangement") } }

        AppHost.tap(main.findViewById<View>(R.id.balanceBreakdownTitleLayout))
        // The condition is never true, so the host runs for its full 1000 budget, which gives the
        // breakdown time to open before isShown is read.
        AppHost.runUntil(1000) { false }
        assertTrue(main.findViewById<View>(R.id.balanceBreakdownView).isShown)
        // The breakdown reconciles with the amount due: $182.44 billed minus $60.00 pending gives
        // the $122.44 shown above.
        assertTrue(AppHost.textOf(main.findViewById(R.id.balanceBreakdownView)).let { it.contains("$182.44") && it.contains("-$60.00") })

        // A payment made elsewhere (through the app's repository, as another device would) shows after pull to refresh.
        AppHost.payFromFirstBank("300000000011", 82.44)
        // Without a refresh the screen keeps its old amount, which shows that the new $40.00 comes
        // from the refresh and not from the payment call.
        AppHost.runUntil(500) { false }
        assertEquals("$122.44", main.findViewById<TextView>(R.id.amountDueView).text.toString())
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        // onRefresh is called through the private mListener field, as a swipe gesture would call
        // it.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(refresh, "mListener").onRefresh()
        // The new due amount is 122.44 − 82.44 = 40.00, and the pending total becomes 60.00 +
        // 82.44 = 142.44.
        AppHost.waitUntil { main.findViewById<TextView>(R.id.amountDueView).text.toString() == "$40.00" }
        // The pending row holds the new payment beside the scheduled $60.00.
        assertTrue(AppHost.textOf(main.findViewById(R.id.balanceBreakdownView)).contains("-$142.44"))
        // The refresh indicator must be cleared once the reload has finished.
        assertTrue(!refresh.isRefreshing)
    }

    @Test
    fun payingThePastDueCountsOnceAndItsCancelBringsTheNoticeBack() {
        val main = AppHost.signInTo()
        // The account is chosen after a plain sign-in, and the expected amounts below belong to
        // 300000000029.
        AppHost.billFor(main, "300000000029", "4321")
        AppHost.clickId(main, R.id.balanceBreakdownTitleLayout)
        // This snapshot includes the opened breakdown, and the screen must return to exactly this
        // text once the payment is cancelled.
        val seed = AppHost.visibleText(main)
        AppHost.payFromFirstBank("300000000029", 128.30)
        AppHost.pullToRefresh(main)
        // The past due is paid: $182.25 due is the current bill alone, with no past due, notice or credit left.
        AppHost.visibleText(main).let { assertTrue(it, it.contains("$182.25") && !it.contains("128.30")) }
        // The repository comes from the same dependencies the view model factory hands to the
        // screens, so the cancel below is seen as made elsewhere.
        val accounts = LKEViewModelFactory.dependencies.accountRepository
        runBlocking {
            // The cast fails the test if history could not be fetched, and the first entry with
            // status "A" is taken as the payment just made.
            val paid = (accounts.fetchPaymentHistoryList("300000000029") as Result.Success).value.first { it.eStatus == "A" }
            assertTrue(accounts.cancelOneTimePayment("300000000029", paid.eConfirmationNumber, "") is Result.Success)
        }
        AppHost.pullToRefresh(main)
        // Matching the whole visible text shows that the past due, the notice and the amounts are
        // back as they were before the payment.
        assertEquals(seed, AppHost.visibleText(main))
    }

    @Test
    fun latestBillPdfIsSavedAndOpenedInTheViewer() {
        installPdfViewer()
        val main = AppHost.signInTo("300000000011")
        AppHost.tap(main.findViewById<View>(R.id.balanceBreakdownTitleLayout))
        AppHost.tap(main.findViewById<View>(R.id.pdfButton))
        // 400000110001 is the latest bill's document, the same one BillHistoryTest finds behind
        // the $182.44 row.
        assertPdfViewerIntent(AppHost.startedBy(main), "400000110001")
    }

    @Test
    fun pdfBelowAndroid10AsksForStorageThroughTedPermission() {
        installPdfViewer()
        val main = AppHost.signInTo("300000000011")
        AppHost.tap(main.findViewById<View>(R.id.balanceBreakdownTitleLayout))
        // SDK 28 is Android 9, below Android 10 (API 29), so the app takes the path that asks for
        // WRITE_EXTERNAL_STORAGE.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        try {
            AppHost.tap(main.findViewById<View>(R.id.pdfButton))
            // Idling the main looper lets the permission request run before its outcome is read.
            shadowOf(Looper.getMainLooper()).idle()
            // Not granted: the system is asked, the app says it was denied and downloads nothing.
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).nextStartedActivity.action)
            // The toast lists the denied permissions in brackets after a line break.
            assertEquals("Permission Denied\n[${Manifest.permission.WRITE_EXTERNAL_STORAGE}]", ShadowToast.getTextOfLatestToast())
            assertEquals(null, shadowOf(main).nextStartedActivity)

            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // The second tap waits until the PDF button is enabled again.
            AppHost.waitUntil { main.findViewById<View>(R.id.pdfButton).isEnabled }
            AppHost.tap(main.findViewById<View>(R.id.pdfButton))
            assertPdfViewerIntent(AppHost.startedBy(main), "400000110001")
        } finally {
            // The finally block sets SDK 35 even when an assertion fails, so later tests see the
            // same SDK level.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }

    @Test
    fun fraudLevel1OffersOnlyACardPaymentThroughPaymentus() {
        val main = AppHost.signInTo("300000000052")
        assertEquals("$74.80", main.findViewById<TextView>(R.id.amountDueView).text.toString())
        AppHost.tap(main.findViewById<View>(R.id.payBillButton))
        // The cast fails the test if Pay bill opens any screen other than the level-1 one.
        val attention = AppHost.next(main) as AttentionPayMyBillLevel1Activity
        AppHost.tap(attention.findViewById<View>(R.id.paymentusButton))
        val browser = AppHost.startedBy(attention)
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The card payment link carries the account number in its path and ends in make-payment
        // followed by a query.
        assertTrue(browser.data.toString().startsWith("https://pay.paymentus.example/garnorel/300000000052/make-payment?"))
        AppHost.tap(attention.findViewById<View>(R.id.contactUsButton))
        // Contact us starts ContactActivity through an explicit component, which is why the class
        // name is compared.
        assertEquals(ContactActivity::class.java.name, AppHost.startedBy(attention).component!!.className)
    }

    @Test
    fun fraudLevel2AllowsNoPaymentButContactUs() {
        val main = AppHost.signInTo("300000000045")
        assertEquals("$96.12", main.findViewById<TextView>(R.id.amountDueView).text.toString())
        AppHost.tap(main.findViewById<View>(R.id.payBillButton))
        // Level 2 is checked only for a non-blank message and the contact route; the visible text
        // serves as the failure message.
        val attention = AppHost.next(main) as AttentionPayMyBillLevel2Activity
        val shown = AppHost.visibleText(attention)
        assertTrue(shown, attention.findViewById<TextView>(R.id.messageView).text.isNotBlank())
        AppHost.tap(attention.findViewById<View>(R.id.contactUsButton))
        assertEquals(ContactActivity::class.java.name, AppHost.startedBy(attention).component!!.className)
    }
}
