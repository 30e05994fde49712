package com.garnorel.mobile.util

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Row with a drawer behind its content. The first child is the drawer, placed at the end edge;
 * the second child is the main view, which slides toward the start by the drawer's width to reveal
 * it. Opening and closing are driven by buttons, not by gestures.
 */
class SwipeRevealLayout : FrameLayout {

	var isClosed: Boolean = true
		private set

	/**
	 * Told of every open (true) or close (false); set by ViewBinderHelper.
	 */
	internal var onOpenChanged: ((Boolean) -> Unit)? = null

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	fun openViaButton() {
		setOpen(true, true)
	}

	fun closeViaButton() {
		setOpen(false, true)
	}

	internal fun setOpen(open: Boolean, animate: Boolean) {
		isClosed = !open
		val offset = mainOffset()
		if (animate) {
			getChildAt(1).animate().translationX(offset)
		} else {
			getChildAt(1).translationX = offset
		}
		onOpenChanged?.invoke(open)
	}

	override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
		super.onLayout(changed, left, top, right, bottom)
		// A state set before the first layout, when the drawer had no width yet, is applied here.
		getChildAt(1).translationX = mainOffset()
	}

	private fun mainOffset(): Float = if (isClosed) 0f else -getChildAt(0).width.toFloat()
}
