/*
 * Formats an EditText as US dollars on each edit, reading its digits as cents and keeping the
 * cursor at the same distance from the end. Text with no digits becomes "$0.00", and the first
 * edit into an empty field puts the cursor at the end.
 */
package com.garnorel.mobile.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

class CurrencyTextWatcherSimple(editText: EditText) : TextWatcher {
    private val editTextWeakReference: WeakReference<EditText?> = WeakReference(editText)

    private var cursorPosFromEnd = 0
    private var deleting: Boolean = false
    private var hidingHint = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // True when the field was empty before this edit; afterTextChanged then moves the cursor
        // to the end once and clears the flag.
        hidingHint = s.isEmpty()
        cursorPosFromEnd = s.length - start
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        deleting = 0 == count
    }

    override fun afterTextChanged(editable: Editable) {
        val editText = editTextWeakReference.get() ?: return
        val s = editable.toString()
        if (s.isEmpty()) {
            return
        }
        editText.removeTextChangedListener(this)
        val cleanString = s.replace("[$,.]".toRegex(), "")
        if (cleanString.isEmpty()) {
            // A field holding only "$", "," or "." is reset to zero, and 5 is the length of
            // "$0.00", so the cursor lands at its end.
            val formattedMoneyStr = "$0.00"
            editText.setText(formattedMoneyStr)
            editText.setSelection(5)
            // This early return must reattach the watcher itself, or later edits would go
            // unformatted.
            editText.addTextChangedListener(this)
            return
        }
        val parsed: BigDecimal
        val formattedMoneyStr: String = let {
            // Example: "$1.234" cleans to "1234", which as 1234.00 divided by 100 at scale 2 gives
            // 12.34, formatted as "$12.34".
            parsed = BigDecimal(cleanString).setScale(2, BigDecimal.ROUND_FLOOR).divide(
                BigDecimal(100), BigDecimal.ROUND_FLOOR
            )
            NumberFormat.getCurrencyInstance(Locale.US).format(parsed)
        }
        editText.setText(formattedMoneyStr)
        // When the old distance from the end exceeds the new length, the cursor goes to the end
        // instead of a negative index.
        if (cursorPosFromEnd > formattedMoneyStr.length) {
            cursorPosFromEnd = 0
        }
        if (deleting) {
            val position: Int = formattedMoneyStr.length - cursorPosFromEnd + 1
            if (editText.text.length >= position)
                editText.setSelection(position)
        } else if (hidingHint) {
            hidingHint = false
            editText.setSelection(formattedMoneyStr.length)
        } else {
            editText.setSelection(formattedMoneyStr.length - cursorPosFromEnd)
        }
        editText.addTextChangedListener(this)
    }
}
