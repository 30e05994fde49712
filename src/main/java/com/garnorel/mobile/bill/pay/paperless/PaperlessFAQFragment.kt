/*
 * Shows a scrollable sheet of twelve collapsible FAQ items, at most one of them open at a time.
 * onViewCreated gathers each item's content, expand toggle and back to top view into three lists
 * indexed 0 to 11, and registers the fragment as their click listener. onClick reads a toggle's
 * tag as its index, closes the item recorded in lastTag, and opens the tapped one unless it was
 * the open one. After an item expands, the sheet scrolls to its toggle. The exit button asks the
 * host to hide the FAQ only when the host is a PaperlessInitialScreenActivity.
 */
package com.garnorel.mobile.bill.pay.paperless

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.util.ViewCollapseUtil

class PaperlessFAQFragment : Fragment(), View.OnClickListener
{
    /**
     * The FAQ items are kept in three lists sharing the same index:
     * the collapsible content, the back to top headers and the expand toggles.
     */
    lateinit var viewModel: PaperlessFAQViewModel
    // Index of the open item, or -1 when none is open; closeTag and openTag are only called
    // through onClick so the icons stay in step with it.
    var lastTag = -1
    lateinit var textViews : MutableList<LinearLayout>
    lateinit var expandViews : MutableList<ImageView>
    lateinit var backToTopViews : MutableList<TextView>

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The retained fragment object outlives its view, so every view list is rebuilt in
        // onViewCreated against the new layout.
        retainInstance = true

        // Scoped to the host activity, so fragments of that activity share one instance; the cast
        // throws if the host is not an AppCompatActivity.
        viewModel = ViewModelProvider(activity as AppCompatActivity, LKEViewModelFactory ).get(PaperlessFAQViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val view = inflater.inflate(R.layout.paperless_faq_sheet, container,false)
        // The binding is not kept; views are looked up by id below.
        DataBindingUtil.bind<ViewDataBinding>(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // A rebuilt view starts with every item collapsed.
        lastTag = -1

        // Item n goes at index n-1, and onClick uses each toggle's tag as that index, so the
        // layout's tags must be 0 to 11 in this order.
        textViews = ArrayList()
        textViews.add(requireView().findViewById(R.id.item1_text))
        textViews.add(requireView().findViewById(R.id.item2_text))
        textViews.add(requireView().findViewById(R.id.item3_text))
        textViews.add(requireView().findViewById(R.id.item4_text))
        textViews.add(requireView().findViewById(R.id.item5_text))
        textViews.add(requireView().findViewById(R.id.item6_text))
        textViews.add(requireView().findViewById(R.id.item7_text))
        textViews.add(requireView().findViewById(R.id.item8_text))
        textViews.add(requireView().findViewById(R.id.item9_text))
        textViews.add(requireView().findViewById(R.id.item10_text))
        textViews.add(requireView().findViewById(R.id.item11_text))
        textViews.add(requireView().findViewById(R.id.item12_text))

        backToTopViews = ArrayList()
        backToTopViews.add(requireView().findViewById(R.id.item1_btt))
        backToTopViews.add(requireView().findViewById(R.id.item2_btt))
        backToTopViews.add(requireView().findViewById(R.id.item3_btt))
        backToTopViews.add(requireView().findViewById(R.id.item4_btt))
        backToTopViews.add(requireView().findViewById(R.id.item5_btt))
        backToTopViews.add(requireView().findViewById(R.id.item6_btt))
        backToTopViews.add(requireView().findViewById(R.id.item7_btt))
        backToTopViews.add(requireView().findViewById(R.id.item8_btt))
        backToTopViews.add(requireView().findViewById(R.id.item9_btt))
        backToTopViews.add(requireView().findViewById(R.id.item10_btt))
        backToTopViews.add(requireView().findViewById(R.id.item11_btt))
        backToTopViews.add(requireView().findViewById(R.id.item12_btt))

        for(element in backToTopViews)
        {
            element.setOnClickListener(this)
        }

        expandViews = ArrayList()
        expandViews.add(requireView().findViewById(R.id.item1_expand))
        expandViews.add(requireView().findViewById(R.id.item2_expand))
        expandViews.add(requireView().findViewById(R.id.item3_expand))
        expandViews.add(requireView().findViewById(R.id.item4_expand))
        expandViews.add(requireView().findViewById(R.id.item5_expand))
        expandViews.add(requireView().findViewById(R.id.item6_expand))
        expandViews.add(requireView().findViewById(R.id.item7_expand))
        expandViews.add(requireView().findViewById(R.id.item8_expand))
        expandViews.add(requireView().findViewById(R.id.item9_expand))
        expandViews.add(requireView().findViewById(R.id.item10_expand))
        expandViews.add(requireView().findViewById(R.id.item11_expand))
        expandViews.add(requireView().findViewById(R.id.item12_expand))

        for(element in expandViews)
        {
            element.setOnClickListener(this)
        }

        // Hosted by any other activity, the exit button does nothing.
        requireView().findViewById<ImageView>(R.id.exit_button).setOnClickListener {
            if(activity is PaperlessInitialScreenActivity)
                (activity as PaperlessInitialScreenActivity).hideFAQ()
        }
    }

    fun closeTag(tag: Int)
    {
        // A tag outside 0 to 11 throws IndexOutOfBoundsException here.
        expandViews[tag].setImageDrawable(resources.getDrawable(R.drawable.ic_plus_blue))

        ViewCollapseUtil.collapse(textViews[tag], 500)
    }

    fun openTag(tag: Int)
    {
        expandViews[tag].setImageDrawable(resources.getDrawable(R.drawable.ic_minus_blue))

        // The callback passed to expand scrolls the sheet to this item's toggle.
        ViewCollapseUtil.expand(textViews[tag], 500) { doScroll(expandViews[tag]) }
    }

    private fun doScroll(v: View?)
    {
        // Posting defers the scroll to a later pass of the message queue; the target is 20 pixels
        // above the toggle's top.
        requireView().findViewById<ScrollView>(R.id.faq_scrollview).post {
            kotlin.run {
                if (v != null) {
                    requireView().findViewById<ScrollView>(R.id.faq_scrollview).smoothScrollTo(0, v.top -20)
                }
            }
        }
    }

    override fun onClick(v: View?)
    {
        if(v is ImageView) {
            // Example: with lastTag 2, tapping the toggle tagged 5 closes 2, opens 5 and sets
            // lastTag to 5; tapping 5 again closes it and resets lastTag to -1. A missing or
            // non-numeric tag throws NumberFormatException.
            val tag = v.tag.toString().toInt()

            if (lastTag != -1) closeTag(lastTag)

            if (tag != lastTag) {
                openTag(tag)
                lastTag = tag
            }
            else lastTag = -1
        }
        else if(v is TextView)
        {
            // Back to top views are TextViews; tapping one scrolls the sheet to the top and leaves
            // the open item expanded.
            requireView().findViewById<ScrollView>(R.id.faq_scrollview).post {
                kotlin.run {
                    if (v != null) {
                        requireView().findViewById<ScrollView>(R.id.faq_scrollview).smoothScrollTo(0, 0)
                    }
                }
            }
        }
    }
}
