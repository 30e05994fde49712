package com.garnorel.mobile.bank

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * Adapter for choosing from a list of account types. Intended to by used in
 * spinners to display the selected account type and drop down to show all
 * the possible choices from an array of strings.
 */
class AccountTypeSpinnerAdapter(context: Context,
                                @param:LayoutRes val layoutResource: Int,
                                val items: List<String>,
                                val emptyStateText: String) : ArrayAdapter<String>(context, layoutResource, items) {

    private var selectedIndex: Int? = null
    private var androidInitializedSpinner = false

    fun setSelectedIndex(index: Int) {
        // As expected, Android fires an onItemSelected when you just create
        // the spinner and mounts it in the view hierarchy. This should be
        // ignored and not reflected in the adapter
        if (androidInitializedSpinner) {
            selectedIndex = index
        } else {
            androidInitializedSpinner = true
        }
    }

    fun getSelectedString(): String {
        // Returns an empty string, not emptyStateText, while nothing is selected.
        return selectedIndex?.let { items[it] } ?: ""
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Position is ignored, so the closed spinner always shows the adapter's own selection. It
        // shows emptyStateText until a second setSelectedIndex call has been recorded.
        val text = selectedIndex?.let { items[it] } ?: emptyStateText
        return createViewFromResource(position, convertView, parent, text)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Drop-down rows always show their own item, whatever is selected.
        return createViewFromResource(position, convertView, parent, items[position])
    }

    private fun createViewFromResource(position: Int,
                                       convertView: View?,
                                       parent: ViewGroup?,
                                       text: String): View {
        val view: TextView
        // The layout's root view must be a TextView or the cast throws. A recycled convertView is
        // reused and only its text is replaced.
        view = if (convertView == null) {
            LayoutInflater.from(context).inflate(layoutResource, parent, false) as TextView
        } else {
            convertView as TextView
        }
        view.text = text
        return view
    }
}
