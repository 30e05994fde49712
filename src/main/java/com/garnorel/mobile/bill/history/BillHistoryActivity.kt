/*
 * Shows an account's bill history and its payment history on one screen, with a radio group
 * switching between the two tabs. The activity binds a BillHistoryViewModel, registers one
 * property-changed callback on it and starts a fetch. When the view model reports a new list, a
 * downloaded PDF, a PDF error or a change to the cancelled-payment flag, onPropertyChanged updates
 * the matching adapter, switches list and empty-state visibility, opens or reports the PDF, or
 * sets the activity result. Row taps return through the adapter listener interfaces, and the
 * callback is removed again in onDestroy.
 */
package com.garnorel.mobile.bill.history

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.R
import com.garnorel.mobile.bill.BillSummaryActivity
import com.garnorel.mobile.databinding.ActivityBillHistoryBinding
import com.garnorel.mobile.util.Logger
import com.garnorel.mobile.util.PdfDownloadUtils
import com.garnorel.mobile.util.ToolTipUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Acts as the selection listener for both the bill and the pending payment adapters, so taps on
 * PDF, summary and cancel controls all land in this activity.
 */
class BillHistoryActivity : LKEBaseActivity(), BillHistoryAdapter.BillHistorySelectionListener, PaymentHistoryAdapter.PaymentHistorySelectionListener {

    lateinit var viewModel: BillHistoryViewModel
    lateinit var billHistoryAdapter: BillHistoryAdapter
    lateinit var paymentHistoryAdapter: PaymentHistoryAdapter
    lateinit var pastPaymentHistoryAdapter: PastPaymentHistoryAdapter

