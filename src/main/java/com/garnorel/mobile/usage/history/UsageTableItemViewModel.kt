/*
 * Turns one usage-billing record into the text of a table row. Each bindable text value is worked
 * out on every read from usageHistory, so assigning usageHistory is what sets the row's content.
 * Values assigned to the other properties are never returned, except as eReadType's fallback.
 */
package com.garnorel.mobile.usage.history

import androidx.databinding.Bindable
import com.garnorel.domain.UsageBilling
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

class UsageTableItemViewModel(
    repository: Repository
) : LKEViewModel(repository) {

    val accountId = repository.accountRepository.getDefaultAccountId()

    @Bindable
    var eUsageDate: String = ""
        get() {
            // The time part is parsed but dropped, so the output shows only month, day and year. A
            // string that doesn't match the input pattern makes parse throw ParseException.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            val outputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
            val inputDate = inputFormat.parse(usageHistory.eReadDate)
            return outputFormat.format(inputDate)
        }

    @Bindable
    var eReadType: String = ""
        get() {
            // Codes outside "0" to "3" fall back to the backing field, which stays an empty string
            // unless something assigns it.
            return when (usageHistory.eMeterReadingType) {
                "0" -> repository.resourceRepository.getString(R.string.unknown)
                "1" -> repository.resourceRepository.getString(R.string.company_read)
                "2" -> repository.resourceRepository.getString(R.string.estimate)
                "3" -> repository.resourceRepository.getString(R.string.self_read)
                else -> field
            }
        }

    @Bindable
    var eBillAmount: String = ""
        get() {
            val amountStr = usageHistory.eBilledAmount
            // Rounds to two decimals, so "12.5" becomes "$12.50". Text that isn't a number makes
            // toBigDecimal throw NumberFormatException.
            val amountInDecimal = String.format(Locale.US, "%.2f", amountStr?.toBigDecimal())
            return "$$amountInDecimal"
        }

    @Bindable
    var usageHistory: UsageBilling = UsageBilling()
}
