/*
 * A Material input layout that styles its hint and mirrors its error into a drawable state.
 * setError sets errorState, passes it to a focused LKETextInputEditText inside, refreshes
 * drawables, then hands the text to the superclass.
 */
package com.garnorel.mobile.util

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.material.textfield.TextInputLayout
import com.garnorel.mobile.R

class LKETextInputLayout : TextInputLayout {

	internal companion object {
		val ERROR_STATE = intArrayOf(
			R.attr.state_error
		)
	}

	var errorState: Boolean = false
		set(value) {
			field = value
			refreshDrawableState()
		}

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	override fun setHint(hint: CharSequence?) {
		if (hint != null) {
			// The whole hint is spanned bold and dark_black from index 0 to its length; a null
			// hint skips styling.
			val spannableHint = SpannableString(hint)
			spannableHint.setSpan(StyleSpan(Typeface.BOLD), 0, hint.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
			spannableHint.setSpan(
				ForegroundColorSpan(context.getColor(R.color.dark_black)),
				0,
				hint.length,
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE
			)
			super.setHint(spannableHint)
		} else {
			super.setHint(hint)
		}
	}

	override fun setError(errorText: CharSequence?) {
		// Both null and an empty string clear the error state.
		errorState = ! TextUtils.isEmpty(errorText)

		// Looks only at the focused child of each direct ViewGroup child, so an unfocused edit
		// text keeps its previous errorEnabled.
		children.forEach { v ->
			if (v is ViewGroup) {
				val focusedChild = v.focusedChild
				if (focusedChild is LKETextInputEditText) {
					focusedChild.errorEnabled = errorState
				}
			}
		}

		refreshDrawableState()
		super.setError(errorText)
	}

	override fun onCreateDrawableState(extraSpace: Int): IntArray {
		val drawableState = super.onCreateDrawableState(extraSpace + 1)
		if (errorState) {
			mergeDrawableStates(drawableState, ERROR_STATE)
		}

		return drawableState
	}
}
