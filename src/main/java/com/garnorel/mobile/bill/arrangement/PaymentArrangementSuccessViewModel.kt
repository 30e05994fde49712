/*
 * Builds the confirmation text for a newly registered payment plan from the registration response.
 * Assigning paymentArrangementItem runs the setter, which formats the amounts and due date, strips
 * leading zeros from the installment count and picks a one-payment or multi-payment string
 * resource. Assigning null changes nothing.
 */
package com.garnorel.mobile.bill.arrangement

import androidx.databinding.Bindable
import com.garnorel.domain.RegisterPaymentPlanResponse
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository
import com.garnorel.mobile.util.getDayOfMonthSuffix
import com.garnorel.mobile.util.getLocalDate
import com.garnorel.mobile.util.monthDay
import java.text.NumberFormat
import java.util.Locale

class PaymentArrangementSuccessViewModel(repository: Repository) : LKEViewModel(repository) {

    @get:Bindable
    var bodyLabel: String = ""

    var paymentArrangementItem: RegisterPaymentPlanResponse? = null
        set(response) {
            field = response

            val paymentResponse = field

            if (paymentResponse != null) {
                val currencyFormatter = NumberFormat.getCurrencyInstance(Locale.US)
                val monthlyAmountString = paymentResponse.eSspaDueAmount
                // Amounts arrive as strings; one that does not parse as a number yields an empty
                // formatted amount rather than an error.
                val monthlyAmount = monthlyAmountString.toDoubleOrNull()
                val formattedMonthly =
                        if (monthlyAmount != null) {
                            currencyFormatter.format(monthlyAmount)
                        } else {
                            ""
                        }

                val dueDateString = paymentResponse.eSspaDueDate
                val dueDate = dueDateString?.let { date -> getLocalDate(date) }
                val formattedDueDate = dueDate?.let { it.monthDay() } ?: ""

                // As in the active-arrangement text, the day is read from the last two characters
                // of the formatted date, and is 0 when there is no due date.
                val dayOfMonth = if (formattedDueDate != "") {
                    formattedDueDate.takeLast(2).trim().toInt()
                } else {
                    0
                }
                val monthSuffix = dayOfMonth.getDayOfMonthSuffix()

                val documentNumber = paymentResponse.eSspaIpDocument

                var installments = paymentResponse.eNumInstallments
                val totalString = paymentResponse.eSspaTotalAmount
                val total = totalString.toDoubleOrNull()
                // An unparseable total falls back to the formatted due amount, so a total of "abc"
                // with a due amount of "50" shows $50.00.
                val formattedTotal =
                        if (total != null) {
                            currencyFormatter.format(total)
                        } else {
                            formattedMonthly
                        }

                // Drop up to two leading zeros from the installment count
                if (installments.startsWith("00")) {
                    // For example, "003" becomes "3" and "012" becomes "12".
                    installments = installments.substring(2)
                } else if (installments.startsWith("0")) {
                    installments = installments.substring(1)
                }

                // Compared after stripping zeros, so "001" counts as a single installment. That
                // text includes the due date and its day suffix, while the multi-installment text
                // shows the installment count instead.
                if (installments == "1") {
                    bodyLabel = resourceRepository.getString(
                            R.string.payment_arrangement_success,
                            documentNumber,
                            formattedTotal,
                            formattedDueDate,
                            monthSuffix)
                } else {
                    bodyLabel = resourceRepository.getString(
                            R.string.payment_arrangement_success_monthly,
                            documentNumber,
                            formattedTotal,
                            installments)
                }
            }
        }
}
