/*
 * Loads one billing invoice and its PDF for the selected service account and exposes the results
 * as data-binding properties. fetchData sets loading, which clears any earlier error, then a
 * coroutine in viewModelScope asks the repository for the invoice. On success the invoice is
 * stored and its bill and due dates are reformatted; on failure fetchErrorMessage is set, and that
 * alone drives showError. fetchPDF downloads into the app's external downloads directory and
 * publishes either pdfFile or pdfError. documentId must be non-null before fetchData runs, since
 * fetchBillingInvoice unwraps it with !!.
 */
package com.garnorel.mobile.bill

import android.content.Context
import android.os.Environment
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.domain.BillingInvoice
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository
import com.garnorel.mobile.util.shortDate
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch

class BillSummaryViewModel(repository: Repository) : LKEViewModel(repository) {

    @Bindable
    var billDate: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.billDate)
        }

    @Bindable
    var dueDate: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.dueDate)
        }

    @Bindable
    var fetchErrorMessage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.fetchErrorMessage)
            // showError has no notifying setter of its own and its getter reads this property, so
            // its change is signalled here.
            notifyPropertyChanged(BR.showError)
        }

    // Visible state follows fetchErrorMessage; the backing field is only written on failures.
    @Bindable
    var showError: Boolean = false
        get() = fetchErrorMessage != null
        private set

    @Bindable
    var loading: Boolean = false
        set(value) {
            field = value
            if (value) {
                // Starting a load clears the previous error, which also flips showError to false
                // while the fetch runs.
                fetchErrorMessage = null
            }
            notifyPropertyChanged(BR.loading)
        }

    @Bindable
    var pdfError: Error? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.pdfError)
        }

    @Bindable
    var pdfFile: File? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.pdfFile)
        }

    @Bindable
    var billInvoice = BillingInvoice()
        set(value) {
            field = value
            notifyPropertyChanged(BR.billInvoice)
            // Bound date views refresh with the invoice; the formatted strings themselves are
            // assigned afterwards by handleFetchBillInvoiceResult, whose setters notify again.
            notifyPropertyChanged(BR.billDate)
            notifyPropertyChanged(BR.dueDate)
        }

    /**
     * Recomputed on every read and re-read whenever billInvoice is notified; the backing field is
     * never used. For example "42" becomes "42.00", while "42.5" is left unchanged because it
     * already contains a dot.
     */
    @Bindable("billInvoice")
    var pendingTotal: String = ""
        get() {
            var pendingTotal = billInvoice.pendingTotal
            if (!pendingTotal.contains('.')) pendingTotal += ".00"
            return pendingTotal
        }

    /**
     * Has no notifying setter; the caller sets it before fetching, and it must not be null by
     * then.
     */
    @Bindable
    var documentId: String? = ""

    fun fetchData() {
        loading = true
        viewModelScope.launch {
            fetchBillingInvoice()
        }
    }

    private suspend fun fetchBillingInvoice() {
        // With no selected account the spinner is switched off and nothing is fetched, and no
        // error message is set.
        val account = repository.userRepository.selectedServiceAccount?.eAccount ?: run { loading = false; return }
        val documentId = this.documentId!!
        val result = accountRepository.fetchBillingInvoice(account, documentId)
        loading = false
        when (result) {
            is Result.Success -> {
                handleFetchBillInvoiceResult(result)
            }
            is Result.Failure -> {
                // The error text is what makes showError true, since that getter only checks for a
                // non-null message.
                fetchErrorMessage = getInlineErrorMessage(result.error)
            }
        }
    }

    private fun handleFetchBillInvoiceResult(result: Result<BillingInvoice>) {
        when (result) {
            is Result.Success -> {
                billInvoice = result.value
                billDate = parseDate(result.value.billDate)
                dueDate = parseDate(result.value.dueDate)
            }
            is Result.Failure -> {
                showError = true
            }
        }
    }

    fun fetchPDF(context: Context, itemViewModel: BillSummaryViewModel) {
        // Without a selected account this returns before loading is touched, so nothing changes on
        // screen.
        val account = repository.userRepository.selectedServiceAccount?.eAccount ?: return
        loading = true

        viewModelScope.launch {
            // The name and the request both use the documentId of the passed view model, not
            // necessarily this one's.
            val fileName = "LKE- ${itemViewModel.documentId}.pdf"
            val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)

            val result = accountRepository.fetchPDF(account, itemViewModel.documentId!!, file)
            loading = false
            when (result) {
                is Result.Success -> {
                    // Only one of pdfFile or pdfError is set per call; neither clears the other,
                    // so an earlier value can remain.
                    pdfFile = result.value
                }

                is Result.Failure -> {
                    pdfError = result.error
                }
            }
        }
    }

    fun parseDate(date: String): String {
        // The trailing Z is matched as a literal character, so the time zone comes from the next
        // line rather than from the text.
        val format = SimpleDateFormat("yyyy-MM-dd'T'H:mm:ss.SSS'Z'", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("EDT")
        // Text that does not match the pattern makes parse throw ParseException, which escapes to
        // handleFetchBillInvoiceResult and the coroutine.
        val d = format.parse(date)
        return d.shortDate()
    }
}
