/*
 * Wraps a ResourceDataSource so callers fetch resources by ID through one object, each method
 * passing its arguments to the matching data source method and returning that result as is. Its
 * only own work is packing vararg format arguments into an Array<Any>, the type the data source
 * takes for getString and getHtmlString.
 */
package com.garnorel.data

import android.graphics.drawable.Drawable

class ResourceRepository(private val dataSource: ResourceDataSource) {

    fun getString(id: Int): String {
        return dataSource.getString(id)
    }

    /**
     * A call with only an ID resolves to the overload above, since Kotlin prefers a non-vararg
     * match, so this one runs with at least one format argument.
     */
    fun getString(id: Int, vararg formatArgs: Any): String {
        // The spread builds an Array<Any> from the vararg, for example getString(id, 3, "x")
        // passes arrayOf(3, "x").
        return dataSource.getString(id, arrayOf(*formatArgs))
    }

    fun getHtmlString(id: Int): CharSequence {
        return dataSource.getHtmlString(id)
    }

    fun getHtmlString(id: Int, vararg formatArgs: Any): CharSequence {
        // Same packing as getString: getHtmlString(id, name) passes arrayOf(name) to the data
        // source.
        return dataSource.getHtmlString(id, arrayOf(*formatArgs))
    }

    fun getStringArray(id: Int): Array<String> {
        return dataSource.getStringArray(id)
    }

    fun getQuantityString(id: Int, quantity: Int): String {
        return dataSource.getQuantityString(id, quantity)
    }

    /**
     * formatArgs is one value passed through as is; formatting with several values goes through
     * getString with several arguments.
     */
    fun getQuantityString(id: Int, quantity: Int, formatArgs: Any): String {
        return dataSource.getQuantityString(id, quantity, formatArgs)
    }

    fun getText(id: Int): CharSequence {
        return dataSource.getText(id)
    }

    fun getText(id: Int, def: CharSequence): CharSequence {
        return dataSource.getText(id, def)
    }

    fun getTextArray(id: Int): Array<CharSequence> {
        return dataSource.getTextArray(id)
    }

    fun getQuantityText(id: Int, quantity: Int): CharSequence {
        return dataSource.getQuantityText(id, quantity)
    }

    fun getBoolean(id: Int): Boolean {
        return dataSource.getBoolean(id)
    }

    fun getDimension(id: Int): Float {
        return dataSource.getDimension(id)
    }

    fun getDimensionPixelOffset(id: Int): Int {
        return dataSource.getDimensionPixelOffset(id)
    }

    fun getDimensionPixelSize(id: Int): Int {
        return dataSource.getDimensionPixelSize(id)
    }

    fun getInteger(id: Int): Int {
        return dataSource.getInteger(id)
    }

    fun getIntArray(id: Int): IntArray {
        return dataSource.getIntArray(id)
    }

    fun getColor(id: Int): Int {
        return dataSource.getColor(id)
    }

    /**
     * A null from the data source is returned as is, so callers must handle a missing drawable.
     */
    fun getDrawable(id: Int): Drawable? {
        return dataSource.getDrawable(id)
    }
}
