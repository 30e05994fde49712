/*
 * Reformats an EditText as US dollars on every edit, reading its digits as a count of cents and
 * keeping the cursor the same distance from the end. beforeTextChanged records that distance,
 * onTextChanged records whether the edit only removed text, and afterTextChanged uses both to
 * rewrite the text and place the cursor.
 */
package com.garnorel.mobile.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

class CurrencyTextWatcher(editText: EditText) : TextWatcher {
    /**
     * Held weakly so the watcher does not keep the view alive; once the view is collected,
     * afterTextChanged does nothing.
     */
    private val editTextWeakReference: WeakReference<EditText?> = WeakReference(editText)
    private var cursorPosFromEnd = 0
    private var deleting: Boolean = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        cursorPosFromEnd = s.length - start
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        deleting = 0 == count
    }

    override fun afterTextChanged(editable: Editable) {
        val editText = editTextWeakReference.get() ?: return
        val s = editable.toString()
        if (s.isEmpty()) return
        // Detached while the text is rewritten, since setText would otherwise call this watcher
        // again; it is reattached at the end.
        editText.removeTextChangedListener(this)
        val cleanString = s.replace("[$,.]".toRegex(), "")
        // Text with nothing but '$', ',' and '.' has no digits to format, so it is written back
        // unchanged, with the cursor at its end.
        if (cleanString.isEmpty()) {
            editText.setText(s)
            editText.setSelection(s.length)
        } else {
            // Division keeps scale 2, so "$1.235" cleans to "1235" and becomes 12.35, formatted as
            // "$12.35".
            val parsed: BigDecimal = BigDecimal(cleanString).setScale(2, BigDecimal.ROUND_FLOOR).divide(
                BigDecimal(100), BigDecimal.ROUND_FLOOR
            )
            val formattedMoneyStr: String = NumberFormat.getCurrencyInstance(Locale.US).format(parsed)
            editText.setText(formattedMoneyStr)
            if (cursorPosFromEnd > formattedMoneyStr.length) {
                cursorPosFromEnd = 0

            }
            if (deleting) {
                // Example: deleting the last digit of "$12.35" leaves cursorPosFromEnd at 1 and
                // gives "$1.23", so position is 5 - 1 + 1 = 5, the end.
                val position: Int = formattedMoneyStr.length - cursorPosFromEnd + 1
                if (editText.text.length >= position)
                    editText.setSelection(position)
            } else {
                editText.setSelection(formattedMoneyStr.length - cursorPosFromEnd)
            }
        }
        editText.addTextChangedListener(this)
    }
}
