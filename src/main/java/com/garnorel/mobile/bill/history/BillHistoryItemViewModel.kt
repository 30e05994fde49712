/*
 * Wraps one BillHistory domain record for data binding and turns its raw fields into display text.
 * Every bindable getter is computed from billHistory on each read, so replacing billHistory
 * changes what they all return.
 */
package com.garnorel.mobile.bill.history

import androidx.databinding.Bindable
import com.garnorel.domain.BillHistory
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

class BillHistoryItemViewModel(repository: Repository) : LKEViewModel(repository) {

    @Bindable
    var billHistory: BillHistory = BillHistory()

    val accountId = repository.accountRepository.getDefaultAccountId()

    @Bindable
    var eBillDate: String = ""
        get() {
            // The stored text must match the input pattern; text that does not match makes parse
            // throw ParseException.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            val outputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
            return outputFormat.format(inputFormat.parse(billHistory.eBillDate))
        }

    @Bindable
    var eDocumentNumber: String = ""
        get() {
            return billHistory.eDocumentNumber
        }

    @Bindable
    var eBillType: String = ""
        get() {
            return when (billHistory.eBillType) {
                "B" -> repository.resourceRepository.getString(R.string.bill_reminder_type_display)
                "D" -> repository.resourceRepository.getString(R.string.bill_disconnection_type_display)
                "I" -> repository.resourceRepository.getString(R.string.bill_invoice_type_display)
                else -> billHistory.eBillType
            }
        }

    @Bindable
    var eBillAmount: String = ""
        get() {
            // Going through BigDecimal with Locale.US gives two decimals with a period, rounding
            // half up: 12.345 becomes $12.35 and 7 becomes $7.00.
            return "$${String.format(Locale.US, "%.2f", BigDecimal(billHistory.eBillAmount.toString()))}"
        }
}
