/*
 * Turns a service account's installment plan into the body text of the active-arrangement screen.
 * Assigning accountState runs the setter, which formats the open amount and due date and picks a
 * string resource by plan type. Nothing is computed until that assignment, and assigning null
 * leaves the earlier labels as they were.
 */
package com.garnorel.mobile.bill.arrangement

import androidx.databinding.Bindable
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository
import com.garnorel.mobile.data.ServiceAccountState
import com.garnorel.mobile.util.getDayOfMonthSuffix
import com.garnorel.mobile.util.getLocalDate
import com.garnorel.mobile.util.monthDay
import java.text.NumberFormat
import java.util.Locale

class PaymentArrangementActiveViewModel(repository: Repository) : LKEViewModel(repository) {

    @get:Bindable
    var dateLabel: String = ""
    @get:Bindable
    var bodyLabel: String = ""

    var accountState: ServiceAccountState? = null
        set(account) {
            field = account

            val accountState = field
            if (accountState != null) {
                // US currency formatting, so an open amount of 1234.5 becomes $1,234.50.
                val numberFormat = NumberFormat.getCurrencyInstance(Locale.US)
                val amountDue = numberFormat.format(accountState.accountDetails.installmentPlan.eCurrentIpOpenAmt)
                val ipDueDate = accountState.accountDetails.installmentPlan.eCurrentIpDueDate
                val dueDate = ipDueDate?.let { date -> getLocalDate(date) }
                val formattedDueDate = dueDate?.let { it.monthDay() } ?: ""
                // Expects the formatted date to end in a day number, optionally space-padded, so a
                // string ending in " 5" gives 5. With no due date, the day is 0 and the date text
                // is empty.
                val dueDateDay = if (formattedDueDate != "") {
                    formattedDueDate.takeLast(2).trim().toInt()
                } else {
                    0
                }
                val monthSuffix = dueDateDay.getDayOfMonthSuffix()

                val ippType = accountState.accountDetails.installmentPlan.eCurrIpPlnType
                // Compared case-insensitively: "Daily" picks the daily text, and any other plan
                // type picks the monthly one.
                when (ippType.toLowerCase()) {
                    "daily" -> bodyLabel = resourceRepository.getString(
                            R.string.payment_arrangement_active_body, amountDue, formattedDueDate, monthSuffix)
                    else -> bodyLabel = resourceRepository.getString(
                            R.string.payment_arrangement_active_body_monthly, amountDue, formattedDueDate, monthSuffix)
                }
            }
        }
}
