/*
 * Implements ResourceDataSource by forwarding each lookup to the resources of the held Context.
 * Code that only knows the interface can therefore get strings, text, numbers, dimensions, colours
 * and drawables. No call adds caching or its own handling of missing ids.
 */
package com.garnorel.mobile.data

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.garnorel.data.ResourceDataSource

class AndroidResourceDataSource(private val context: Context) : ResourceDataSource {

    override fun getString(id: Int): String = context.resources.getString(id)

    /**
     * The * spreads the array, so each element fills its own placeholder. Without it, the whole
     * array would be one argument.
     */
    override fun getString(id: Int, formatArgs: Array<Any>): String = context.getString(id, *formatArgs)

    override fun getHtmlString(id: Int): CharSequence = Html.fromHtml(context.getString(id))

    /**
     * Formatting happens before HTML parsing, so markup inside an argument value is parsed too.
     */
    override fun getHtmlString(id: Int, formatArgs: Array<Any>): CharSequence = Html.fromHtml(context.getString(id, *formatArgs))

    override fun getStringArray(id: Int): Array<String> = context.resources.getStringArray(id)

    override fun getQuantityString(id: Int, quantity: Int): String = context.resources.getQuantityString(id, quantity)

    /**
     * formatArgs goes in as a single vararg element, so it fills only the first placeholder.
     */
    override fun getQuantityString(id: Int, quantity: Int, formatArgs: Any): String = context.resources.getQuantityString(id, quantity, formatArgs)

    override fun getQuantityText(id: Int, quantity: Int): CharSequence = context.resources.getQuantityText(id, quantity)

    override fun getText(id: Int): CharSequence = context.resources.getText(id)

    /**
     * Returns def instead of failing when the id has no resource.
     */
    override fun getText(id: Int, def: CharSequence): CharSequence = context.resources.getText(id, def)

    override fun getTextArray(id: Int): Array<CharSequence> = context.resources.getTextArray(id)

    override fun getBoolean(id: Int): Boolean = context.resources.getBoolean(id)

    /**
     * Returns the unrounded pixel value, for example 2.6.
     */
    override fun getDimension(id: Int): Float = context.resources.getDimension(id)

    override fun getDimensionPixelOffset(id: Int): Int = context.resources.getDimensionPixelOffset(id)

    /**
     * Rounds and keeps a non-zero size at least one pixel. So 2.6 gives 3 here but 2 from
     * getDimensionPixelOffset, and 0.3 gives 1 here but 0 there.
     */
    override fun getDimensionPixelSize(id: Int): Int = context.resources.getDimensionPixelSize(id)

    override fun getInteger(id: Int): Int = context.resources.getInteger(id)

    override fun getIntArray(id: Int): IntArray = context.resources.getIntArray(id)

    override fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    /**
     * A null theme means theme attributes in the drawable are not resolved.
     */
    override fun getDrawable(id: Int): Drawable? = ResourcesCompat.getDrawable(context.resources, id, null)
}
