/*
 * Shows outage status for the account picked in the shared account-selection model and routes to
 * reporting, map, contact, bill and maintenance screens. OutageViewModel comes from the activity's
 * store and outlives this fragment. A property callback is registered in onCreate and removed in
 * onDestroy. Creation and unhiding request non-forced status fetches. Account changes, retry and
 * pull-to-refresh request forced ones.
 */
package com.garnorel.mobile.outage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garnorel.domain.ReportOutageState
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEApplication
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.account.BaseAccountPickerFragment
import com.garnorel.mobile.contact.ContactActivity
import com.garnorel.mobile.databinding.FragmentOutageBinding
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.maintenance.MaintenanceModalActivity
import com.garnorel.mobile.more.MoreFragment
import com.garnorel.mobile.outage.report.ReportOutageScreen1Activity
import com.garnorel.mobile.util.Analytics
import com.garnorel.mobile.util.UserPreferences
import com.garnorel.mobile.util.ViewCollapseUtil
import kotlinx.android.synthetic.main.fragment_outage.view.*

class OutageFragment : BaseAccountPickerFragment(R.layout.fragment_outage) {

    companion object {
        /**
         * Request code that onActivityResult uses to recognise the return from
         * ReportOutageUnavailableActivity.
         */
        const val REQUEST_REPORT_UNAVAILABLE = 99
    }

    lateinit var viewModel: OutageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to the activity, so the same instance is shared with other
        // fragments there and survives this fragment being recreated.
        viewModel = ViewModelProvider(requireActivity(), LKEViewModelFactory).get(OutageViewModel::class.java)
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
        // The account id is copied in before the first fetch. Later selections arrive through
        // onPropertyChanged.
        viewModel.accountId = accountSelectionViewModel.selectedAccountNumber
        viewModel.fetchOutageStatus(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fragments toggled with hide/show are not recreated, so becoming visible again triggers a
        // non-forced refresh here.
        if (!hidden) {
            viewModel.fetchOutageStatus(false)
        }
    }

    override fun onDestroy() {
        // The activity-scoped view model outlives this fragment, so a callback left registered
        // would keep the destroyed fragment reachable.
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The base class inflates the layout, so the existing view is only bound here. bind
        // returns null for a non-binding layout, hence the ?. calls.
        val binding = DataBindingUtil.bind<FragmentOutageBinding>(view)
        binding?.viewModel = accountSelectionViewModel
        binding?.outageViewModel = viewModel

        configureClickListeners()
    }

    override val refreshLayout: SwipeRefreshLayout
        get() = view!!.refreshLayout

    private fun configureClickListeners() {
        view!!.reportOutageButton.setOnClickListener {
            val accountInformation = viewModel.accountInformation

            // Example: with accountFeatures null, eAllowedToReportOutage?. yields null, which is
            // not true, so the unavailable screen opens instead of the report flow.
            if (accountInformation == null || accountInformation.accountFeatures?.eAllowedToReportOutage != true) {
                startActivityForResult(Intent(
                    requireContext(),
                    ReportOutageUnavailableActivity::class.java
                ), REQUEST_REPORT_UNAVAILABLE)

            } else {
                viewModel.accountInformation?.let {
                    Analytics.logEvent("auth_click_report_outage")
                    // The report flow picks up its starting state from this shared static slot.
                    // accountId!! throws if no account id was set.
                    ReportOutageState.shared = ReportOutageState(
                        viewModel.accountId!!,
                        it,
                        null
                    )
                    startActivity(
                        Intent(
                            requireContext(),
                            ReportOutageScreen1Activity::class.java
                        )
                    )
                }
            }
        }

        view!!.outageMapButton.setOnClickListener {
            Analytics.logEvent("outage_click_outage_map")
            startActivity(Intent(requireContext(), OutageMapActivity::class.java))
        }

        view!!.outageDetailsToggleLayout.setOnClickListener {
            // Current visibility decides the direction: a visible panel collapses and gets the
            // plus icon, otherwise it expands with the minus icon.
            if (view!!.outageDetailsLayout.visibility == View.VISIBLE) {
                view!!.outageDetailsToggleImage.setImageResource(R.drawable.ic_plus_blue)
                ViewCollapseUtil.collapse(view!!.outageDetailsLayout)
            } else {
                Analytics.logEvent("outage_expand_details")
                view!!.outageDetailsToggleImage.setImageResource(R.drawable.ic_minus_blue)
                ViewCollapseUtil.expand(view!!.outageDetailsLayout)
            }
        }

        view!!.outage_text.setOnClickListener {
            val text = view!!.outage_text.text
            // The check is case-sensitive, so text without the exact phrase "contact us" ignores
            // the tap.
            if (text.contains("contact us")) {
                val intent = Intent(requireContext(), ContactActivity::class.java)
                intent.putExtra(MoreFragment.AUTHORIZED_USER, true)
                startActivity(intent)
            }
        }

        view!!.errorLoadingTryAgainButton.setOnClickListener {
            viewModel.fetchOutageStatus(true)
        }

        view!!.refreshLayout.setOnRefreshListener {
            // The pull gesture's spinner is dismissed at once, and a forced fetch follows.
            view!!.refreshLayout.isRefreshing = false
            viewModel.fetchOutageStatus(true)
        }
    }

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        super.onPropertyChanged(sender, propertyId)
        // Only a selectedAccountNumber change from the account-selection model updates the account
        // and forces a refresh.
        if (sender == accountSelectionViewModel && propertyId == BR.selectedAccountNumber) {
            viewModel.accountId = accountSelectionViewModel.selectedAccountNumber
            viewModel.fetchOutageStatus(true)
        }

        if(propertyId == BR.errorMessage) {
            // Both !! operators throw when the fragment is detached. The global flag keeps a
            // second maintenance modal from being stacked on one already showing.
            if(UserPreferences.getMaintenanceMode(activity?.applicationContext!!) && !LKEApplication.isMaintenanceModalActivityShowing) {
                startActivity(Intent(context, MaintenanceModalActivity::class.java))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result code 2 from the unavailable screen switches the host MainActivity to the bill,
        // and the cast throws under any other activity.
        if (requestCode == REQUEST_REPORT_UNAVAILABLE && resultCode == 2) {
            (activity as MainActivity).showBill()
        }
    }
}
