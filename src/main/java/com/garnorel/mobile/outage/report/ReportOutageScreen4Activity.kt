/*
 * Collects the outage situation step, which is a single choice among five cards, and confirms it
 * before going on to the next screen. The activity copies the shared `ReportOutageState` into
 * `ReportOutageScreen4ViewModel` and restores any earlier choice. It then binds the layout to the
 * view model, so the selected flags and content descriptions drive the card UI. Each card click
 * resets every flag, sets one flag, announces the selection, and refreshes descriptions and
 * drawing. Continue goes forward only when a situation exists and after the user accepts an alert.
 */
package com.garnorel.mobile.outage.report

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.card.MaterialCardView
import com.garnorel.domain.ReportOutageState
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ActivityReportOutageScreen4Binding
import com.garnorel.mobile.guest.GuestActivity
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.util.ProgressStateButton

open class ReportOutageScreen4Activity : LKEBaseActivity() {
    lateinit var viewModel: ReportOutageScreen4ViewModel
    /**
     * This is the shared report object that is handed to the view model in `onCreate`. Because it
     * is shared, a situation picked on an earlier visit is still present.
     */
    var reportOutageState = ReportOutageState.shared

    override fun
            onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, LKEViewModelFactory).get(ReportOutageScreen4ViewModel::class.java)
        // This must run before `refreshState()` and before any card click, because the view
        // model's `reportOutageState` is `lateinit` and every flag setter writes to it.
        viewModel.reportOutageState = reportOutageState
        // This runs before binding, so the first layout already shows the restored choice. For
        // example, if `situation` is already `wireDown`, the wire down card starts out selected.
        viewModel.refreshState()
        val binding = DataBindingUtil.setContentView<ActivityReportOutageScreen4Binding>(this, R.layout.activity_report_outage_screen_4)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Every card handler follows the same order. First reset all flags, then set one, so at
        // most one card is selected. Setting first and resetting afterwards would clear the new
        // choice. The description refresh is needed because the flag setters notify only their own
        // flag.
        this.findViewById<MaterialCardView>(R.id.polesDownCard).setOnClickListener {
            viewModel.resetButtons()
            viewModel.poleDownSelected = true
            it.announceForAccessibility(getString(R.string.a11y_selected))
            viewModel.updateContentDescriptions()
            forceRefreshCardLayouts()
        }

        findViewById<MaterialCardView>(R.id.wireOnTreeCard).setOnClickListener {
            viewModel.resetButtons()
            viewModel.treeOnWireSelected = true
            findViewById<MaterialCardView>(R.id.polesDownCard).invalidate()
            it.announceForAccessibility(getString(R.string.a11y_selected))
            viewModel.updateContentDescriptions()
            forceRefreshCardLayouts()
        }
        findViewById<MaterialCardView>(R.id.streetLightDownCard).setOnClickListener {
            viewModel.resetButtons()
            viewModel.streetlightDownSelected = true
            it.announceForAccessibility(getString(R.string.a11y_selected))
            viewModel.updateContentDescriptions()
            forceRefreshCardLayouts()
        }
        findViewById<MaterialCardView>(R.id.wireDownCard).setOnClickListener {
            viewModel.resetButtons()
            viewModel.wireDownSelected = true
            it.announceForAccessibility(getString(R.string.a11y_selected))
            viewModel.updateContentDescriptions()
            forceRefreshCardLayouts()
        }
        findViewById<MaterialCardView>(R.id.unknownCard).setOnClickListener {
            viewModel.resetButtons()
            viewModel.unknownSelected = true
            it.announceForAccessibility(getString(R.string.a11y_selected))
            viewModel.updateContentDescriptions()
            forceRefreshCardLayouts()
        }

        // If no situation has been chosen yet, tapping continue does nothing. Once `situation` is
        // non-null, the user sees the downed line alert.
        findViewById<ProgressStateButton>(R.id.continueButton).setOnClickListener{
            if (viewModel.reportOutageState.situation != null) {
                AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setMessage(getString(R.string.outage_downed_line_alert_text))
                    .setTitle(getString(R.string.outage_downed_line_alert_title))
                    .setPositiveButton(R.string.generic_ok) { di, i ->
                        val intent = Intent(this, ReportOutageScreen5Activity::class.java)
                        // Only the OK button in the dialog starts screen 5. Dismissing the dialog
                        // any other way leaves the user on this screen.
                        startActivity(intent)
                    }.show()
            }
        }

        findViewById<Button>(R.id.toolbarCancelButton).setOnClickListener{
            if (viewModel.reportOutageState.isGuest()) {
                val intent = Intent(this@ReportOutageScreen4Activity, GuestActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("SUBMIT_REPORT_RETURN", true)
                startActivity(intent)
            } else {
                val intent = Intent(this@ReportOutageScreen4Activity, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("SUBMIT_REPORT_RETURN", true)
                startActivity(intent)
            }
        }
    }


    /**
     * This asks each card view to redraw, so its look follows the changed selection flags right
     * after a click.
     */
    private fun forceRefreshCardLayouts() {
        findViewById<MaterialCardView>(R.id.polesDownCard).invalidate()
        findViewById<MaterialCardView>(R.id.wireOnTreeCard).invalidate()
        findViewById<MaterialCardView>(R.id.wireDownCard).invalidate()
        findViewById<MaterialCardView>(R.id.streetLightDownCard).invalidate()
        findViewById<MaterialCardView>(R.id.wireDownCard).invalidate()
        findViewById<MaterialCardView>(R.id.unknownCard).invalidate()
    }

}
