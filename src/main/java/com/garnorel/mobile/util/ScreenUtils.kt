package com.garnorel.mobile.util

import android.content.Context

object ScreenUtils {

	/**
	 * Density-independent pixels to pixels for the context's screen, e.g. 32 dp is 64 px at 2x.
	 */
	@JvmStatic
	fun pxFromDp(context: Context, dp: Int): Float {
		return dp * context.resources.displayMetrics.density
	}
}
