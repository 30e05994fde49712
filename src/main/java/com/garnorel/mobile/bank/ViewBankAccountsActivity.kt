/*
 * Shows the user's bank accounts in a RecyclerView and lets them add, rename and delete accounts
 * through ViewBankAccountsViewModel, which is bound to the layout with data binding. onCreate
 * registers a property-changed callback on the view model before starting the first fetch, and
 * changes to the list or to a deleted account come back through onPropertyChanged to refresh the
 * adapter, switch between the list and the empty view, or show a toast. Both add buttons open
 * AddBankAccountActivity for a result, and a RESULT_OK reply triggers a refetch. Deleting goes
 * through onDeleteAccount's dialog, then deleteAccountConfirm, which asks a second time only for
 * autopay accounts.
 */
package com.garnorel.mobile.bank

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ActivityViewBankAccountsBinding
import com.garnorel.mobile.databinding.DialogVerticalLayoutBinding
import com.garnorel.mobile.util.Analytics
import com.garnorel.mobile.util.ProgressStateButton
import com.garnorel.mobile.util.removeUnderlines

import me.saket.bettermovementmethod.BetterLinkMovementMethod

class ViewBankAccountsActivity : LKEBaseActivity(), ViewBankAccountsAdaptor.ViewBankAccountsSelectionListener {

