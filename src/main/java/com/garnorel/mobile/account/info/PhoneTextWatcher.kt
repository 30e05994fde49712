package com.garnorel.mobile.account.info

import android.text.Editable
import android.text.TextWatcher

/**
 * Formats a US phone number while it is typed, e.g. "5555550100" becomes "(555) 555-0100", 14
 * characters when complete. Formatting runs in afterTextChanged, so subclasses may override
 * onTextChanged without calling super.
 */
open class PhoneTextWatcher : TextWatcher {
    private var formatting: Boolean = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        // The replace below calls this watcher again; that pass is skipped.
        if (formatting) return
        // At most ten digits are kept. No separator is left at the end, so a backspace always
        // removes a digit.
        val digits = editable.toString().filter { it.isDigit() }.take(10)
        val formatted = when {
            digits.isEmpty() -> ""
            digits.length <= 3 -> "($digits"
            digits.length <= 6 -> "(${digits.substring(0, 3)}) ${digits.substring(3)}"
            else -> "(${digits.substring(0, 3)}) ${digits.substring(3, 6)}-${digits.substring(6)}"
        }
        if (formatted != editable.toString()) {
            formatting = true
            editable.replace(0, editable.length, formatted)
            formatting = false
        }
    }
}
