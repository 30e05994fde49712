/*
 * Runnable that makes the given view bold when run; the view must be a TextView.
 */
package com.garnorel.mobile.usage

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

internal class BoldTabRunnable(private val tv: View) : Runnable {
    override fun run() {
        (tv as TextView).setTypeface(null, Typeface.BOLD)
    }
}
