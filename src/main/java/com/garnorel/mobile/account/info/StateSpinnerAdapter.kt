/*
 * Spinner adapter whose closed view shows the currently selected item, or emptyStateText until a
 * selection is recorded. The drop-down rows show every item in order. getSelectedString returns an
 * empty string while nothing is selected.
 */
package com.garnorel.mobile.account.info

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class StateSpinnerAdapter(
    context: Context,
    val layoutResource: Int,
    val items: List<String>,
    val emptyStateText: String
) : ArrayAdapter<String>(context, layoutResource, items) {

    /**
     * Null means no selection, so the placeholder text is shown.
     */
    private var selectedIndex: Int? = null

    private var androidInitializedSpinner = true

    /**
     * The index must lie within items, or getSelectedString and getView will throw.
     */
    fun setSelectedIndex(index: Int) {
        if (androidInitializedSpinner) {
            selectedIndex = index
        } else {
            androidInitializedSpinner = true
        }
    }

    fun getSelectedString(): String {
        return selectedIndex?.let {
            items[it]
        } ?: ""
    }

    /**
     * The closed view ignores position and shows the recorded selection instead.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val text = selectedIndex?.let {
            items[it]
        } ?: emptyStateText

        return createViewFromResource(position, convertView, parent, text)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return createViewFromResource(position, convertView, parent, items[position])
    }

    private fun createViewFromResource(position: Int, convertView: View?, parent: ViewGroup?, text: String): View {
        // convertView is reused as-is. The layout's root view must be a TextView, or the cast
        // fails.
        val view: TextView = convertView as TextView? ?: LayoutInflater.from(context)
            .inflate(layoutResource, parent, false) as TextView

        view.text = text

        return view
    }
}
