/*
 * Turns a due date into a short prompt: "due today", "due in N days", or "due on" a spelled-out
 * date, with every string taken from the resource repository.
 */
package com.garnorel.mobile.bill

import com.garnorel.data.ResourceRepository
import com.garnorel.mobile.R
import com.garnorel.mobile.util.daysBetween
import java.text.SimpleDateFormat
import java.util.Date

class FuzzyDueDateCalculator {

    companion object {

        fun getFuzzyDueDateString(resourceRepository: ResourceRepository, dueDate: Date): String {
            // Counted from the current moment, so 0 and 1 both read as today; 5 picks the plural
            // form with 5, while past dates (negative counts) and anything over 10 show the full
            // date.
            when(val daysRemaining = daysBetween(java.util.Date(), dueDate)) {
                0L, 1L -> return resourceRepository.getString(R.string.bill_prompt_due_today)
                in 2L..10L -> {
                    val days = daysRemaining.toInt()
                    return resourceRepository.getQuantityString(R.plurals.bill_prompt_due_in_days, days, days)
                }
                else -> {
                    // Uses the default locale for the month name.
                    val addFormat = SimpleDateFormat("MMMM dd, yyyy")
                    val date = addFormat.format(dueDate)
                    return resourceRepository.getString(R.string.bill_prompt_due_on_format, date)
                }
            }
        }
    }
}
