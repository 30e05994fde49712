/*
 * Shows electric and gas usage tables, each in its own RecyclerView with its own
 * UsageHistoryAdapter, and decides which one is visible. onCreate binds the view model to the
 * layout, registers a property callback, starts fetchData and seeds both adapters with the current
 * lists. Changes to either list arrive through onPropertyChanged, which gives the new list to the
 * matching adapter and then calls showHideGasHistoryEmptyView. That method shows tabs, a single
 * list or the empty view. When both lists have rows, the tab listener switches between them.
 */
package com.garnorel.mobile.usage.history

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ActivityUsageTableBinding
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Activity to display electric and gas usage history in a table.
 */
class UsageTableActivity : LKEBaseActivity(),
    UsageHistoryAdapter.UsageHistorySelectionListener {
    /**
     * The callback is kept in a field so that onDestroy can remove the same instance that was
     * registered. It forwards only the property id.
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            onPropertyChanged(propertyId)
        }
    }

    /**
     * Assigned in onCreate. onPropertyChanged, showHideGasHistoryEmptyView and onDestroy all read
     * it, so they rely on onCreate having run first.
     */
    lateinit var viewModel: UsageTableViewModel

    lateinit var electricHistoryAdapter: UsageHistoryAdapter

    lateinit var gasHistoryAdapter: UsageHistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = getViewModel(UsageTableViewModel::class.java)

        val binding = DataBindingUtil.setContentView<ActivityUsageTableBinding>(this, R.layout.activity_usage_table)
        binding.viewModel = viewModel
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)

        viewModel.fetchData()

        this.viewModel = viewModel
        this.viewModel.addOnPropertyChangedCallback(propertyChangedCallback)

        // Both adapters start with whatever lists the view model holds at this point. Later lists
        // replace usageHistoryList through onPropertyChanged.
        electricHistoryAdapter = UsageHistoryAdapter(this.viewModel.electricHistoryListItems, this)
        val electricHistoryListView = findViewById<RecyclerView>(R.id.electricHistoryList) as RecyclerView
        electricHistoryListView.adapter = electricHistoryAdapter

        gasHistoryAdapter = UsageHistoryAdapter(this.viewModel.gasHistoryListItems, this)
        val gasHistoryListView = findViewById<RecyclerView>(R.id.gasHistoryList) as RecyclerView
        gasHistoryListView.adapter = gasHistoryAdapter

        (findViewById<Button>(R.id.errorLoadingTryAgainButton)).setOnClickListener {
            // Retrying re-runs fetchData, and new results come back through the same property
            // callback.
            this.viewModel.fetchData()
        }

        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        tabLayout.addOnTabSelectedListener( object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return

                // Tab position 0 shows the electric list. Any other position shows the gas list.
                if (tab.position == 0) {
                    findViewById<RecyclerView>(R.id.gasHistoryList).visibility = View.GONE
                    electricHistoryListView.visibility = View.VISIBLE
                    electricHistoryAdapter.itemCount
                } else {
                    electricHistoryListView.visibility = View.GONE
                    electricHistoryListView.adapter = electricHistoryAdapter
                    gasHistoryListView.adapter = gasHistoryAdapter
                    gasHistoryListView.visibility = View.VISIBLE
                    val itemCount = gasHistoryAdapter.itemCount
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        });
    }

    override fun onDestroy() {
        // This is removed before super.onDestroy, so the view model no longer calls back into this
        // activity.
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

    /**
     * A property on the view model has changed, update the view accordingly.
     *
     * @param propertyId
     * The ID of the property of the view model that changed.
     */
    private fun onPropertyChanged(propertyId: Int) {
        when (propertyId) {
            // electric history list items changed
            BR.electricHistoryListItems -> {
                // This assignment triggers notifyDataSetChanged through the adapter's observable
                // delegate.
                electricHistoryAdapter.usageHistoryList = viewModel.electricHistoryListItems

                val hasGasHistory = !viewModel.gasHistoryListItems.isEmpty()
                val hasElectricHistory = !viewModel.electricHistoryListItems.isEmpty()

                // With only electric rows, the electric list is shown on its own without tabs. The
                // both-present and both-empty cases are settled by the call below.
                if (hasElectricHistory && !hasGasHistory) {
                    findViewById<RecyclerView>(R.id.electricHistoryList).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.gasHistoryList).visibility = View.GONE
                    findViewById<TabLayout>(R.id.tabLayout).visibility = View.GONE
                    findViewById<TextView>(R.id.table_empty_view).visibility = View.GONE
                }

                // This runs last, so the age cutoff holds when only one kind of history exists.
                showHideGasHistoryEmptyView()
            }
            // gas history list items changed
            BR.gasHistoryListItems -> {
                gasHistoryAdapter.usageHistoryList = viewModel.gasHistoryListItems

                val hasGasHistory = !viewModel.gasHistoryListItems.isEmpty()
                val hasElectricHistory = !viewModel.electricHistoryListItems.isEmpty()

                // This mirrors the electric branch. With only gas rows, the gas list is shown on
                // its own.
                if (hasGasHistory && !hasElectricHistory) {
                    findViewById<RecyclerView>(R.id.gasHistoryList).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.electricHistoryList).visibility = View.GONE
                    findViewById<TabLayout>(R.id.tabLayout).visibility = View.GONE
                    findViewById<TextView>(R.id.table_empty_view).visibility = View.GONE
                }

                showHideGasHistoryEmptyView()
            }
        }
    }

    /**
     * Chooses among three layouts. If both lists have rows, it shows the tabs and hides the empty
     * view, and leaves list visibility to the tab listener. If both are empty, it shows only the
     * empty view. If exactly one has rows, it applies a six-month age check.
     */
    fun showHideGasHistoryEmptyView() {
        val hasGasHistory = !viewModel.gasHistoryListItems.isEmpty()
        val hasElectricHistory = !viewModel.electricHistoryListItems.isEmpty()

        if (hasGasHistory && hasElectricHistory) {
            findViewById<TabLayout>(R.id.tabLayout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.table_empty_view).visibility = View.GONE
        } else if (!hasElectricHistory && !hasGasHistory) {
            findViewById<TabLayout>(R.id.tabLayout).visibility = View.GONE
            findViewById<RecyclerView>(R.id.gasHistoryList).visibility = View.GONE
            findViewById<RecyclerView>(R.id.electricHistoryList).visibility = View.GONE
            findViewById<TextView>(R.id.table_empty_view).visibility = View.VISIBLE
        } else {
            // Exactly one list is non-empty here. If there is no electric row, the gas list must
            // have one, so first() cannot throw. Only the first row of the chosen list is checked,
            // so list order decides which date counts.
            var model = viewModel.electricHistoryListItems.firstOrNull()
            if (model == null) {
                model = viewModel.gasHistoryListItems.first()
            }

            // The cutoff is the current moment minus six calendar months. A first row about seven
            // months old falls before it and hides the table. One about five months old keeps the
            // table visible.
            val cal = Calendar.getInstance()
            cal.add(Calendar.MONTH, -6)
            // SimpleDateFormat uses the default locale and time zone. parse throws ParseException
            // when the start of eUsageDate does not match MM/dd/yyyy.
            val formatter = SimpleDateFormat("MM/dd/yyyy")
            val date = formatter.parse(model.eUsageDate)
            // after is strict, but the cutoff keeps the current time of day while the parsed date
            // is midnight. So a row dated exactly six months ago already counts as too old and
            // shows the empty view.
            if (cal.time.after(date)) {
                findViewById<TabLayout>(R.id.tabLayout).visibility = View.GONE
                findViewById<RecyclerView>(R.id.gasHistoryList).visibility = View.GONE
                findViewById<RecyclerView>(R.id.electricHistoryList).visibility = View.GONE
                findViewById<TextView>(R.id.table_empty_view).visibility = View.VISIBLE
            } else if (hasElectricHistory) {
                findViewById<TabLayout>(R.id.tabLayout).visibility = View.GONE
                findViewById<RecyclerView>(R.id.gasHistoryList).visibility = View.GONE
                findViewById<RecyclerView>(R.id.electricHistoryList).visibility = View.VISIBLE
                findViewById<TextView>(R.id.table_empty_view).visibility = View.GONE
            } else {
                findViewById<TabLayout>(R.id.tabLayout).visibility = View.GONE
                findViewById<RecyclerView>(R.id.gasHistoryList).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.electricHistoryList).visibility = View.GONE
                findViewById<TextView>(R.id.table_empty_view).visibility = View.GONE
            }
        }
    }
}
