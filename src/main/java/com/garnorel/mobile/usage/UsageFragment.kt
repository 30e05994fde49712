/*
 * Shows an account's electric or gas history as a six-month line chart, with optional cards
 * comparing the current calendar month against the same month a year earlier. Taps, tabs and the
 * spinner write flags such as showCost, showElectric and showCurrentMonths to an activity-scoped
 * UsageViewModel. The view model's property changes come back through onPropertyChanged, which
 * calls renderGraphForCurrentState. That method picks a layout state and calls initLineChart,
 * which calls setDataToLineChart. setDataToLineChart stores the list in newList and calls
 * buildMonthArrays before it reads currentMonthArray or priorMonthArray, so that order must hold;
 * MyAxisFormatter reads the same month arrays.
 */
package com.garnorel.mobile.usage

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.children
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.android.material.tabs.TabLayout
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.account.BaseAccountPickerFragment
import com.garnorel.mobile.usage.history.UsageTableActivity
import com.garnorel.mobile.usage.history.UsageTableItemViewModel
import com.garnorel.mobile.util.ToolTipUtils
import com.garnorel.mobile.util.averageExcludingNan
import com.garnorel.mobile.util.getMonthAbbr
import com.garnorel.mobile.util.month
import com.garnorel.mobile.util.openUrl
import com.garnorel.mobile.util.setStyleForPath
import com.garnorel.mobile.util.year
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

class UsageFragment : BaseAccountPickerFragment() {
    companion object {
        val AUTHORIZED_USER = "authorized user"
    }

