/*
 * Mutable record of one payment entry with bank, amount, status and text fields, each with a
 * default; cancellation is derived from the status code.
 */
package com.garnorel.domain

import java.util.ArrayList
import java.util.Date

class PaymentHistory(
    var id: String = "",
    var type: String = "",
    var eConfirmationNumber: String = "",
    var eTimestamp: String = "",
    var ePaymentDocNumber: String = "",
    var eBankCountry: String = "",
    var eRoutingNumber: String = "",
    var eBankAccountNumber: String = "",
    var eBankName: String = "",
    var eValueDate: Date = Date(),
    var ePaymentAmount: String = "",
    var eStatus: String = "",
    var ePayee: String = "",
    var eCancel: String = "",
    var ePaymentType: Int = -1,
    var ePaymentDescription: String = "",
    var eReturnCode: String = ""
) {
    class List : ArrayList<PaymentHistory>()

    /**
     * True only when eStatus is exactly "C"; any other value, empty included, reads as not
     * canceled.
     */
    val isCanceled: Boolean
        get() = eStatus == STATUS_CANCELED

    companion object {

        private val STATUS_CANCELED = "C"
    }
}
