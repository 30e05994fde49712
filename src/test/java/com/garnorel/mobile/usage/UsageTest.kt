/*
 * Drives the Usage tab and the usage table of the app under Robolectric and checks each chart and
 * table row against figures computed from the portal data file. monthly reads that JSON and sums
 * any month that holds several bills. recent and prior cut the result into two six-month windows,
 * and assertLine polls a chart until its last data set matches. Each test signs in through
 * usageTab, which returns only once the electric chart has data, so the checks start from a loaded
 * screen.
 */
package com.garnorel.mobile.usage

import android.content.Intent
import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.usage.history.UsageTableActivity
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UsageTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    /** The stand-in's monthly [key] ("values" or "amounts") of [fuel], index 0 = this month, bills of one month summed. */
    private fun monthly(account: String, fuel: String, key: String): List<Double> {
        // The file is read again on each call, so the expected numbers come from the same data the
        // app is served.
        val root = File(System.getProperty("portal.data")).reader().use { JsonParser.parseReader(it) }.asJsonObject
        val series = root.getAsJsonObject("accounts").getAsJsonObject(account).getAsJsonObject("usage")
            .getAsJsonObject(fuel).getAsJsonArray(key)
        // A month is either a number or an array with one entry per bill. Arrays are summed, so
        // [80.00, 40.92] becomes 120.92, the single point or row expected for that month.
        return series.map { month -> if (month.isJsonArray) month.asJsonArray.sumOf { it.asDouble } else month.asDouble }
    }

    // the recent window ends with this month (the stand-in has a bill for it), oldest first
    private fun recent(months: List<Double>) = (5 downTo 0).map { months[it] }
    /**
     * Indices 11 down to 6 give the six months before the recent window, oldest first, so the
     * series needs at least 12 entries.
     */
    private fun prior(months: List<Double>) = (11 downTo 6).map { months[it] }

    /** The points of the chart's line (its last data set): x = month index of the window, y = value. */
    private fun plotted(chart: LineChart) = chart.data?.dataSets?.last()?.entries?.map { it.x.toInt() to it.y.toDouble() }

    private fun showsLine(chart: LineChart, expected: List<Double>): Boolean {
        // A chart with no data or no data sets yet counts as not showing the line, rather than
        // failing, so assertLine keeps polling.
        val points = plotted(chart) ?: return false
        // The x values must be exactly 0..n-1, which also forces the point count to match, since
        // zip alone would stop at the shorter list. Each y must be within 0.01 of the expected
        // value to allow for the float values of chart entries.
        return points.map { it.first } == expected.indices.toList() &&
            points.zip(expected).all { (p, e) -> Math.abs(p.second - e) < 0.01 }
    }

    private fun assertLine(chart: LineChart, expected: List<Double>) {
        // The check is repeated after polling so that a timeout fails with the plotted and
        // expected lists in the message.
        AppHost.runUntil(3000) { AppHost.idle(50); showsLine(chart, expected) }
        assertTrue("plotted ${plotted(chart)}, expected $expected", showsLine(chart, expected))
    }

    private fun usageTab(account: String): Pair<MainActivity, UsageFragment> {
        val main = AppHost.signInTo(account)
        val usage = AppHost.tab<UsageFragment>(main, R.id.navBar_usageButton, "USAGE_FRAGMENT")
        // Waits for electric chart data so that the tests never assert against a tab that is still
        // loading.
        AppHost.waitUntil { main.findViewById<LineChart>(R.id.electricLineChart).data != null }
        return main to usage
    }

    @Test
    fun chartsPlotEachMonthsSummedCostAndUsageOfEachFuelAndWindow() {
        val home = "300000000011"
        val (main, usage) = usageTab(home)
        val electric = main.findViewById<LineChart>(R.id.electricLineChart)
        val gas = main.findViewById<LineChart>(R.id.gasLineChart)
        val measure = main.findViewById<TabLayout>(R.id.tabLayout)
        val fuel = main.findViewById<TabLayout>(R.id.geTabLayout)

        assertLine(electric, recent(monthly(home, "electric", "amounts")))
        // last month holds two bills: $80.00 + $40.92
        assertTrue(AppHost.visibleText(main).contains("$121"))

        // Measure tab 1 switches the electric chart from cost (amounts) to usage (values) in the
        // same recent window.
        measure.getTabAt(1)!!.select()
        assertLine(electric, recent(monthly(home, "electric", "values")))

        // Spinner item 1 selects the prior six months. The later fuel and measure switches keep
        // this window.
        main.findViewById<Spinner>(R.id.spinner_month_selection).setSelection(1)
        assertLine(electric, prior(monthly(home, "electric", "values")))

        fuel.getTabAt(1)!!.select()
        // The usage tab's title follows the fuel, so it reads CCF once gas is chosen.
        assertEquals("Usage (CCF)", measure.getTabAt(1)!!.text)
        assertLine(gas, prior(monthly(home, "gas", "values")))
        assertEquals(View.GONE, electric.visibility)
        assertEquals(View.VISIBLE, gas.visibility)

        measure.getTabAt(0)!!.select()
        assertLine(gas, prior(monthly(home, "gas", "amounts")))

        // an electric-only account: no fuel tabs, and the charts start again on recent costs
        AppHost.pick(usage, "300000000052")
        // Picking another account resets the window and the fuel: the chart is back on recent
        // electric costs, although the prior gas window was showing.
        assertLine(electric, recent(monthly("300000000052", "electric", "amounts")))
        assertEquals(View.GONE, fuel.visibility)
        assertEquals(View.VISIBLE, electric.visibility)
    }

    /** Scrolls [list] to row [position] and waits until the screen shows [texts]. */
    private fun showsRow(table: UsageTableActivity, list: RecyclerView, position: Int, vararg texts: String) {
        // Scrolls first, because a RecyclerView lays out only rows near the screen, then polls
        // until the texts appear.
        list.scrollToPosition(position)
        AppHost.runUntil(3000) { AppHost.idle(50); texts.all { AppHost.visibleText(table).contains(it) } }
        val shown = AppHost.visibleText(table)
        texts.forEach { assertTrue("row $position lacks $it:\n$shown", shown.contains(it)) }
    }

    @Test
    fun usageTableListsTwelveSummedMonthsForEachFuel() {
        val (main, _) = usageTab("300000000011")
        AppHost.tap(main.findViewById<View>(R.id.usageTableButton))
        val table = AppHost.follow(UsageTableActivity::class.java, main).get()
        val electric = table.findViewById<RecyclerView>(R.id.electricHistoryList)
        val gas = table.findViewById<RecyclerView>(R.id.gasHistoryList)
        // Twelve rows means one per month, even where a month holds two bills. childCount > 0
        // waits for the first rows to be laid out.
        AppHost.waitUntil { electric.adapter!!.itemCount == 12 && electric.childCount > 0 }
        showsRow(table, electric, 0, "812", "$109.88", "Company Read")
        // last month's two bills make one row
        showsRow(table, electric, 1, "905", "$120.92")
        // Month index 3 is the one the portal data serves with a different meter reading type,
        // which the table shows as Estimate.
        showsRow(table, electric, 3, "Estimate")
        assertFalse(gas.isShown)

        table.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        AppHost.idle()
        assertTrue(gas.isShown)
        assertFalse(electric.isShown)
        assertEquals(12, gas.adapter!!.itemCount)
        showsRow(table, gas, 0, "96", "$122.16")
        showsRow(table, gas, 8, "38", "$59.99")
    }

    @Test
    fun energyTipsLinkOpensTheBrowser() {
        val (main, _) = usageTab("300000000052")
        AppHost.tap(main.findViewById<View>(R.id.usageTableInfoMessage))
        // Robolectric records the started intent instead of opening a browser, so its action and
        // URL can be checked.
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(main.getString(R.string.energy_efficiency_tips_link), browser.dataString)
    }
}
