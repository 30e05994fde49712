/*
 * A Material text field that adds an error drawable state and, on focus, hides the cursor in
 * e-mail fields on some device brands. Setting errorMessage drives errorEnabled, whose setter
 * calls refreshDrawableState, which in turn runs onCreateDrawableState to merge the error
 * attribute.
 */
package com.garnorel.mobile.util

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.garnorel.mobile.R

class LKETextInputEditText : TextInputEditText {

	internal companion object {
		val ERROR_STATE = intArrayOf(
			R.attr.state_error
		)
	}

	// Device brands on which the cursor is hidden when an e-mail field gains focus
	val brandsNeedingWorkaround = arrayOf(
		"redmi",
		"xiaomi",
		"poco",
		"pocophone"
	)

	var errorEnabled: Boolean = false
		set(value) {
			field = value
			refreshDrawableState()
		}

	/**
	 * A non-empty message turns the error state on, and an empty one turns it off.
	 */
	var errorMessage: String = ""
		set(value) {
			field = value
			errorEnabled = value.isNotEmpty()
		}

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	override fun onCreateDrawableState(extraSpace: Int): IntArray {
		// Asks for one extra slot so the single error attribute can be merged into the array.
		val drawableState = super.onCreateDrawableState(extraSpace + 1)
		if (errorEnabled) {
			mergeDrawableStates(drawableState, LKETextInputLayout.ERROR_STATE)
		}

		return drawableState
	}

	override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			when (inputType) {
				// Matches only the exact class-plus-variation value; extra flags such as
				// no-suggestions change inputType and skip the workaround.
				InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT -> // e-mail address
					if (brandsNeedingWorkaround.contains(Build.BRAND.lowercase())) {
						isCursorVisible = false
					}
				InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT -> // web e-mail address
					if (brandsNeedingWorkaround.contains(Build.BRAND.lowercase())) {
						isCursorVisible = false
					}
			}
		}

		super.onFocusChanged(focused, direction, previouslyFocusedRect)
	}
}
