/*
 * A URL span that keeps the default link styling but drops the underline.
 */
package com.garnorel.mobile.util

import android.text.TextPaint
import android.text.style.URLSpan

class LinkSpanNoUnderline(p_Link: String) : URLSpan(p_Link) {

	override fun updateDrawState(p_DrawState: TextPaint) {
		super.updateDrawState(p_DrawState)
		p_DrawState.isUnderlineText = false
	}
}