    /**
     * One shared instance, so the same object passed to addOnPropertyChangedCallback can later be
     * passed to removeOnPropertyChangedCallback; the sender is ignored and only the property id is
     * forwarded.
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            onPropertyChanged(propertyId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel = getViewModel(BillHistoryViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ActivityBillHistoryBinding>(this, R.layout.activity_bill_history)
        binding.viewModel = viewModel
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
        // The fetched lists reach the screen through the property callback, not through a return
        // value.
        viewModel.fetchData()
        this.viewModel = viewModel
        // Each new screen starts with no payment recorded as cancelled.
        viewModel.hasCancelledPayment = false
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)

        // The adapters start with the view model's current lists; later lists are pushed into them
        // by onPropertyChanged through their list properties.
        billHistoryAdapter = BillHistoryAdapter(viewModel.billHistoryListItems, this)

        val billHistoryList = findViewById<RecyclerView>(R.id.billHistoryList)
        billHistoryList.adapter = billHistoryAdapter

        paymentHistoryAdapter = PaymentHistoryAdapter(viewModel.paymentHistoryListItems, this)
        // Built without a selection listener, unlike the other two adapters.
        pastPaymentHistoryAdapter = PastPaymentHistoryAdapter(viewModel.pastPaymentHistoryListItems)

        // Retry after a load error re-runs the same fetch as onCreate.
        findViewById<Button>(R.id.errorLoadingTryAgainButton).setOnClickListener{
            viewModel.fetchData()
        }

        // Any id other than the bill tab is treated as the payment tab.
        findViewById<RadioGroup>(R.id.tabLayout).setOnCheckedChangeListener { _, id ->
            if (id == R.id.tabBillHistory) {
                findViewById<View>(R.id.paymentHistoryEmptyView).visibility = View.GONE
                findViewById<RecyclerView>(R.id.paymentHistoryList).visibility = View.GONE
                findViewById<RecyclerView>(R.id.pastPaymentHistoryList).visibility = View.GONE
                findViewById<TextView>(R.id.tvTitlePastPayments).visibility = View.GONE
                findViewById<TextView>(R.id.tvTitlePendingPayments).visibility = View.GONE
                findViewById<View>(R.id.pastPaymentHistoryEmptyView).visibility = View.GONE
                findViewById<View>(R.id.pendingPaymentHistoryEmptyView).visibility = View.GONE
                findViewById<RecyclerView>(R.id.billHistoryList).visibility = View.VISIBLE
                // The bill empty view depends on the adapter's current count, so it is correct
                // even if the list arrived while the other tab was showing.
                findViewById<View>(R.id.billHistoryEmptyView).visibility = if (billHistoryAdapter.itemCount == 0) View.VISIBLE else View.GONE
            } else {
                findViewById<RecyclerView>(R.id.billHistoryList).visibility = View.GONE
                findViewById<View>(R.id.billHistoryEmptyView).visibility = View.GONE
                // Both payment adapters are attached again every time the payment tab is chosen.
                findViewById<RecyclerView>(R.id.paymentHistoryList).adapter = paymentHistoryAdapter
                findViewById<RecyclerView>(R.id.pastPaymentHistoryList).adapter = pastPaymentHistoryAdapter
                findViewById<TextView>(R.id.tvTitlePastPayments).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.pastPaymentHistoryList).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvTitlePendingPayments).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.paymentHistoryList).visibility = View.VISIBLE
                // Pending and past lists each get their own empty view only when the other list
                // has items; for example, 0 pending and 3 past shows the pending empty view, while
                // 0 and 0 falls through to the combined case below.
                findViewById<View>(R.id.pendingPaymentHistoryEmptyView).visibility = if (
                    paymentHistoryAdapter.itemCount == 0 && pastPaymentHistoryAdapter.itemCount != 0
                ) View.VISIBLE
                else View.GONE
                findViewById<View>(R.id.pastPaymentHistoryEmptyView).visibility = if (
                    pastPaymentHistoryAdapter.itemCount == 0 && paymentHistoryAdapter.itemCount != 0
                ) View.VISIBLE
                else View.GONE
                // With both payment lists empty, one combined empty view replaces both titles,
                // both lists and both per-list empty views.
                if (pastPaymentHistoryAdapter.itemCount == 0 && paymentHistoryAdapter.itemCount == 0) {
                    findViewById<View>(R.id.paymentHistoryEmptyView).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.paymentHistoryList).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.pastPaymentHistoryList).visibility = View.GONE
                    findViewById<TextView>(R.id.tvTitlePastPayments).visibility = View.GONE
                    findViewById<TextView>(R.id.tvTitlePendingPayments).visibility = View.GONE
                    findViewById<View>(R.id.pastPaymentHistoryEmptyView).visibility = View.GONE
                    findViewById<View>(R.id.pendingPaymentHistoryEmptyView).visibility = View.GONE
                } else {
                    findViewById<View>(R.id.paymentHistoryEmptyView).visibility = View.GONE
                }
            }
        }
    }

    // Property ids are the data binding ids of the view model's observable properties
    private fun onPropertyChanged(propertyId: Int) {
        // Ids not listed here are ignored.
        when (propertyId) {
            // bill history list
            BR.billHistoryListItems -> {
                val hasBillHistoryItems = viewModel.billHistoryListItems.isNotEmpty()
                billHistoryAdapter.billHistoryList = viewModel.billHistoryListItems
                findViewById<RecyclerView>(R.id.billHistoryList).visibility = if (hasBillHistoryItems) View.VISIBLE else View.GONE
                // The bill empty view is shown only when the list is empty and the bill tab is
                // checked; on the other tab the tab listener decides when the user switches back.
                findViewById<View>(R.id.billHistoryEmptyView).visibility = if (hasBillHistoryItems || findViewById<RadioGroup>(R.id.tabLayout).checkedRadioButtonId != R.id.tabBillHistory) View.GONE else View.VISIBLE
            }
            // past payment history list
            BR.pastPaymentHistoryListItems -> {
                val hasPastPaymentHistoryItems = viewModel.pastPaymentHistoryListItems.isNotEmpty()
                pastPaymentHistoryAdapter.pastPaymentHistoryList = viewModel.pastPaymentHistoryListItems
                findViewById<RecyclerView>(R.id.pastPaymentHistoryList).visibility = if (hasPastPaymentHistoryItems) View.VISIBLE else View.GONE
                // The opposite tab test from the bill case: payment empty views stay hidden while
                // the bill tab is checked.
                findViewById<View>(R.id.pastPaymentHistoryEmptyView).visibility = if (hasPastPaymentHistoryItems || findViewById<RadioGroup>(R.id.tabLayout).checkedRadioButtonId == R.id.tabBillHistory) View.GONE else View.VISIBLE
                // Runs after the per-list update so the combined empty state can override it when
                // both payment lists are empty.
                showHidePaymentHistoryEmptyView()
            }
            // pending payment history list
            BR.paymentHistoryListItems -> {
                val hasPaymentHistoryItems = viewModel.paymentHistoryListItems.isNotEmpty()
                paymentHistoryAdapter.paymentHistoryList = viewModel.paymentHistoryListItems
                findViewById<RecyclerView>(R.id.paymentHistoryList).visibility = if (hasPaymentHistoryItems) View.VISIBLE else View.GONE
                findViewById<View>(R.id.pendingPaymentHistoryEmptyView).visibility = if (hasPaymentHistoryItems || findViewById<RadioGroup>(R.id.tabLayout).checkedRadioButtonId == R.id.tabBillHistory) View.GONE else View.VISIBLE
                showHidePaymentHistoryEmptyView()
            }
            // downloaded pdf file
            BR.pdfFile -> {
                // A null file is ignored, so clearing the property does not open anything.
                viewModel.pdfFile?.let { pdfFile ->
                    onPdfFileDownloadSuccess(pdfFile)
                }
            }
            // pdf download error
            BR.pdfError -> {
                viewModel.pdfError?.let {
                    onPdfFileDownloadError()
                }
            }
            // cancelled payment flag
            BR.hasCancelledPayment -> {
                // Builds the result returned to the launching screen whenever the flag changes.
                Logger.log("has cancelled has changed")
                val returnIntent = Intent()
                returnIntent.putExtra(
                    "hasCancelledPayment",
                    viewModel.hasCancelledPayment
                )
                // The extra is sent in both cases; only the result code tells the caller whether a
                // payment was cancelled.
                if (viewModel.hasCancelledPayment) {
                    setResult(Activity.RESULT_OK, returnIntent)
                } else {
                    setResult(Activity.RESULT_CANCELED, returnIntent)
                }
            }
        }
    }

    /**
     * Only switches to the combined empty state; it never hides it again, so recovery from that
     * state relies on the tab listener's else branch. The lists themselves are already hidden by
     * the per-list branches, since both are empty when this takes effect.
     */
    fun showHidePaymentHistoryEmptyView() {
        val hasPastPaymentHistoryItems = viewModel.pastPaymentHistoryListItems.isNotEmpty()
        val hasPaymentHistoryItems = viewModel.paymentHistoryListItems.isNotEmpty()
        // Does nothing while the bill tab is checked.
        if (!hasPastPaymentHistoryItems && !hasPaymentHistoryItems && findViewById<RadioGroup>(R.id.tabLayout).checkedRadioButtonId != R.id.tabBillHistory) {
            findViewById<View>(R.id.paymentHistoryEmptyView).visibility = View.VISIBLE
            findViewById<View>(R.id.pastPaymentHistoryEmptyView).visibility = View.GONE
            findViewById<View>(R.id.pendingPaymentHistoryEmptyView).visibility = View.GONE
            findViewById<View>(R.id.tvTitlePastPayments).visibility = View.GONE
            findViewById<View>(R.id.tvTitlePendingPayments).visibility = View.GONE
        }
    }

