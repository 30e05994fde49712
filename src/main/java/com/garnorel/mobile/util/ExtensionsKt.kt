/*
 * Parses dollar text, opens a browser or dialer, and styles one substring. dollarsToDouble goes
 * through dollarsToDecimal; openUrl and callPhone each start an activity and show a toast when
 * nothing handles it; setStyleForPath returns a new SpannableString with size, color and weight
 * spans on the first match of path.
 */
package com.garnorel.mobile.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.Toast
import com.garnorel.mobile.R
import java.math.BigDecimal

fun String.dollarsToDouble(): Double {
    return dollarsToDecimal().toDouble()
}

fun String.dollarsToDecimal(): BigDecimal {
    // Every non-digit is dropped and the last two digits are taken as cents, so "$1,234.5" becomes
    // "12345" and then 123.45.
    val cleanString = toCharArray().filter { it.isDigit() }.joinToString("")
    return if (cleanString.isEmpty()) {

        // Returned at scale 0, unlike the scale-2 result below.
        BigDecimal.ZERO
    } else {
        BigDecimal(cleanString).setScale(2, BigDecimal.ROUND_FLOOR).divide(
            BigDecimal(100), BigDecimal.ROUND_FLOOR
        )
    }
}

/**
 * Runs inside with(context), so startActivity and the toast use the given context.
 */
fun openUrl(context: Context, url: String) = with(context) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url)
    }
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, R.string.error_no_broswer, Toast.LENGTH_SHORT).show()
    }
}

fun callPhone(context: Context, number: String) = with(context) {
    // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
    val intent = Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:$number")
    }
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, R.string.error_no_phone, Toast.LENGTH_SHORT).show()
    }
}

fun String.setStyleForPath(
    path: String,
    fontSizeInPixel: Int,
    colorCode: String = "#FFFFFF",
    isNormal: Boolean = true,
    checkForZero: Boolean = false,
    isGray:Boolean =false
):SpannableString{
    val spannable = SpannableString(this)
    // Only the first occurrence is styled, and path must occur in the receiver: otherwise start is
    // -1 and setSpan rejects the range.
    val start = spannable.toString().indexOf(path)

    // The true flag makes AbsoluteSizeSpan read the size in density-independent pixels.
    spannable.setSpan(

        AbsoluteSizeSpan(fontSizeInPixel, true),
        start,
        start + path.length,
        0
    )

    // With checkForZero, gray is applied only to "0", "$0" or when isGray is set; otherwise no
    // color span is added and colorCode is unused.
    if(checkForZero){
        if(path=="0" || path=="$0"||isGray){
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#AFBCC4")),
                start,
                start + path.length,
                0
            )
        }

    }else {
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor(colorCode)),
            start,
            start + path.length,
            0
        )
    }

    spannable.setSpan(

        StyleSpan(if (isNormal) Typeface.NORMAL else Typeface.BOLD),

        start,

        start + path.length,

        0

    )

    return spannable

}
