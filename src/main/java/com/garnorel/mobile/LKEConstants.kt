/*
 * Fixed string values naming payment types, kept in one object so every use shares identical text.
 * The values match exactly, with case and spelling significant, so CANCELLED_PAYMENT holds the
 * spelling Canceled.
 */
package com.garnorel.mobile

object LKEConstants {

    const val OTHER = "Other"
    const val AGENCY_PLEDGE = "Agency Pledge"
    const val AUTO_PAY = "Auto Pay"
    const val AUTO_PAY_DIRECT_DEB = "Auto Pay-Direct Deb"
    const val CANCELLED_PAYMENT = "Canceled Payment"
    const val CASH = "Cash"
    const val CASH_DESK_CASH = "Cash Desk-Cash"
    const val CASH_DESK_CHECK = "Cash Desk-Check"
    const val MANUAL_CHECK = "Manual Check"
    const val MANUAL_CHECK_PAYMENT = "Manual Check Payment"
    const val ONE_TIME_PAYMENT = "One time web payment"
    const val PPL_PAYMENTS = "PPL Payments"
    const val TRANSCENTRA_EBOX = "Transcentra Ebox"
    const val TRANSCENTRA_PAYMENT = "TransCentra Payment"
    const val WEB_PAYMENTS = "Web Payments"
    const val PAYMENTUS = "Paymentus"
}
