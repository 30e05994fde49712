/*
 * Both setSelection overloads use the same compare-then-notify steps.
 */
package com.garnorel.mobile.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 *  Spinner that also notifies its listener when the already selected
 *  item is selected again.
 */
class NoDefaultSpinner : AppCompatSpinner {

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

	override fun setSelection(position: Int, animate: Boolean) {
		// Compared before the superclass call, because afterwards the two normally match. Example:
		// with item 2 selected, setSelection(2) makes this true and the listener fires from here;
		// setSelection(3) leaves it false and the superclass handles notification.
		val sameSelected = position == selectedItemPosition
		super.setSelection(position, animate)
		if (sameSelected) {
			onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
		}
	}

	override fun setSelection(position: Int) {
		val sameSelected = position == selectedItemPosition
		super.setSelection(position)
		if (sameSelected) {
			onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
		}
	}
}
