package com.garnorel.mobile.util

import android.text.Spannable
import android.text.style.URLSpan

/**
 * Swaps every link span of this text for a LinkSpanNoUnderline in place, so links keep working
 * but lose their underline. Only a Spannable (such as the text of a linkified TextView) can be
 * changed; other text is left as it is.
 */
fun CharSequence.removeUnderlines() {
	val spannable = this as? Spannable ?: return
	for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
		val start = spannable.getSpanStart(span)
		val end = spannable.getSpanEnd(span)
		spannable.removeSpan(span)
		spannable.setSpan(LinkSpanNoUnderline(span.url), start, end, 0)
	}
}
