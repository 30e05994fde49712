/*
 * Declares the lookups by integer resource ID that ResourceRepository forwards to, covering
 * strings, HTML text, plurals, arrays, dimensions, integers, colors and drawables.
 */
package com.garnorel.data

import android.graphics.drawable.Drawable

interface ResourceDataSource {
    fun getString(id: Int): String
    /**
     * Format arguments arrive here as an array; ResourceRepository packs its vararg into one
     * before calling.
     */
    fun getString(id: Int, formatArgs: Array<Any>): String
    fun getHtmlString(id: Int): CharSequence
    fun getHtmlString(id: Int, formatArgs: Array<Any>): CharSequence
    fun getStringArray(id: Int): Array<String>
    fun getQuantityString(id: Int, quantity: Int): String
    /**
     * Unlike the getString overloads, the quantity form takes one Any as its format argument, not
     * an array.
     */
    fun getQuantityString(id: Int, quantity: Int, formatArgs: Any): String
    fun getText(id: Int): CharSequence
    fun getText(id: Int, def: CharSequence): CharSequence
    fun getTextArray(id: Int): Array<CharSequence>
    fun getQuantityText(id: Int, quantity: Int): CharSequence
    fun getBoolean(id: Int): Boolean
    fun getDimension(id: Int): Float
    fun getDimensionPixelOffset(id: Int): Int
    fun getDimensionPixelSize(id: Int): Int
    fun getInteger(id: Int): Int
    fun getIntArray(id: Int): IntArray
    fun getColor(id: Int): Int
    fun getDrawable(id: Int): Drawable?
}
