package com.garnorel.mobile.bill

/**
 * Program kinds; each selects a row's title, icons and tap callback.
 */
enum class PaymentProgramType {
    autoPay,
    paperless,
    paymentArrangment
}
