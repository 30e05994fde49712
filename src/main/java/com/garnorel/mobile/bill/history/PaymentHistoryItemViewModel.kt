/*
 * Exposes one PaymentHistory record to the list row layout as display-ready bindable values. Each
 * getter derives its result from paymentHistory on every read, so swapping paymentHistory changes
 * what the next read returns.
 */
package com.garnorel.mobile.bill.history

import androidx.databinding.Bindable
import com.garnorel.domain.PaymentHistory
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class PaymentHistoryItemViewModel(repository: Repository) : LKEViewModel(repository) {

    val accountId = repository.accountRepository.getDefaultAccountId()

    @Bindable
    var paymentHistory: PaymentHistory = PaymentHistory()

    @Bindable
    var eValueDate = ""
        get() {
            // A new formatter is built on each read with a fixed pattern, US locale and New York
            // time zone, so the shown day does not depend on the device's zone.
            val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("America/New_York")
            return simpleDateFormat.format(paymentHistory.eValueDate)
        }

    @Bindable
    var ePaymentDesc = ""
        get() {
            // Rows whose eStatus is "C" show the cancelled_payment string in place of the record's
            // own description.
            if (eStatus == "C") {
                return repository.resourceRepository.getString(R.string.cancelled_payment)
            }
            return paymentHistory.ePaymentDescription
        }

    @Bindable
    var ePaymentAmount = ""
        get() {
            // %.2f rounds the BigDecimal half up to two places with a US decimal point, so an
            // amount of 12.5 reads "$12.50".
            val df = BigDecimal(paymentHistory.ePaymentAmount)
            return "\$" + String.format(Locale.US, "%.2f", df)
        }

    @Bindable
    var eStatus = ""
        get() = paymentHistory.eStatus

    @Bindable
    var eConfirmationNumber = ""
        get() = paymentHistory.eConfirmationNumber

    @Bindable
    var ePaymentType: Int = 0
        get() = paymentHistory.ePaymentType

    @Bindable
    var eCancel = ""
        get() = paymentHistory.eCancel
}
