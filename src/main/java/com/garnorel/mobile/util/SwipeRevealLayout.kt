package com.garnorel.mobile.util

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Row with a drawer behind its content. The first child is the drawer, placed at the end edge;
 * the second child is the main view, which gives up the drawer's width at its end to reveal it, so
 * all of it stays in view beside the drawer. Opening and closing are driven by buttons, not by
 * gestures.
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
		setOpen(true)
	}

	fun closeViaButton() {
		setOpen(false)
	}

	internal fun setOpen(open: Boolean) {
		isClosed = !open
		requestLayout()
		onOpenChanged?.invoke(open)
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		if (!isClosed) {
			val main = getChildAt(1)
			measureChildWithMargins(main, widthMeasureSpec, getChildAt(0).measuredWidth, heightMeasureSpec, 0)
			setMeasuredDimension(measuredWidth, maxOf(measuredHeight, main.measuredHeight))
		}
	}
}
