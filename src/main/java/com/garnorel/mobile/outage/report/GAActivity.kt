/*
 * Lets a guest pick one of several matching addresses and then fetch that account's details. The
 * search results arrive as a serialized array in the intent and are handed to GAViewModel, whose
 * accountListItems feed GAAdapter. Tapping a row calls addressSelected, which stores the chosen
 * result in the view model. Confirm then calls fetchAccountInfo, and the view model's fetchResult
 * change reaches onPropertyChanged, which opens either the third report screen or the
 * unable-to-report screen. The property callback is registered in onCreate and removed in
 * onDestroy.
 */
package com.garnorel.mobile.outage.report

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.garnorel.domain.GuestSearchResult
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.GuestLocateAccountConfirmMultipleBinding
import com.garnorel.mobile.guest.GuestActivity

import kotlinx.android.synthetic.main.guest_locate_account_confirm_multiple.*

class GAActivity : LKEBaseActivity(), GAAdapter.GAListener {
    // Filled from EXTRA_GUEST_RESULT in onCreate; the intent must carry that extra, because the
    // value is read unconditionally when it is passed to the view model.
    lateinit var guestResults: List<GuestSearchResult>

    lateinit var viewModel: GAViewModel

    // Kept as a field so that onDestroy removes the same instance that onCreate added.
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            this@GAActivity.onPropertyChanged(sender, propertyId)
        }
    }

    override fun addressSelected(adapter: GAAdapter, item: GAItemViewModel) {
        // The confirm button treats a null searchResult as "nothing selected yet".
        viewModel.searchResult = item.searchResult
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        @Suppress("UNCHECKED_CAST")
        if (intent.getSerializableExtra(EXTRA_GUEST_RESULT) != null) {
            // intent() stores the list as a typed array so it can travel as a Serializable; it is
            // cast back to an array here.
            val array = intent.getSerializableExtra(EXTRA_GUEST_RESULT) as Array<GuestSearchResult>
            guestResults = array.toList()
        }

        viewModel = ViewModelProvider(this, LKEViewModelFactory).get(GAViewModel::class.java)
        // Registered before any fetch can start, so no fetchResult change is missed.
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
        viewModel.guestResults = guestResults

        // The synthetic view references below only resolve after the content view is set.
        val binding = DataBindingUtil.setContentView<GuestLocateAccountConfirmMultipleBinding>(
            this,
            R.layout.guest_locate_account_confirm_multiple
        )
        binding.viewModel = viewModel

        this.address_list.adapter = GAAdapter(viewModel, this)
        address_list.layoutManager = LinearLayoutManager(this)

        wrong_address.setOnClickListener {
            finish()
        }
        increaseHitArea(wrong_address, 44f)

        confirmButton.setOnClickListener {
            if (viewModel.searchResult != null) {
                // Runs the button's progress from 0 to 0.75 while the fetch is pending;
                // onPropertyChanged resets it with -1.0f, 0.0f, 0 once a result arrives.
                confirmButton.setProgress(0.0f, 0.75f, 2000) {}
                viewModel.fetchAccountInfo()
            } else {
                // Shown when no row has been tapped; the OK button only dismisses the dialog.
                AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setMessage(getString(R.string.select_address_message))
                    .setTitle(getString(R.string.select_address))
                    .setPositiveButton(R.string.generic_ok) { _, _ -> }
                    .show()
            }
        }

        exitButton.setOnClickListener {
            confirmButton.setProgress(-1.0f, 0.0f, 0) {}
            val intent = Intent(this, GuestActivity::class.java)
            // With CLEAR_TOP, an existing GuestActivity in the task is reused and the activities
            // above it, including this one, are removed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        // The view model can outlive this activity, so the callback is removed to stop it calling
        // into a destroyed screen.
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

    // Only BR.fetchResult is handled. On success the account details, asserted non-null, go to the
    // third screen and the return skips the failure path, so this activity stays open. On failure
    // the unable-to-report screen opens and this activity finishes.
    fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // fetch result changed
        if (propertyId == BR.fetchResult) {
            val fetchResult = viewModel.fetchResult
            confirmButton.setProgress(-1.0f, 0.0f, 0) {}
            if (fetchResult) {
                val accountDetails = viewModel.accountDetails
                return GuestReportOutageScreen3Activity.start(this, accountDetails!!)
            }
            startActivity(GuestUnableToReportOutageScreenActivity.intent(this))
            finish()
        }
    }

    companion object {
        const val EXTRA_GUEST_RESULT = "EXTRA_GUEST_RESULT"

        fun intent(context: Context, results: List<GuestSearchResult>, phoneNumber: String): Intent {
            val intent = Intent(context, GAActivity::class.java)
            val array = results.toTypedArray()
            intent.putExtra(EXTRA_GUEST_RESULT, array)
            // The phone number goes under the literal key "phoneNumber", not under a named
            // constant.
            intent.putExtra("phoneNumber", phoneNumber)
            return intent
        }

        fun start(context: Context, results: List<GuestSearchResult>, phoneNumber: String) {
            context.startActivity(intent(context, results, phoneNumber))
        }
    }
}
