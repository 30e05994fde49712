/*
 * Builds dismissible Balloon tooltips from tooltip_layout with text, an optional image and a close
 * button. create configures the popup, then sizes the text view with getTextWidth, which subtracts
 * the side margins, the layout's paddings and the close button width from the screen width. The
 * factory override delegates to create with no text and no image.
 */
package com.garnorel.mobile.util

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.marginEnd
import androidx.lifecycle.LifecycleOwner
import com.garnorel.mobile.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

class ToolTipUtils : Balloon.Factory() {

	/**
	 * These values feed both the builder margins and getTextWidth, so the text width and the popup
	 * inset stay consistent.
	 */
	private val leftMargin: Int = 32;
	private val rightMargin: Int = 32;

	fun create(context: Context, lifecycle: LifecycleOwner?, text: String, @DrawableRes imageResource: Int? = null): Balloon {

		val balloon = Balloon.Builder(context)
			.setLayout(R.layout.tooltip_layout)
			.setArrowSize(0)
			.setArrowOrientation(ArrowOrientation.BOTTOM)
			.setCornerRadius(10f)
			.setMarginRight(rightMargin)
			.setMarginLeft(leftMargin)
			.setMarginBottom(28)
			.setWidthRatio(1.0f)
			.setHeight(Int.MIN_VALUE)
			.setBackgroundColor(ContextCompat.getColor(context, R.color.tooltip_background))
			.setBalloonAnimation(BalloonAnimation.FADE)
			.setLifecycleOwner(lifecycle)
			.build()

		val tooltipText = balloon.getContentView().findViewById<View>(R.id.bodyText) as TextView
		tooltipText.layoutParams.width = getTextWidth(context, balloon)
		tooltipText.text = text

		val tooltipImage = balloon.getContentView().findViewById<View>(R.id.imageView) as ImageView
		if (imageResource != null) {
			tooltipImage.visibility = View.VISIBLE
			tooltipImage.setImageResource(imageResource)
		} else {
			tooltipImage.visibility = View.GONE
		}

		val closeButton = balloon.getContentView().findViewById<View>(R.id.closeButton) as ImageButton
		closeButton.setOnClickListener { balloon.dismiss() }

		// Tapping anywhere on the balloon dismisses it, as the close button does.
		balloon.setOnBalloonClickListener {
			balloon.dismiss()
		}

		return balloon
	}

	/**
	 * Get the width of the Tooltip text (which will in turn be the width
	 * of the Tooltip popup)
	 * @return The width, in pixels
	 */
	private fun getTextWidth(context: Context, balloon: Balloon): Int {
		val view = balloon.getContentView()
		// Resources.getSystem() gives the whole display's metrics, not those of the activity
		// window.
		val displayMetrics = Resources.getSystem().displayMetrics
		// Both margins go through ScreenUtils.pxFromDp before they are subtracted from the pixel
		// width.
		val leftMargin: Int = ScreenUtils.pxFromDp(context, this.leftMargin).toInt()
		val rightMargin: Int = ScreenUtils.pxFromDp(context, this.rightMargin).toInt()

		val rootLayout = view.findViewById<View>(R.id.rootLayout) as LinearLayout
		val mainContentLayout = view.findViewById<View>(R.id.mainContentLayout) as LinearLayout
		val closeButton = view.findViewById<View>(R.id.closeButton) as ImageButton
		val rootPaddingStart = rootLayout.paddingStart
		val mainContentMarginEnd = mainContentLayout.marginEnd
		val closeButtonWidth = closeButton.layoutParams.width
		val rootPaddingEnd = rootLayout.paddingEnd

		// Example: a 1080 px screen with 84 px margins, 16 px paddings, an 8 px content margin and
		// a 48 px button gives 1080 - (84+16+8+48+16+84) = 824. A close button width of
		// WRAP_CONTENT is the constant -2, which would add 2 instead.
		return displayMetrics.widthPixels - (leftMargin + rootPaddingStart + mainContentMarginEnd + closeButtonWidth +
				rootPaddingEnd + rightMargin)
	}

	override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
		return create(context, lifecycle, "")
	}
}
