/*
 * Robolectric tests of the bill history screen opened from the Bill tab. They cover the bill list
 * with its order, summary and PDF buttons, the pending and past payment lists, and bill summary
 * amounts net of pending payments. They also cancel a scheduled payment and feed the result back
 * to the main screen. openHistory builds the history activity from the intent the main screen
 * started and waits for its payments to load. It also returns that intent, so a test can later
 * answer the main screen's request with receiveResult.
 */
package com.garnorel.mobile.bill.history

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.bill.BillSummaryActivity
import com.garnorel.mobile.bill.assertPdfViewerIntent
import com.garnorel.mobile.bill.installPdfViewer
import com.garnorel.mobile.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BillHistoryTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    private fun openHistory(main: MainActivity): Pair<BillHistoryActivity, Intent> {
        AppHost.tap(main.findViewById<View>(R.id.viewHistoryButton))
        val intent = AppHost.startedBy(main)
        // Under Robolectric, a started activity is only recorded, so the screen is built from the
        // recorded intent.
        val history = Robolectric.buildActivity(BillHistoryActivity::class.java, intent).setup().get()
        // The wait needs both the end of loading and a non-empty payment list, and idling
        // afterwards lets the lists bind their rows.
        AppHost.waitUntil { !history.viewModel.loading && history.viewModel.paymentHistoryList.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        return history to intent
    }

    @Test
    fun historyListsBillsNewestFirstAndPaymentsByStatusAndOpensAnOlderBillPdf() {
        installPdfViewer()
        val main = AppHost.signInTo("300000000011")
        val (history, _) = openHistory(main)
        val bills = AppHost.rows(history, R.id.billHistoryList)
        // Five bills, newest first: $182.44 at the top (document 400000110001), $40.00 second, and
        // $95.20 fifth (document 400000110005).
        assertEquals(5, bills.size)
        assertTrue(bills[0].contains("$182.44") && bills[1].contains("$40.00") && bills[4].contains("$95.20"))
        // An I row offers the summary, a B or D row its PDF.
        assertEquals(View.VISIBLE, AppHost.row(history.findViewById(R.id.billHistoryList), "$182.44")!!.findViewById<View>(R.id.billSummaryButton).visibility)
        // The same row hides its PDF button, so a bill row shows one of the two actions.
        assertEquals(View.GONE, AppHost.row(history.findViewById(R.id.billHistoryList), "$182.44")!!.findViewById<View>(R.id.pdfButton).visibility)
        AppHost.tap(AppHost.row(history.findViewById(R.id.billHistoryList), "$40.00")!!.findViewById<View>(R.id.pdfButton))
        assertPdfViewerIntent(AppHost.startedBy(history), "400000110002")
        AppHost.tap(AppHost.row(history.findViewById(R.id.billHistoryList), "$95.20")!!.findViewById<View>(R.id.pdfButton))
        assertPdfViewerIntent(AppHost.startedBy(history), "400000110005")

        AppHost.tap(history.findViewById<View>(R.id.tabPaymentHistory))
        // Switching tabs is given 100 ms of looper time before the lists are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val pending = AppHost.rows(history, R.id.paymentHistoryList)
        val past = AppHost.rows(history, R.id.pastPaymentHistoryList)
        // The one pending row is the scheduled $60.00, and the four past rows run from $165.10
        // down to $140.02.
        assertEquals(1, pending.size)
        assertTrue(pending[0].contains("$60.00"))
        assertEquals(4, past.size)
        assertTrue(past[0].contains("$165.10") && past[3].contains("$140.02"))
    }

    @Test
    fun billSummaryShowsTheInvoiceAndOpensItsPdf() {
        installPdfViewer()
        val main = AppHost.signInTo("300000000011")
        val (history, _) = openHistory(main)
        // The open bill's amount is less the pending payments ($60.00 scheduled); an older, paid bill keeps its own.
        for ((amount, doc, pendingTotal) in listOf(Triple("$182.44", "400000110001", "122.44"), Triple("$165.10", "400000110003", "165.10"))) {
            AppHost.tap(AppHost.row(history.findViewById(R.id.billHistoryList), amount)!!.findViewById<View>(R.id.billSummaryButton))
            val intent = AppHost.startedBy(history)
            // The summary learns which bill to show only from the documentId extra.
            assertEquals(doc, intent.getStringExtra("documentId"))
            val summary = Robolectric.buildActivity(BillSummaryActivity::class.java, intent).setup().get()
            AppHost.waitUntil { !summary.viewModel.loading && summary.findViewById<TextView>(R.id.billAmount).text.isNotBlank() }
            assertTrue(summary.findViewById<TextView>(R.id.billAmount).text.contains(pendingTotal))
            AppHost.tap(summary.findViewById<View>(R.id.btnViewPdf))
            assertPdfViewerIntent(AppHost.startedBy(summary), doc)
        }
    }

    @Test
    fun aPendingPaymentIsTakenOffTheOpenBillsOnce() {
        val main = AppHost.signInTo()
        AppHost.billFor(main, "300000000029", "4321")
        AppHost.payFromFirstBank("300000000029", 128.30)
        // The $128.30 pays the older open bill, as it pays the past due; the current bill keeps its $182.25.
        for ((doc, pendingTotal) in listOf("400000290001" to "0.00", "400000290002" to "182.25")) {
            val summary = Robolectric.buildActivity(BillSummaryActivity::class.java, Intent(main, BillSummaryActivity::class.java).putExtra("documentId", doc)).setup().get()
            AppHost.waitUntil { !summary.viewModel.loading && summary.findViewById<TextView>(R.id.billAmount).text.isNotBlank() }
            assertTrue(summary.findViewById<TextView>(R.id.billAmount).text.toString(), summary.findViewById<TextView>(R.id.billAmount).text.contains(pendingTotal))
        }
    }

    @Test
    fun cancelScheduledPaymentConfirmsToastsAndReloadsTheListWithoutIt() {
        val main = AppHost.signInTo("300000000011")
        val (history, intent) = openHistory(main)
        AppHost.tap(history.findViewById<View>(R.id.tabPaymentHistory))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Tapping the row's button_container on the $60.00 row asks to cancel it, and idling posts
        // the dialog.
        AppHost.tap(AppHost.row(history.findViewById(R.id.paymentHistoryList), "$60.00")!!.findViewById<View>(R.id.button_container))
        shadowOf(Looper.getMainLooper()).idle()
        val ask = AppHost.visibleText(history)
        assertTrue(ask, ask.contains("Cancel Payment") && ask.contains("Are you sure you want to cancel the $60.00 payment scheduled on "))
        AppHost.click(history, "Yes")
        // The cancel runs asynchronously, so the test waits for the view model's flag.
        AppHost.waitUntil { history.viewModel.hasCancelledPayment }
        assertEquals("Your payment of $60.00 was cancelled.", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idle()
        // The pending list empties and the past list grows from 4 to 5, with the $60.00 now marked
        // "C".
        assertEquals(0, history.paymentHistoryAdapter.itemCount)
        assertEquals(5, history.pastPaymentHistoryAdapter.itemCount)
        assertTrue(history.pastPaymentHistoryAdapter.pastPaymentHistoryList.any { it.ePaymentAmount == "$60.00" && it.eStatus == "C" })
        assertEquals(Activity.RESULT_OK, shadowOf(history).resultCode)
        // The history screen reports the cancel in its result extra, which the main screen reads.
        assertEquals(true, shadowOf(history).resultIntent.getBooleanExtra("hasCancelledPayment", false))
        // The Bill tab refetches on that result.
        history.finish()
        // The intent from openHistory pairs this result with the main screen's request; the amount
        // due then rises to 122.44 + 60.00 = 182.44.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, shadowOf(history).resultIntent)
        AppHost.waitUntil { main.findViewById<TextView>(R.id.amountDueView).text.toString() == "$182.44" }
    }
}
