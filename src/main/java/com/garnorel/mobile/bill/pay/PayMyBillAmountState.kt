/*
 * Payment-amount choices; each maps to one selected flag in the sheet.
 */
package com.garnorel.mobile.bill.pay

enum class PayMyBillAmountState {
    fullAmount,
    pastDueAmount,
    returnedAmount,
    dueNowToReconnectAmount,
    dueNowToAvoidReconnectionAmount,
    dailyPaymentPlan,
    monthlyPaymentPlan,
    other
}
