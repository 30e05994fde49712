/*
 * Builds MPAndroidChart LineDataSet objects from chart entries in three preset styles. One is a
 * blue line with a gradient fill and blank point labels. The other two draw a white fill from the
 * line up to a caller-given top value. Each factory creates a fresh data set with an empty label
 * and configures it in one apply block. Callers supply a context for colors and drawables, the
 * entries and, for the white variants, the axis maximum.
 */
package com.garnorel.mobile.usage

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.garnorel.mobile.R

abstract class LineDataSetUtil {
    companion object {
        /**
         * Draws a blue line and solid blue circles with the gradient drawable filled below the
         * line. Values are enabled at size 12, but EmptyValueFormatter turns each point label into
         * an empty string, so no text shows.
         */
        fun blueGradientLineDataSet(context: Context, entries: List<Entry>): LineDataSet {
            val lineDataSet = LineDataSet(entries, "")
            lineDataSet.apply {
                fillDrawable = ContextCompat.getDrawable(context, R.drawable.gradient_bg)
                color = ContextCompat.getColor(context, R.color.primary_blue)
                circleRadius = 5f
                setDrawCircleHole(false)
                lineWidth = 1.5f
                isHighlightEnabled = false // No horizontal line
                valueTextSize = 12f
                valueFormatter = EmptyValueFormatter()
                setCircleColor(ContextCompat.getColor(context, R.color.primary_blue))
                setDrawFilled(true)
                setDrawValues(true)
            }
            return lineDataSet
        }

        /**
         * Returns an empty label for every point, so a data set can keep value drawing on without
         * showing any text.
         */
        class EmptyValueFormatter : ValueFormatter() {
            override fun getPointLabel(entry: Entry?): String {// return your empty string here
                return ""
            }
        }

        /**
         * Draws a blue line whose fill is solid white from each point up to leftAxisMaximum,
         * hiding the chart area above the curve.
         */
        fun topWhiteFillLineDataSet(
            context: Context,
            entries: List<Entry>,
            leftAxisMaximum: Float
        ): LineDataSet {
            val lineDataSet = LineDataSet(entries, "")
            lineDataSet.apply {
                fillColor = Color.WHITE
                fillAlpha = 255
                lineWidth = 1.5f
                color = ContextCompat.getColor(context, R.color.primary_blue)
                circleRadius = 5f
                setDrawCircleHole(false)
                setCircleColor(ContextCompat.getColor(context, R.color.primary_blue))
                isHighlightEnabled = false // No horizontal line
                valueTextSize = 0f
                circleHoleColor = ContextCompat.getColor(context, R.color.primary_blue)
                setDrawFilled(true)
                setDrawValues(false)
                // Returning leftAxisMaximum as the fill line makes the fill run upward to that
                // value instead of down to the axis. For example, with a maximum of 100, a point
                // at 40 is filled white from 40 to 100.
                fillFormatter = IFillFormatter { dataSet, dataProvider -> leftAxisMaximum }
                // This later call overrides the blue circle color set above, so the circles end up
                // colorPrimary.
                setCircleColor(ContextCompat.getColor(context, R.color.colorPrimary))
                setDrawCircleHole(false)
            }
            return lineDataSet
        }

        fun topWhiteFillTransparentLineDataSet(
            context: Context,
            entries: List<Entry>,
            leftAxisMaximum: Float
        ): LineDataSet {
            val lineDataSet = LineDataSet(entries, "")
            lineDataSet.apply {
                fillColor = Color.WHITE
                fillAlpha = 255
                lineWidth = 1f
                // The line and circles are transparent, so only the opaque white fill above the
                // data is visible.
                color = Color.TRANSPARENT
                isHighlightEnabled = false // No horizontal line
                setDrawValues(false)
                fillFormatter = IFillFormatter { dataSet, dataProvider -> leftAxisMaximum }
                setDrawFilled(true)
                setCircleColor(Color.TRANSPARENT)
                setDrawCircleHole(false)
            }
            return lineDataSet
        }
    }
}