    /**
     * Kept in a field so that the same instance can be unregistered in onDestroy; it forwards only
     * the property id to the activity's own onPropertyChanged.
     */
    private val propertyChangedCallback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: androidx.databinding.Observable, propertyId: Int) {
            onPropertyChanged(propertyId)
        }
    }

    lateinit var adapter: ViewBankAccountsAdaptor
    lateinit var viewModel: ViewBankAccountsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inside also the lateinit viewModel is not yet assigned, so the block works through it
        // for binding, registering the callback and starting the first fetch.
        viewModel = getViewModel(ViewBankAccountsViewModel::class.java).also {
            DataBindingUtil.setContentView<ActivityViewBankAccountsBinding>(this, R.layout.activity_view_bank_accounts)
                    .setViewModel(it)
            it.addOnPropertyChangedCallback(propertyChangedCallback)

            it.fetchBankAccounts()
        }

        // The adapter starts with whatever items the view model holds now and receives new lists
        // in the BR.accountListItems branch of onPropertyChanged.
        adapter = ViewBankAccountsAdaptor(viewModel.accountListItems, this)

        findViewById<RecyclerView>(R.id.accountsList).adapter = adapter

        findViewById<TextView>(R.id.infoMessage).apply {
            movementMethod = BetterLinkMovementMethod.newInstance().apply {
                // Returning false leaves the click to the movement method's default link handling,
                // so this listener only logs the exit event.
                setOnLinkClickListener { _, _ ->
                    Analytics.logEvent("exit_paymentus_link", null, "bank_info")
                    false
                }
            }
            text.removeUnderlines()
        }

        findViewById<Button>(R.id.errorLoadingTryAgainButton).setOnClickListener {
            viewModel.fetchBankAccounts()
        }

        // This button and the empty-state button below start the same request, so either one leads
        // to a refresh in onActivityResult.
        findViewById<ProgressStateButton>(R.id.addButton).setOnClickListener {
            val intent = Intent(this, AddBankAccountActivity::class.java).apply {
                putExtra("source", "manage_accounts")
            }
            startActivityForResult(intent, ADD_BANK_ACCOUNT_METHOD)
        }

        findViewById<Button>(R.id.addButtonEmptyState).setOnClickListener {
            val intent = Intent(this, AddBankAccountActivity::class.java).apply {
                putExtra("source", "manage_accounts")
            }
            startActivityForResult(intent, ADD_BANK_ACCOUNT_METHOD)
        }
    }

    override fun onDestroy() {
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to request 211 refetches; a cancelled add or a reply to any other
        // request leaves the list as it is.
        if (requestCode == ADD_BANK_ACCOUNT_METHOD) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.fetchBankAccounts()
            }
        }
    }

    private fun onPropertyChanged(propertyId: Int) {
        when (propertyId) {
            // data binding id of the deleted-account property
            BR.accountDeleted -> {
                // The toast appears only when a deleted account is present and has eAutoPay set; a
                // null value or an account without autopay shows nothing.
                viewModel.accountDeleted?.let { deleted ->
                    if (deleted.eAutoPay) {
                        val inflater = this.layoutInflater
                        val layout: View = inflater.inflate(R.layout.toast_layout, null)
                        val text = layout.findViewById<TextView>(R.id.toastMsg)
                        text.text = resources.getString(R.string.view_bank_account_delete_autopay_confirm)
                        val toast = Toast(this.applicationContext)
                        toast.apply {
                            view = layout
                            duration = Toast.LENGTH_SHORT
                        }.show()
                    }
                }
            }
            BR.accountListItems -> {
                // Visibility follows accountList, while the adapter receives accountListItems. For
                // example, with 0 accounts the list and the bottom buttons are GONE and emptyView
                // is VISIBLE, and with 2 accounts it is the other way round.
                val hasAccounts = viewModel.accountList.size > 0

                adapter.accounts = viewModel.accountListItems
                findViewById<RecyclerView>(R.id.accountsList).visibility = if (hasAccounts) View.VISIBLE else View.GONE
                findViewById<ConstraintLayout>(R.id.bottomButtonLayout).visibility = if (hasAccounts) View.VISIBLE else View.GONE
                findViewById<View>(R.id.emptyView).visibility = if (hasAccounts) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * The description field is pre-filled only when the account already has a name. DONE sends the
     * field's text unchanged, even when it is empty, and both buttons close any open item drawers.
     */
    override fun onEditAccount(account: ViewBankAccountsItemViewModel) {
        val dialogView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_edit_bank_account, null).also { view ->
                    view.findViewById<EditText>(R.id.input_bank_description).apply {
                        if (account.name.isNotEmpty()) {
                            setText(account.name)
                        }
                    }
                }
        AlertDialog.Builder(this, R.style.LKEEditDialog)
                .setTitle("Edit Account Description")
                .setMessage("Please enter the description you would like to use for this bank account.")
                .setView(dialogView)
                .setNegativeButton("CANCEL") { dialog, _ ->
                    dialog.cancel()
                    adapter.closeAllDrawers()
                }
                .setPositiveButton("DONE") { _, _ ->
                    viewModel.updateBankAccount(
                            account.bankAccount,
                            dialogView.findViewById<EditText>(R.id.input_bank_description).text.toString())
                    adapter.closeAllDrawers()
                }
                .show()
    }

    /**
     * Second step of a delete: autopay accounts need another confirmation in a custom dialog, and
     * all other accounts are deleted at once.
     */
    private fun deleteAccountConfirm(account: ViewBankAccountsItemViewModel) {
        if (account.autoPay) {

            val dialogView = LayoutInflater.from(this)
                    .inflate(R.layout.dialog_vertical_layout, null).also { view ->
                        val verticalLayoutTitle = view.findViewById<TextView>(R.id.verticalLayoutTitle)
                        val verticalLayoutMessage = view.findViewById<TextView>(R.id.verticalLayoutMessage)
                        val verticalLayoutBtnOne = view.findViewById<Button>(R.id.verticalLayoutBtnOne)
                        val verticalLayoutBtnTwo = view.findViewById<Button>(R.id.verticalLayoutBtnTwo)
                        val verticalLayoutBtnThree = view.findViewById<Button>(R.id.verticalLayoutBtnThree)
                        verticalLayoutTitle.text = getString(R.string.view_bank_account_delete_autopay_title)
                        verticalLayoutMessage.text = getString(R.string.view_bank_account_delete_autopay)
                        verticalLayoutBtnOne.text = getString(R.string.view_bank_account_detete_button)
                        verticalLayoutBtnTwo.text = getString(R.string.generic_cancel)
                        // This prompt offers only two choices, so the third button is hidden.
                        verticalLayoutBtnThree.visibility = View.GONE
                    }

            // The dialog takes over the inflated view, so the lookups after show() return the same
            // buttons that were labelled above.
            val builder = Dialog(this@ViewBankAccountsActivity, R.style.LKEEditDialog)
            builder.setContentView(dialogView)
            builder.show()
            val verticalLayoutBtnOne = dialogView.findViewById<Button>(R.id.verticalLayoutBtnOne)
            val verticalLayoutBtnTwo = dialogView.findViewById<Button>(R.id.verticalLayoutBtnTwo)

            // The delete request is sent before the dialog is dismissed; the result then arrives
            // through the view model's property callbacks.
            verticalLayoutBtnOne.setOnClickListener {
                viewModel.deleteBankAccount(account.bankAccount)
                builder.dismiss()
            }

            verticalLayoutBtnTwo.setOnClickListener { builder.dismiss() }

        } else {
            viewModel.deleteBankAccount(account.bankAccount)
        }
    }

    /**
     * First confirmation for every delete. The title is formatted with the account name, the
     * message is left blank, and the extra button is turned off through the binding.
     * DataBindingUtil.bind can return null, which is why the call is made with a safe call.
     */
    override fun onDeleteAccount(itemViewModel: ViewBankAccountsItemViewModel) {
        if (itemViewModel.bankAccount.isChecking) {
            resources.getString(R.string.bank_account_checking)
        } else if (itemViewModel.bankAccount.isSavings) {
            resources.getString(R.string.bank_account_savings)
        }
        val dialogView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_vertical_layout, null).also { view ->
                    val verticalLayoutTitle = view.findViewById<TextView>(R.id.verticalLayoutTitle)
                    val verticalLayoutMessage = view.findViewById<TextView>(R.id.verticalLayoutMessage)
                    val verticalLayoutBtnOne = view.findViewById<Button>(R.id.verticalLayoutBtnOne)
                    val verticalLayoutBtnTwo = view.findViewById<Button>(R.id.verticalLayoutBtnTwo)
                    val binding: DialogVerticalLayoutBinding? = DataBindingUtil.bind(view)
                    binding?.extraButton = false
                    verticalLayoutTitle.text = getString(R.string.view_bank_account_delete, itemViewModel.name)
                    verticalLayoutMessage.text = ""
                    verticalLayoutBtnOne.text = getString(R.string.view_bank_account_detete_button)
                    verticalLayoutBtnTwo.text = getString(R.string.generic_cancel)
                }

        val builder = Dialog(this@ViewBankAccountsActivity, R.style.LKEEditDialog)
        builder.setContentView(dialogView)
        builder.show()
        val verticalLayoutBtnOne = dialogView.findViewById<Button>(R.id.verticalLayoutBtnOne)
        val verticalLayoutBtnTwo = dialogView.findViewById<Button>(R.id.verticalLayoutBtnTwo)

        verticalLayoutBtnOne.setOnClickListener {
            // deleteAccountConfirm runs before this dialog is cancelled, so for an autopay account
            // the second dialog opens while this one closes.
            deleteAccountConfirm(itemViewModel)
            builder.cancel()
        }
        verticalLayoutBtnTwo.setOnClickListener { builder.cancel() }
    }

    companion object {
        /**
         * Request code passed to startActivityForResult by both add buttons and matched in
         * onActivityResult.
         */
        const val ADD_BANK_ACCOUNT_METHOD = 211

        const val ADD_BANK_ACCOUNT_METHOD_METHOD_EXTRA = "bank_account_ist"
    }
}