    override fun onPdfSelected(billHistory: BillHistoryItemViewModel) {
        // Captured because inside the anonymous listener below, this refers to the listener, not
        // the activity.
        val activityContext = this
        // Below Android Q, WRITE_EXTERNAL_STORAGE must be granted before the PDF is fetched; from
        // Q on the fetch starts at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val permissionListener = object : PermissionListener {
                override fun onPermissionGranted() {
                    viewModel.fetchPDF(activityContext, billHistory)
                }

                override fun onPermissionDenied(deniedPermissions: MutableList<String>) {
                    // The toast lists the denied permission names.
                    Toast.makeText(
                        this@BillHistoryActivity,
                        "Permission Denied\n$deniedPermissions", Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // The rationale and denied messages come from string resources; the fetch runs only
            // from onPermissionGranted.
            TedPermission.with(this)
                .setPermissionListener(permissionListener)
                .setRationaleMessage(R.string.external_storage_permission_request)
                .setDeniedMessage(R.string.external_storage_denied_message)
                .setPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .check()
        } else {
            viewModel.fetchPDF(activityContext, billHistory)
        }
    }

    override fun onBillSummarySelected(billHistory: BillHistoryItemViewModel) {
        val intent = Intent(this, BillSummaryActivity::class.java)
        // The summary screen receives the bill's eDocumentNumber under the key documentId.
        intent.putExtra("documentId", billHistory.billHistory.eDocumentNumber)
        startActivity(intent)
    }

    override fun onPaymentCancelled(view: View, paymentHistory: PaymentHistoryItemViewModel) {
        // Only payments whose eCancel is exactly C get the cancel dialog; any other value shows an
        // informational tooltip anchored to the tapped view instead.
        if (paymentHistory.eCancel == "C") {
            // Full month name, two-digit day and four-digit year, in the device's default locale.
            val formatter = SimpleDateFormat("MMMM dd, yyyy")
            val date = Date(paymentHistory.eValueDate)
            val dateString = formatter.format(date)
            // The amount and formatted date are placed in the confirmation text so the user sees
            // which payment will be cancelled.
            AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setMessage("Are you sure you want to cancel the ${paymentHistory.ePaymentAmount} payment scheduled on $dateString?")
                .setTitle("Cancel Payment")
                .setNegativeButton(R.string.generic_no, null)
                .setPositiveButton(R.string.generic_just_yes, object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface?, result: Int) {
                        // The payment is identified by its confirmation number; the second
                        // argument is passed as an empty string.
                        viewModel.cancelPayment(this@BillHistoryActivity, paymentHistory.eConfirmationNumber, "", paymentHistory.ePaymentAmount)
                    }
                })
                .show()
        } else {
            ToolTipUtils().create(applicationContext, this, getString(R.string.payment_info_message)).show(view)
        }
    }

    /**
     * Opening the file is delegated to PdfDownloadUtils with this activity as the context.
     */
    fun onPdfFileDownloadSuccess(pdfFile: File) {
        PdfDownloadUtils.displayPdfFile(this, pdfFile)
    }

    fun onPdfFileDownloadError() {
        PdfDownloadUtils.displayFileDownloadError(this)
    }

    /**
     * Removing the callback before super.onDestroy stops the view model from calling into this
     * activity after it is destroyed.
     */
    override fun onDestroy() {
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

}
