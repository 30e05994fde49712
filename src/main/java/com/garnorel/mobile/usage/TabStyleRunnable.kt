/*
 * Runnable that applies the given typeface style to a view, which must be a TextView.
 */
package com.garnorel.mobile.usage

import android.view.View
import android.widget.TextView

internal class TabStyleRunnable(private val tv: View, private val style: Int) : Runnable {
    override fun run() {
        (tv as TextView).setTypeface(null, style)
    }
}
