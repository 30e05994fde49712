/*
 * Billing delivery states, each carrying a fixed integer status code.
 */
package com.garnorel.mobile.bill.pay.paperless

enum class PaperlessBillingState(val status: Int) {
    paper(0),
    paperless(1),
    pending(2)
}