    /**
     * Set in onCreate. Every other method reads it without a check, so none of them may run before
     * onCreate.
     */
    lateinit var viewModel: UsageViewModel
    /**
     * Usage list of the chart being drawn. setDataToLineChart assigns it just before
     * buildMonthArrays, which searches it for a bill in the current calendar month.
     */
    var newList: List<UsageTableItemViewModel> = ArrayList()
    /**
     * Six calendars for the recent half-year window, oldest first. buildMonthArrays rebuilds it,
     * and the chart loop and MyAxisFormatter index it 0..5.
     */
    var currentMonthArray = ArrayList<Calendar>()
    /**
     * Six calendars for the six months before the currentMonthArray window, oldest first. The
     * chart reads it when showCurrentMonths is false.
     */
    var priorMonthArray = ArrayList<Calendar>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the hosting activity through requireActivity, so the same view model instance
        // survives this fragment's view being recreated and keeps its flags.
        viewModel = ViewModelProvider(requireActivity(), LKEViewModelFactory).get(UsageViewModel::class.java)
        // Registered here and removed in onDestroy. The longer-lived view model therefore drops
        // its reference to the callback when this fragment is destroyed.
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
    }

    override fun onDestroy() {
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_usage, container, false)
    }

    override val refreshLayout: SwipeRefreshLayout? get() {
        // Looked up on every access through requireView, so it can only be read while the fragment
        // has a view.
        return requireView().findViewById(R.id.refreshLayout)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initial load. Results arrive later through property-change callbacks to
        // onPropertyChanged, not as a return value.
        viewModel.fetchData(false)

        requireView().findViewById<Button>(R.id.errorLoadingTryAgainButton).setOnClickListener {
            viewModel.fetchData(false)
        }

        requireView().findViewById<CardView>(R.id.usageTableButton).setOnClickListener {
            startActivity(Intent(requireContext(), UsageTableActivity::class.java))
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            // The swipe indicator is hidden at once. Loading progress is shown instead by
            // chartProgressView when the view model's loading property changes.
            requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
            // Only pull-to-refresh passes true; the initial load, the retry button and an account
            // change pass false.
            viewModel.fetchData(true)
        }

        // Bolds the first cost/usage tab at start-up to match how onTabSelected styles a selected
        // tab. The listener below is added afterwards, so it does not run for the initial
        // selection. The typeface change is posted to the view's queue rather than applied
        // immediately.
        requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.view?.children?.firstOrNull { it is TextView }?.let {
            val tv = it as TextView
            tv.post { tv.setTypeface(null, Typeface.BOLD) }
        }

        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Returns the tab that is leaving selection to the normal typeface.
                setStyleForTab(tab!!, 0)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Tab 0 means cost and tab 1 means usage. onPropertyChanged re-renders only
                    // for the history lists, showElectric and loading, so the chart picks up this
                    // flag on the next of those renders.
                    viewModel.showCost = tab.position == 0

                    setStyleForTab(tab, 1)
                }

                // The info icon explains usage units only. It is hidden on the cost tab and shown
                // on the usage tab, or when tab is null.
                requireView().findViewById<ImageView>(R.id.usage_button).visibility = if (tab != null && tab.position == 0) View.GONE else View.VISIBLE
            }

            // style is a Typeface style: 0 = normal, 1 = bold
            fun setStyleForTab(tab: TabLayout.Tab, style: Int) {
                // Styles only the first TextView child of the tab view; a tab view without one is
                // left unchanged.
                tab.view.children.firstOrNull { it is TextView }?.let {
                    val tv = it as TextView
                    tv.post { tv.setTypeface(null, style) }
                }
            }
        })

        requireView().findViewById<TabLayout>(R.id.geTabLayout).addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Position 0 selects electric and any other position selects gas.
                    // onPropertyChanged redraws the chart on a showElectric change.
                    viewModel.showElectric = tab.position == 0

                    if (tab.position == 0) {
                        // Relabels the usage tab with the electric unit so that it matches the
                        // chart now shown.
                        requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)?.text = "Usage (kWh)"
                        // If the usage tab is the selected one, it is bolded again after its text
                        // changes, keeping it in line with onTabSelected.
                        if (requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)?.isSelected!!) {
                            requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)
                                ?.let { setStyleForTab(it, 1) }
                        }
                    } else {
                        // Relabels the usage tab with the gas unit.
                        requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)?.text = "Usage (CCF)"
                        if (requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)?.isSelected!!) {
                            requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)
                                ?.let { setStyleForTab(it, 1) }
                        }
                    }
                }
            }

            // style is a Typeface style: 0 = normal, 1 = bold
            fun setStyleForTab(tab: TabLayout.Tab, style: Int) {
                tab.view.children.firstOrNull { it is TextView }?.let {
                    val tv = it as TextView
                    tv.post { tv.setTypeface(null, style) }
                }
            }
        })

        // The tooltip text depends on the energy type, because the icon explains either kWh or
        // CCF.
        requireView().findViewById<ImageView>(R.id.usage_button).setOnClickListener { view ->
            if (viewModel.showElectric) {
                ToolTipUtils()
                    .create(requireContext(), this, getString(R.string.usage_kwh_msg))
                    .show(view)
            } else {
                ToolTipUtils()
                    .create(requireContext(), this, getString(R.string.usage_ccf_msg))
                    .show(view)
            }

        }

        requireView().findViewById<TextView>(R.id.usageTableInfoMessage).setOnClickListener {
            // The info message doubles as a link that opens the energy-efficiency tips URL from
            // resources.
            openUrl(requireContext(), getString(R.string.energy_efficiency_tips_link))
        }

        // Month-window labels for the spinner. The listener below treats position 0 as the recent
        // window and any other position as the prior one.
        val monthArray = resources.getStringArray(R.array.month_selection_array)
        // The spinner is set up only when the inflated layout contains it.
        if (requireView().findViewById<Spinner>(R.id.spinner_month_selection) != null) {
            val monthAdapter = ArrayAdapter(requireContext(), R.layout.item_spinner_blue, monthArray)
            requireView().findViewById<Spinner>(R.id.spinner_month_selection).adapter = monthAdapter
            requireView().findViewById<Spinner>(R.id.spinner_month_selection).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>) {
                }

                // Any position other than 0 sets showCurrentMonths to false, so setDataToLineChart
                // reads priorMonthArray.
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Spinner selection: index 0 = most recent 6 months, index 1 = prior 6 months
                    viewModel.showCurrentMonths = position == 0
                }
            }
        }

        // The string resource holds HTML markup, which is rendered as styled text in this message.
        requireView().findViewById<TextView>(R.id.usageTableInfoMessage).text =
            Html.fromHtml(getString(R.string.usage_table_info_msg))
    }

    /**
     * Applies fixed axis and chart styling, then fills the chart through setDataToLineChart. It
     * runs on every render, so each call reapplies the same settings before replacing the data.
     */
    private fun initLineChart(lineChart: LineChart, usageItemsList: List<UsageTableItemViewModel>) {
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.xAxis.apply {
            setDrawGridLines(true)
            setDrawAxisLine(false)
            setDrawGridLinesBehindData(true)
            axisLineWidth = 0f
        }
        lineChart.setDrawBorders(false)
        lineChart.setExtraRightOffset(25f)
        lineChart.setExtraTopOffset(5f)


        lineChart.axisLeft.apply {
            axisLineWidth = 0f
        }
        lineChart.axisRight.isEnabled = false
        lineChart.legend.isEnabled = false
        lineChart.description.isEnabled = false
        lineChart.setScaleEnabled(false)

        // Forces exactly three evenly spaced left-axis labels from 0 to the axis maximum. For
        // example, when setDataToLineChart sets the maximum to 300, the labels are 0, 150 and 300.
        lineChart.axisLeft.setLabelCount(3, true)
        lineChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            valueFormatter = MyAxisFormatter()
            // The chart draws no x labels of its own, so labels from MyAxisFormatter are not
            // drawn. Month names and values appear in the separate graph_label and point_label
            // views instead.
            setDrawLabels(false)
            // A granularity of 1 keeps x steps on whole indices, matching the six monthly entries
            // at x 0..5.
            granularity = 1f

        }
        lineChart.axisLeft.apply {
            valueFormatter = YFormatter()
            // Pins the bottom of the axis at zero. setDataToLineChart sets the top from the data.
            axisMinimum = 0f
        }
        lineChart.xAxis.xOffset = 30f
        setDataToLineChart(lineChart, usageItemsList)

    }

    /**
     * Fills two cards that compare this calendar month with the same month last year, plus a
     * summary line. Text is written only when either history list has more than 12 items;
     * otherwise the cards keep whatever they showed before. Every matching item is collected,
     * which is why averages are shown.
     */
    private fun createTempCards() {
        // Each flag is true only for a non-empty list with more than 12 items.
        val gasOver12: Boolean = if (viewModel.gasHistoryListItems.isNotEmpty()) {
            viewModel.gasHistoryListItems.size > 12
        } else {
            false
        }

        val elecOver12: Boolean = if (viewModel.electricHistoryListItems.isNotEmpty()) {
            viewModel.electricHistoryListItems.size > 12
        } else {
            false
        }

        val currentTempArray = ArrayList<Double>()
        val priorTempArray = ArrayList<Double>()
        val currentElectricUsageArray = ArrayList<Int>()
        val priorElectricUsageArray = ArrayList<Int>()
        val currentGasUsageArray = ArrayList<Int>()
        val priorGasUsageArray = ArrayList<Int>()
        val currentElecCostArray = ArrayList<Double>()
        val priorElecCostArray = ArrayList<Double>()
        val currentGasCostArray = ArrayList<Double>()
        val priorGasCostArray = ArrayList<Double>()
        val twelveMonthGasCostArray = ArrayList<Double>()
        val twelveMonthElecCostArray = ArrayList<Double>()
        val twelveMonthGasUsageArray = ArrayList<Int>()
        val twelveMonthElecUsageArray = ArrayList<Int>()
        val calendar = Calendar.getInstance()
        val currentYear: Int = calendar[Calendar.YEAR]
        // Adds 1 because Calendar.MONTH counts from 0, while it is compared with eBillingMonth
        // below. For example, Calendar.MONTH 2 becomes 3.
        val currentMonth: Int = calendar[Calendar.MONTH] + 1
        val priorYear: Int = calendar[Calendar.YEAR] - 1

        if (gasOver12 || elecOver12) {

            // Electric items feed the shared temperature lists and the electric usage and cost
            // lists. For any item that is read, usageDetails is dereferenced with !!, so a null
            // there throws.
            for (usageTableItemViewModel in viewModel.electricHistoryListItems) {
                if (usageTableItemViewModel.usageHistory.eBillingMonth.toInt() == currentMonth && usageTableItemViewModel.usageHistory.eBillingYear.toInt() == currentYear) {
                    currentTempArray.add(usageTableItemViewModel.usageHistory.usageDetails?.eAverageTemp!!.toDouble())
                    currentElectricUsageArray.add(usageTableItemViewModel.usageHistory.usageDetails?.eConsumption!!.toInt())
                    currentElecCostArray.add(usageTableItemViewModel.usageHistory.eBilledAmount.toDouble())
                }

                // The same month one year earlier goes into the prior lists.
                if (usageTableItemViewModel.usageHistory.eBillingMonth.toInt() == currentMonth
                    && usageTableItemViewModel.usageHistory.eBillingYear.toInt() == priorYear
                ) {
                    priorTempArray.add(usageTableItemViewModel.usageHistory.usageDetails?.eAverageTemp!!.toDouble())
                    priorElectricUsageArray.add(usageTableItemViewModel.usageHistory.usageDetails?.eConsumption!!.toInt())
                    priorElecCostArray.add(usageTableItemViewModel.usageHistory.eBilledAmount.toDouble())
                }
                // Every electric item is added here whatever its date, so the twelve-month average
                // covers the whole list, not exactly twelve months.
                twelveMonthElecCostArray.add(usageTableItemViewModel.usageHistory.eBilledAmount.toDouble())
                twelveMonthElecUsageArray.add(usageTableItemViewModel.usageHistory.usageDetails?.eConsumption!!.toInt())
            }

            // Mirrors the electric loop but adds to the same temperature lists, so an average
            // temperature can mix electric and gas bills.
            for (usageTableItemViewModel in viewModel.gasHistoryListItems) {
                if (usageTableItemViewModel.usageHistory.eBillingMonth.toInt() == currentMonth && usageTableItemViewModel.usageHistory.eBillingYear.toInt() == currentYear) {
                    currentTempArray.add(usageTableItemViewModel.usageHistory.usageDetails?.eAverageTemp!!.toDouble())
                    currentGasUsageArray.add(usageTableItemViewModel.usageHistory.usageDetails?.eConsumption!!.toInt())
                    currentGasCostArray.add(usageTableItemViewModel.usageHistory.eBilledAmount.toDouble())
                }

                if (usageTableItemViewModel.usageHistory.eBillingMonth.toInt() == currentMonth && usageTableItemViewModel.usageHistory.eBillingYear.toInt() == priorYear) {
                    priorTempArray.add(usageTableItemViewModel.usageHistory.usageDetails?.eAverageTemp!!.toDouble())
                    priorGasUsageArray.add(usageTableItemViewModel.usageHistory.usageDetails?.eConsumption!!.toInt())
                    priorGasCostArray.add(usageTableItemViewModel.usageHistory.eBilledAmount.toDouble())
                }
                twelveMonthGasCostArray.add(usageTableItemViewModel.usageHistory.eBilledAmount.toDouble())
                twelveMonthGasUsageArray.add(usageTableItemViewModel.usageHistory.usageDetails?.eConsumption!!.toInt())
            }

            val currentMonthNameAbbr = getMonthAbbr(currentMonth)

            requireView().findViewById<TextView>(R.id.currentMonthView)
                .text = "$currentMonthNameAbbr $currentYear"
            requireView().findViewById<TextView>(R.id.priorMonthView)
                .text = "$currentMonthNameAbbr $priorYear"

            val usage = if (viewModel.showElectric) {
                "kWh"
            } else{
                "CCF"
            }

            if (viewModel.showElectric) {
                if (viewModel.showCost) {
                    // The average is converted to a string before BigDecimal, so the Double's
                    // printed digits are what get rounded. For example, 120.445 becomes 120.44
                    // under HALF_EVEN, while 120.455 becomes 120.46.
                    val currentAvg = BigDecimal(averageExcludingNan(currentElecCostArray).toString())
                        .setScale(2, RoundingMode.HALF_EVEN)
                    val priorAvg = BigDecimal(averageExcludingNan(priorElecCostArray).toString())
                        .setScale(2, RoundingMode.HALF_EVEN)
                    requireView().findViewById<TextView>(R.id.currentTotal).text =
                        "$$currentAvg"
                    requireView().findViewById<TextView>(R.id.priorTotal).text =
                        "$$priorAvg"
                    val avArray = BigDecimal(averageExcludingNan(twelveMonthElecCostArray).toString())
                        .setScale(2, RoundingMode.HALF_EVEN)
                    requireView().findViewById<TextView>(R.id.tv_temp_summary).text =
                        "$$avArray Avg Monthly Cost ($currentMonthNameAbbr $priorYear - $currentMonthNameAbbr $currentYear)"
                } else {
                    // Usage averages come from getAverage, which truncates with integer division.
                    val currentUsage = getAverage(currentElectricUsageArray)
                    val priorUsage = getAverage(priorElectricUsageArray)
                    requireView().findViewById<TextView>(R.id.currentTotal).text =
                        "${currentUsage} $usage".setStyleForPath(
                            "$usage", 12
                        )
                    requireView().findViewById<TextView>(R.id.priorTotal).text =
                        "${priorUsage} $usage".setStyleForPath(
                            "$usage", 12
                        )
                    // Divides the view model's running electric total by 13; for example, a total
                    // of 1300 shows 100. The total comes from the view model, not from the lists
                    // built above.
                    val avArray = viewModel.totalElecUsage/13

                    requireView().findViewById<TextView>(R.id.tv_temp_summary).text =
                        "$avArray kWh Avg Monthly Usage ($currentMonthNameAbbr $priorYear - $currentMonthNameAbbr $currentYear)"
                }

            } else {
                if (viewModel.showCost) {
                    val currentAvg = BigDecimal(averageExcludingNan(currentGasCostArray).toString())
                        .setScale(2, RoundingMode.HALF_EVEN)
                    val priorAvg = BigDecimal(averageExcludingNan(priorGasCostArray).toString())
                        .setScale(2, RoundingMode.HALF_EVEN)
                    requireView().findViewById<TextView>(R.id.currentTotal).text =
                        "$$currentAvg"
                    requireView().findViewById<TextView>(R.id.priorTotal).text =
                        "$$priorAvg"
                    val avArray = BigDecimal(averageExcludingNan(twelveMonthGasCostArray).toString())
                        .setScale(2, RoundingMode.HALF_EVEN)
                    requireView().findViewById<TextView>(R.id.tv_temp_summary).text =
                        "$$avArray Avg Monthly Cost ($currentMonthNameAbbr $priorYear - $currentMonthNameAbbr $currentYear)"
                } else {
                    val currentAvg = getAverage(currentGasUsageArray)
                    val priorAvg = getAverage(priorGasUsageArray)
                    requireView().findViewById<TextView>(R.id.currentTotal).text =
                        "${currentAvg} $usage".setStyleForPath(
                            "$usage", 12
                        )
                    requireView().findViewById<TextView>(R.id.priorTotal).text =
                        "${priorAvg} $usage".setStyleForPath(
                            "$usage", 12
                        )
                    // Divides the view model's running gas total by 13, the same way as the
                    // electric branch.
                    val avArray = viewModel.totalGasUsage/13

                    requireView().findViewById<TextView>(R.id.tv_temp_summary).text =
                        "$avArray CCF Avg Monthly Usage ($currentMonthNameAbbr $priorYear - $currentMonthNameAbbr $currentYear)"
                }
            }

            // Rounds average temperatures to whole degrees with roundToInt; for example, 71.5
            // becomes 72.
            val currentAvgTemp = averageExcludingNan(currentTempArray).roundToInt()
            val priorAvgTemp = averageExcludingNan(priorTempArray).roundToInt()

            requireView().findViewById<TextView>(R.id.currentSubtitle)
                .text = "$currentAvgTemp° Avg Temp"
            requireView().findViewById<TextView>(R.id.priorSubtitle)
                .text = "$priorAvgTemp° Avg Temp"
        }
    }

    /**
     * Integer mean that truncates toward zero. For example, [3, 4] gives 7 / 2 = 3. An empty list
     * returns 0 instead of dividing by zero.
     */
    fun getAverage(arrayToAverage: ArrayList<Int>) : Int {
        return if (arrayToAverage.size == 0) {
            0
        } else {
            var total = 0
            for (item in arrayToAverage) {
                total += item
            }
            total / arrayToAverage.size
        }
    }

    /**
     * Builds the line series for one six-month window and writes the matching month and value
     * labels. An empty list leaves the chart and all labels untouched.
     */
    private fun setDataToLineChart(lineChart: LineChart, usageList: List<UsageTableItemViewModel>) {

        if (usageList.isNotEmpty()) {
            // values1 holds the points drawn as the visible line. values2 gets one entry per slot,
            // but only in the recent window.
            val values1 = ArrayList<Entry>()
            val values2 = ArrayList<Entry>()
            val month1 = ""
            val month2 = ""
            val month3 = ""
            val month4 = ""
            val month5 = ""
            val month6 = ""
            // All six month labels and value labels are reset before the loop, so nothing from an
            // earlier draw stays behind.
            requireView().findViewById<TextView>(R.id.graph_label_1)
                .text = month1
            requireView().findViewById<TextView>(R.id.graph_label_2)
                .text = month2
            requireView().findViewById<TextView>(R.id.graph_label_3)
                .text = month3
            requireView().findViewById<TextView>(R.id.graph_label_4)
                .text = month4
            requireView().findViewById<TextView>(R.id.graph_label_5)
                .text = month5
            requireView().findViewById<TextView>(R.id.graph_label_6)
                .text = month6

            val value1 = ""
            val value2 = ""
            val value3 = ""
            val value4 = ""
            val value5 = ""
            val value6 = ""

            requireView().findViewById<TextView>(R.id.point_label_1).text = value1
            requireView().findViewById<TextView>(R.id.point_label_2).text = value2
            requireView().findViewById<TextView>(R.id.point_label_3).text = value3
            requireView().findViewById<TextView>(R.id.point_label_4).text = value4
            requireView().findViewById<TextView>(R.id.point_label_5).text = value5
            requireView().findViewById<TextView>(R.id.point_label_6).text = value6

            // newList must be assigned before buildMonthArrays runs, because that method reads it
            // to decide whether this month already has a bill.
            newList = usageList
            buildMonthArrays()

            // In the recent window, a missing or zero-valued month stays in values2 at y 0 and is
            // left out of values1, so the line skips it and its month label is grayed.
            if (viewModel.showCurrentMonths) {
                for (i in 0..5) {
                    run {
                        // Slot i maps to currentMonthArray[i], oldest first, so slot 5 is the
                        // newest month.
                        val calendar = currentMonthArray[i]!!
                        // Takes the first item whose billing month and year match this slot; any
                        // later items for the same month are ignored.
                        val usageItem = newList.firstOrNull {
                            it.usageHistory.eBillingMonth.toInt() == month(calendar.time) &&
                                    it.usageHistory.eBillingYear.toInt() == year(calendar.time)
                        }
                        if (usageItem != null) {
                            if (viewModel.showCost) {
                                val value = usageItem.usageHistory.eBilledAmount.toFloat()
                                val entry = Entry(i.toFloat(), 0f)
                                values2.add(entry)
                                // The cost label is rounded to whole dollars; for example, 84.6
                                // shows as $85.
                                setPointLabel(i, "$${value.roundToInt()}")
                                if (value == 0f) {
                                    setGraphLabel(i, getMonthAbbr(month(calendar.time)), true)
                                } else {
                                    // This entry is already in values2, so setting y here also
                                    // raises that series' point to the value.
                                    entry.y = value
                                    setGraphLabel(i, getMonthAbbr(month(calendar.time)), false)
                                    values1.add(Entry(i.toFloat(), value))
                                }
                            } else {
                                // Throws if usageDetails is null, since the value is read with !!.
                                val value = usageItem.usageHistory.usageDetails?.eConsumption!!.toFloat()
                                val entry = Entry(i.toFloat(), 0f)
                                values2.add(entry)
                                setPointLabel(i, value.roundToInt().toString())
                                if (value == 0f) {
                                    setGraphLabel(i, getMonthAbbr(month(calendar.time)), true)
                                } else {
                                    entry.y = value
                                    setGraphLabel(i, getMonthAbbr(month(calendar.time)), false)
                                    values1.add(Entry(i.toFloat(), value))
                                }
                            }
                        } else {
                            // A month with no bill still gets a zero point and a zero label, so
                            // all six slots are filled.
                            values2.add(Entry(i.toFloat(), 0f))
                            if (viewModel.showCost) {
                                setPointLabel(i, "$0")
                            } else {
                                setPointLabel(i, "0")
                            }
                            setGraphLabel(i, getMonthAbbr(month(calendar.time)), true)
                        }
                    }
                }
            } else {
                // In the prior window every slot goes into values1, using 0 for a missing or zero
                // month, so the line drops to the axis there. values2 stays empty.
                for (i in 0..5) {
                    run {
                        val calendar = priorMonthArray[i]!!
                        val usageItem = newList.firstOrNull {
                            it.usageHistory.eBillingMonth.toInt() == month(calendar.time) &&
                                    it.usageHistory.eBillingYear.toInt() == year(calendar.time)
                        }
                        if (usageItem != null) {
                            if (viewModel.showCost) {
                                val value = usageItem.usageHistory.eBilledAmount.toFloat()
                                values1.add(Entry(i.toFloat(), value))
                                setPointLabel(i, "$${value.roundToInt()}")
                                setGraphLabel(i, getMonthAbbr(month(calendar.time)), value == 0f)
                            } else {
                                val value = usageItem.usageHistory.usageDetails?.eConsumption!!.toFloat()
                                values1.add(Entry(i.toFloat(), value))
                                setPointLabel(i, value.roundToInt().toString())
                                setGraphLabel(i, getMonthAbbr(month(calendar.time)), value == 0f)
                            }
                        } else {
                            values1.add(Entry(i.toFloat(), 0f))
                            if (viewModel.showCost) {
                                setPointLabel(i, "$0")
                            } else {
                                setPointLabel(i, "0")
                            }
                            setGraphLabel(i, getMonthAbbr(month(calendar.time)), true)
                        }
                    }
                }
            }
            // Rounds the largest point up to the next multiple of 100. For example, 250 gives (250
            // + 99) / 100 = 3, then 300, while 300 stays 300. If values1 is empty, the previous
            // maximum is kept.
            values1.maxByOrNull { it.y }?.let { max ->
                lineChart.axisLeft.axisMaximum =
                    (((max.y.toInt() + 99) / 100) * 100).toFloat()
            }
            // set2 and set3 take the axis maximum computed just above, so that maximum must be set
            // before these calls.
            val set1 = LineDataSetUtil.blueGradientLineDataSet(requireContext(), values1)
            val set2 = LineDataSetUtil.topWhiteFillLineDataSet(requireContext(), values1, lineChart.axisLeft.axisMaximum)
            val set3 =
                LineDataSetUtil.topWhiteFillTransparentLineDataSet(requireContext(), values2, lineChart.axisLeft.axisMaximum)
            // Data sets are added in the order set2, set3, set1. MPAndroidChart draws them in that
            // order, so the gradient line set1 ends up on top.
            val data = LineData(set2)
            data.addDataSet(set3)
            data.addDataSet(set1)
            lineChart.data = data
            // notifyDataSetChanged recomputes the chart's ranges for the new data, and invalidate
            // schedules the redraw.
            lineChart.notifyDataSetChanged()
            lineChart.invalidate()
        }
    }

    /**
     * Writes the month text for index 0..5 to graph_label_1..6; any other index is ignored. isGray
     * comes from callers and is true for months with no data or a zero value.
     */
    private fun setGraphLabel(index: Int, value: String, isGray: Boolean) {
        when (index) {
            0 -> {
                requireView().findViewById<TextView>(R.id.graph_label_1).text = value.setStyleForPath(
                    "$value", 12, "#0C283A", true, true, isGray
                )
            }
            1 -> {
                requireView().findViewById<TextView>(R.id.graph_label_2).text = value.setStyleForPath(
                    "$value", 12, "#0C283A", true, true, isGray
                )
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.graph_label_3).text = value.setStyleForPath(
                    "$value", 12, "#0C283A", true, true, isGray
                )
            }
            3 -> {
                requireView().findViewById<TextView>(R.id.graph_label_4).text = value.setStyleForPath(
                    "$value", 12, "#0C283A", true, true, isGray
                )
            }
            4 -> {
                requireView().findViewById<TextView>(R.id.graph_label_5).text = value.setStyleForPath(
                    "$value", 12, "#0C283A", true, true, isGray
                )
            }
            5 -> {
                requireView().findViewById<TextView>(R.id.graph_label_6).text = value.setStyleForPath(
                    "$value", 12, "#0C283A", true, true, isGray
                )
            }
        }
    }

    /**
     * Writes the value text for index 0..5 to point_label_1..6; any other index is ignored.
     */
    private fun setPointLabel(index: Int, value: String) {
        when (index) {
            0 -> {
                requireView().findViewById<TextView>(R.id.point_label_1).text = value.setStyleForPath(
                    "$value", 12, "#0C283A", true, true
                )
            }
            1 -> {
                requireView().findViewById<TextView>(R.id.point_label_2).text = value.setStyleForPath(
                    "$value", 12, "#0C283A", true, true
                )
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.point_label_3).text = value.setStyleForPath(
                    "$value", 12, "#0C283A", true, true
                )
            }
            3 -> {
                requireView().findViewById<TextView>(R.id.point_label_4).text = value.setStyleForPath(
                    "$value", 12, "#0C283A", true, true
                )
            }
            4 -> {
                requireView().findViewById<TextView>(R.id.point_label_5).text = value.setStyleForPath(
                    "$value", 12, "#0C283A", true, true
                )
            }
            5 -> {
                requireView().findViewById<TextView>(R.id.point_label_6).text = value.setStyleForPath(
                    "$value", 12, "#0C283A", true, true
                )
            }
        }
    }

    /**
     * Declared inner so it reads the fragment's viewModel and month arrays each time a label is
     * formatted. A negative value, or an index past the array's end (for example before
     * buildMonthArrays has filled it), gives an empty label.
     */
    inner class MyAxisFormatter : IndexAxisValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            val index = value.toInt()
            return if (index >= 0) {
                try {
                    if (viewModel.showCurrentMonths) {
                        val calendar = currentMonthArray[index]!!
                        getMonthAbbr(month(calendar.time))
                    } else {
                        val calendar = priorMonthArray[index]!!
                        getMonthAbbr(month(calendar.time))
                    }
                } catch (e: IndexOutOfBoundsException) {
                    ""
                }
            } else {
                ""
            }
        }
    }

    /**
     * Formats left-axis labels as whole numbers. roundToInt rounds halves up, so 12.5 becomes 13.
     */
    class YFormatter : IndexAxisValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            return value.roundToInt().toString()
        }
    }

    /**
     * Fills both arrays with six months each, oldest first. If newList has a bill for this
     * calendar month, the recent window ends with this month; otherwise it ends with last month.
     * For example, in July with no July bill, current is Jan–Jun and prior is the previous
     * Jul–Dec; with a July bill, current is Feb–Jul and prior is the previous Aug–Jan.
     */
    fun buildMonthArrays() {
        // Cleared first because the method only appends and runs on every chart draw.
        currentMonthArray.clear()
        priorMonthArray.clear()
        val calendar = Calendar.getInstance()
        val month = calendar.get(Calendar.MONTH) + 1
        val year = calendar.get(Calendar.YEAR)
        val currentMonthFirstItem = newList.firstOrNull {
            it.usageHistory.eBillingMonth.toInt() == month &&
                    it.usageHistory.eBillingYear.toInt() == year
        }
        if (currentMonthFirstItem != null) {
            for (i in 5 downTo 0) {
                val calendarMonth = getDateMonthsAgo(i)
                currentMonthArray.add(calendarMonth)
            }
            for (i in 11 downTo 6) {
                val calendarMonth = getDateMonthsAgo(i)
                priorMonthArray.add(calendarMonth)
            }
        } else {
            for (i in 6 downTo 1) {
                val calendarMonth = getDateMonthsAgo(i)
                currentMonthArray.add(calendarMonth)
            }
            for (i in 12 downTo 7) {
                val calendarMonth = getDateMonthsAgo(i)
                priorMonthArray.add(calendarMonth)
            }
        }
    }

    /**
     * Calendar.add rolls the year back when needed and clamps the day to the target month's
     * length; for example, 31 March minus one month gives the last day of February. Callers read
     * only the month and year.
     */
    private fun getDateMonthsAgo(numOfMonthsAgo: Int): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.MONTH, numOfMonthsAgo * -1)
        return calendar
    }

    /**
     * Chooses one of three layout states: no history at all, an account with isActive false that
     * has history, or an active account with history. Only the last two draw a chart, and the
     * inactive one draws it only for recent data.
     */
    private fun renderGraphForCurrentState() {
        // With neither list holding items, every chart element is hidden and the no-graph layout
        // is shown instead.
        if (viewModel.gasHistoryListItems.isEmpty() && viewModel.electricHistoryListItems.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.layout_no_graph).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.temp_layout).visibility = View.GONE
            requireView().findViewById<Spinner>(R.id.spinner_month_selection).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.tabLayout2).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.xLabelsLayout).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.xPointLabelsLayout).visibility = View.GONE
            requireView().findViewById<TabLayout>(R.id.geTabLayout).visibility = View.GONE
            requireView().findViewById<LineChart>(R.id.electricLineChart).visibility = View.GONE
            requireView().findViewById<LineChart>(R.id.gasLineChart).visibility = View.GONE
            // An active account shows only the general info message. An inactive one also gets the
            // inactive image and an explanatory message.
            if (viewModel.isActive) {
                requireView().findViewById<TextView>(R.id.usageTableDataInfoMessage).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.usageTableInfoMessage).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.img_info).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.img_no_graph).setImageDrawable(resources.getDrawable(R.drawable.ic_inactive_no_graph))
                requireView().findViewById<TextView>(R.id.usageTableDataInfoMessage).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.usageTableInfoMessage).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.img_info).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.usageTableDataInfoMessage).text = getString(R.string.inactive_data_msg)
            }

        } else {
            if (!viewModel.isActive && (viewModel.electricHistoryListItems.isNotEmpty() || viewModel.gasHistoryListItems.isNotEmpty())) {
                // Uses the first electric item, or the first gas item when there is no electric
                // one. Its usage date decides whether the history is too old to chart.
                val accountItemViewModel = viewModel.electricHistoryListItems.firstOrNull { true } ?: viewModel.gasHistoryListItems.firstOrNull { true }
                try {
                    val cal = Calendar.getInstance()
                    // cal becomes now minus six months, and a usage date earlier than that counts
                    // as too old. For example, if today is 15 August, cal is 15 February; a usage
                    // date of 01/10 in that same year is earlier, so the no-graph layout shows.
                    cal.add(Calendar.MONTH, -6)

                    // Parsed as month/day/year using the device's default locale. Text that
                    // doesn't fit throws ParseException, and the catch below leaves every view as
                    // it was.
                    val date: Date = SimpleDateFormat("MM/dd/yyyy").parse(accountItemViewModel?.eUsageDate)
                    val date2 = cal.time
                    if (date2.after(date)) {
                        requireView().findViewById<LinearLayout>(R.id.layout_no_graph).visibility = View.VISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.temp_layout).visibility = View.GONE
                        requireView().findViewById<Spinner>(R.id.spinner_month_selection).visibility = View.GONE
                        requireView().findViewById<RelativeLayout>(R.id.tabLayout2).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.xLabelsLayout).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.xPointLabelsLayout).visibility = View.GONE
                        requireView().findViewById<TabLayout>(R.id.geTabLayout).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.usageTableDataInfoMessage).visibility = View.VISIBLE
                        requireView().findViewById<LineChart>(R.id.gasLineChart).visibility = View.GONE
                        requireView().findViewById<LineChart>(R.id.electricLineChart).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.img_no_graph).setImageDrawable(resources.getDrawable(R.drawable.ic_inactive_no_graph))
                        requireView().findViewById<TextView>(R.id.usageTableDataInfoMessage).text = getString(R.string.inactive_data_msg)
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.layout_no_graph).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.xLabelsLayout).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.xPointLabelsLayout).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.usageTableInfoMessage).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.img_info).visibility = View.VISIBLE
                        if (viewModel.isActive) {
                            requireView().findViewById<TextView>(R.id.usageTableDataInfoMessage).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.usageTableInfoMessage).visibility = View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.img_info).visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<TextView>(R.id.usageTableDataInfoMessage).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.usageTableDataInfoMessage).text = getString(R.string.usage_table_info_data_inactive_msg)
                        }
                        // Temperature cards need more than 12 months, since they compare against
                        // the same month a year earlier. createTempCards also checks the list
                        // sizes itself.
                        if (viewModel.totalMonths > 12) {
                            requireView().findViewById<RelativeLayout>(R.id.temp_layout).visibility = View.VISIBLE
                            createTempCards()
                        } else {
                            requireView().findViewById<RelativeLayout>(R.id.temp_layout).visibility = View.GONE
                        }
                        // With electric data only, the electric/gas tabs are hidden; any other mix
                        // shows them.
                        if (viewModel.electricHistoryListItems.isNotEmpty() && viewModel.gasHistoryListItems.isEmpty()) {
                            requireView().findViewById<TabLayout>(R.id.geTabLayout).visibility = View.GONE
                            requireView().findViewById<RelativeLayout>(R.id.tabLayout2).visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<TabLayout>(R.id.geTabLayout).visibility = View.VISIBLE
                            requireView().findViewById<RelativeLayout>(R.id.tabLayout2).visibility = View.VISIBLE
                        }
                        if (viewModel.showElectric) {
                            initLineChart(requireView().findViewById(R.id.electricLineChart), viewModel.electricHistoryListItems)
                            requireView().findViewById<LineChart>(R.id.electricLineChart).visibility = View.VISIBLE
                            requireView().findViewById<LineChart>(R.id.gasLineChart).visibility = View.GONE
                        } else {
                            initLineChart(requireView().findViewById(R.id.gasLineChart), viewModel.gasHistoryListItems)
                            requireView().findViewById<LineChart>(R.id.electricLineChart).visibility = View.GONE
                            requireView().findViewById<LineChart>(R.id.gasLineChart).visibility = View.VISIBLE
                        }
                    }
                } catch (e: ParseException) {
                    // an unparseable usage date leaves the layout unchanged
                }
            } else {

                requireView().findViewById<LinearLayout>(R.id.layout_no_graph).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.tabLayout2).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.xLabelsLayout).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.xPointLabelsLayout).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.usageTableInfoMessage).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.img_info).visibility = View.VISIBLE
                // Shows the temperature cards only when the view model reports more than 12
                // months.
                if (viewModel.totalMonths > 12) {
                    requireView().findViewById<RelativeLayout>(R.id.temp_layout).visibility = View.VISIBLE
                    createTempCards()
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.temp_layout).visibility = View.GONE
                }
                if (viewModel.electricHistoryListItems.isNotEmpty() && viewModel.gasHistoryListItems.isNotEmpty()) {
                    requireView().findViewById<TabLayout>(R.id.geTabLayout).visibility = View.VISIBLE
                } else if (viewModel.electricHistoryListItems.isNotEmpty() && viewModel.gasHistoryListItems.isEmpty()) {
                    // With a single energy type, its tab is selected before the tabs are hidden.
                    // If that tab wasn't already selected, onTabSelected runs and sets
                    // showElectric to match.
                    requireView().findViewById<TabLayout>(R.id.geTabLayout)
                        .selectTab(requireView().findViewById<TabLayout>(R.id.geTabLayout).getTabAt(0))
                    requireView().findViewById<TabLayout>(R.id.geTabLayout).visibility = View.GONE
                } else if (viewModel.electricHistoryListItems.isEmpty() && viewModel.gasHistoryListItems.isNotEmpty()) {
                    requireView().findViewById<TabLayout>(R.id.geTabLayout)
                        .selectTab(requireView().findViewById<TabLayout>(R.id.geTabLayout).getTabAt(1))
                    requireView().findViewById<TabLayout>(R.id.geTabLayout).visibility = View.GONE
                }
                if (viewModel.showElectric) {
                    initLineChart(requireView().findViewById(R.id.electricLineChart), viewModel.electricHistoryListItems)
                    requireView().findViewById<LineChart>(R.id.electricLineChart).visibility = View.VISIBLE
                    requireView().findViewById<LineChart>(R.id.gasLineChart).visibility = View.GONE
                } else {
                    initLineChart(requireView().findViewById(R.id.gasLineChart), viewModel.gasHistoryListItems)
                    requireView().findViewById<LineChart>(R.id.electricLineChart).visibility = View.GONE
                    requireView().findViewById<LineChart>(R.id.gasLineChart).visibility = View.VISIBLE
                }


                // The month spinner appears when either list has more than six items, which is
                // more than one window of data. The chart is then initialized again for the
                // current energy type.
                if (viewModel.electricHistoryListItems.size > 6) {
                    requireView().findViewById<Spinner>(R.id.spinner_month_selection).visibility = View.VISIBLE
                    if (viewModel.showElectric) {
                        initLineChart(requireView().findViewById(R.id.electricLineChart), viewModel.electricHistoryListItems)
                        requireView().findViewById<LineChart>(R.id.electricLineChart).visibility = View.VISIBLE
                        requireView().findViewById<LineChart>(R.id.gasLineChart).visibility = View.GONE
                    } else {
                        initLineChart(requireView().findViewById(R.id.gasLineChart), viewModel.gasHistoryListItems)
                        requireView().findViewById<LineChart>(R.id.electricLineChart).visibility = View.GONE
                        requireView().findViewById<LineChart>(R.id.gasLineChart).visibility = View.VISIBLE
                    }
                } else if (viewModel.gasHistoryListItems.size > 6) {
                    requireView().findViewById<Spinner>(R.id.spinner_month_selection).visibility = View.VISIBLE
                    if (viewModel.showElectric) {
                        initLineChart(requireView().findViewById(R.id.electricLineChart), viewModel.electricHistoryListItems)
                        requireView().findViewById<LineChart>(R.id.electricLineChart).visibility = View.VISIBLE
                        requireView().findViewById<LineChart>(R.id.gasLineChart).visibility = View.GONE
                    } else {
                        initLineChart(requireView().findViewById(R.id.gasLineChart), viewModel.gasHistoryListItems)
                        requireView().findViewById<LineChart>(R.id.electricLineChart).visibility = View.GONE
                        requireView().findViewById<LineChart>(R.id.gasLineChart).visibility = View.VISIBLE
                    }
                }
            }

        }
    }

    /**
     * Handles the view model's data-binding property ids. The two history lists and showElectric
     * trigger a re-render; loading toggles the progress view.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        super.onPropertyChanged(sender, propertyId)

        // data binding property ids
        when (propertyId) {
            BR.electricHistoryList -> renderGraphForCurrentState()
            BR.gasHistoryList -> renderGraphForCurrentState()
            BR.showElectric -> renderGraphForCurrentState()
            BR.loading -> {
                // The safe call skips this step when the layout lacks chartProgressView.
                requireView().findViewById<RelativeLayout>(R.id.chartProgressView)?.visibility =
                    if (viewModel.loading) View.VISIBLE else View.INVISIBLE
                // When loading starts, the energy tab, the cost/usage tab and the spinner are
                // reset to their first entries. Any selection that actually changes runs its
                // listener, which writes showElectric, showCost or showCurrentMonths.
                if (viewModel.loading) {
                    requireView().findViewById<TabLayout>(R.id.geTabLayout).getTabAt(0)?.select()
                    requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.select()
                    requireView().findViewById<Spinner>(R.id.spinner_month_selection)
                        .setSelection(0)
                }
            }
            else -> {
                // no-op
            }
        }
    }

    override fun onAccountChanged() {
        super.onAccountChanged()

        // Hides the temperature cards before reloading, so the previous account's figures don't
        // stay visible. They return only when a render finds more than 12 months of data.
        requireView().findViewById<RelativeLayout>(R.id.temp_layout).visibility = View.GONE
        viewModel.fetchData(false)
    }
}
