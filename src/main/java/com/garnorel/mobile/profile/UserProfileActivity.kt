/*
 * Runs the user profile screen: it binds a UserProfileViewModel to the layout, shows the view
 * model's email items in a RecyclerView through UserProfileEmailAdaptor, and starts four fetches
 * when created. Taps either open EditEmailActivity in one of three states (edit user ID, edit
 * email, add email), open the display-name screen, show a tooltip, or show a confirmation dialog.
 * View model changes come back through a data binding property callback that is added in onCreate
 * and removed in onDestroy. That callback either refreshes the adapter or, after a delete result,
 * fetches the account emails again.
 */
package com.garnorel.mobile.profile

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garnorel.domain.AccountEmail
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ActivityUserProfileBinding
import com.garnorel.mobile.databinding.DialogVerticalLayoutBinding
import com.garnorel.mobile.util.ToolTipUtils

class UserProfileActivity : LKEBaseActivity(), UserProfileEmailAdaptor.EmailListListener {

    lateinit var viewModel: UserProfileViewModel
    lateinit var adapter: UserProfileEmailAdaptor

    /**
     * Forwards only the property id. The sender is not checked because this callback is registered
     * only with viewModel.
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            this@UserProfileActivity.onPropertyChanged(propertyId)
        }
    }

    override fun onCreate( savedInstanceState: Bundle? ) {
        super.onCreate( savedInstanceState )

        // ViewModelProvider keeps the same view model across configuration changes. The callback
        // is therefore removed in onDestroy, so a recreated activity does not leave the old one
        // attached.
        viewModel = ViewModelProvider( this, LKEViewModelFactory ).get( UserProfileViewModel::class.java )
        viewModel.addOnPropertyChangedCallback( propertyChangedCallback )

        // Setting lifecycleOwner lets LiveData used in the layout's binding expressions update the
        // views.
        DataBindingUtil.setContentView<ActivityUserProfileBinding>( this, R.layout.activity_user_profile ).apply {
            viewModel = this@UserProfileActivity.viewModel
            lifecycleOwner = this@UserProfileActivity
        }

        // The adapter starts with the current email items and user ID. Later changes reach it only
        // through onPropertyChanged, which replaces these values.
        adapter = UserProfileEmailAdaptor( viewModel.emailItems as ArrayList<UserProfileEmailListItemViewModel>, viewModel.userID, this )
        findViewById<RecyclerView>( R.id.emailList ).apply {
            adapter = this@UserProfileActivity.adapter
        }

        // The callback is registered before these calls, so any property change they raise is
        // already handled.
        viewModel.fetchUserProfile()
        viewModel.fetchAccountEmails()
        viewModel.fetchPaperlessEmails()
        viewModel.fetchPaperlessDetails()

        // Add click listeners

        findViewById<ImageButton>(R.id.editUserIdButton).setOnClickListener {
            // When the user ID shows as verified and needPaperlessWarning returns true for it, the
            // user must confirm before the editor opens. In every other case the editor opens
            // directly.
            if (viewModel.showVerified) {
                if (viewModel.needPaperlessWarning(viewModel.userID)) {
                    showPaperlessBillingAlert()
                } else {
                    onEditID()
                }
            } else {
                onEditID()
            }
        }

        findViewById<ImageButton>(R.id.editNicknameButton).setOnClickListener {
            onEditName()
        }

        findViewById<ImageButton>(R.id.emailListInfoButton).setOnClickListener {
            showEmailTooltip(findViewById(R.id.emailListInfoButton))
        }

        findViewById<ImageButton>(R.id.emailListInfoButton2).setOnClickListener {
            showEmailTooltip(findViewById(R.id.emailListInfoButton2))
        }

        findViewById<TextView>(R.id.verified_label).setOnClickListener {
            showEmailTooltip(findViewById(R.id.verified_label))
        }

        findViewById<Button>(R.id.errorLoadingTryAgainButton).setOnClickListener {
            viewModel.fetchUserProfile()
        }

        findViewById<TextView>(R.id.add_email_button).setOnClickListener {
            onAddEmail()
        }

        // Increase the hit area of the edit name button
        val btnEditName: ImageButton = findViewById(R.id.editNicknameButton)
        increaseHitArea(btnEditName, 44f)

        // Check if any message should be displayed
        (intent.getSerializableExtra("message") as? String)?.let {
            showToast(it)
        }
    }

    /**
     * Builds a confirmation dialog from the shared vertical layout. The binding is used only to
     * hide the extra button, and `this?` skips that step if bind returns null. The listeners are
     * attached after show(), but still run on the main thread before any tap can be handled. "YES,
     * I'M SURE" opens the user ID editor and then closes the dialog.
     */
    private fun showPaperlessBillingAlert() {
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.dialog_vertical_layout, null)

        val titleTextView: TextView = dialogView.findViewById(R.id.verticalLayoutTitle)
        val messageTextView: TextView = dialogView.findViewById(R.id.verticalLayoutMessage)
        val btnOneTextView: Button = dialogView.findViewById(R.id.verticalLayoutBtnOne)
        val btnTwoTextView: Button = dialogView.findViewById(R.id.verticalLayoutBtnTwo)

        with(DataBindingUtil.bind<DialogVerticalLayoutBinding>(dialogView)) {
            this?.extraButton = false
        }

        titleTextView.text = getString(R.string.edit_user_id) // Set title text
        messageTextView.text = getString(R.string.edit_user_id_continue) // Set message text
        btnOneTextView.text = "YES, I'M SURE" // Set btn1 text
        btnTwoTextView.text = getString(R.string.generic_cancel) // Set btn2 text

        // Create a new Dialog instance with the specified theme
        val dialog = Dialog(this, R.style.LKEEditDialog)
        dialog.setContentView(dialogView)

        dialog.show()

        btnOneTextView.setOnClickListener {
            onEditID()
            dialog.cancel()
        }

        btnTwoTextView.setOnClickListener {
            dialog.cancel()
        }
    }

    /**
     * The toast uses a custom layout inflated without a parent, and its text is the intent's
     * message.
     */
    private fun showToast(message: String) {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.toast_layout, null)

        val toastText: TextView = layout.findViewById(R.id.toastMsg)
        toastText.text = message

        with(Toast(applicationContext)) {
            view = layout
            duration = Toast.LENGTH_SHORT
            show()
        }
    }

    /**
     * The user ID goes under "name" and the current user name under "nickName".
     */
    fun onEditName() {
        Intent( this, UserProfileDisplayNameActivity::class.java ).apply {
            putExtra("name", viewModel.userID)
            putExtra("nickName",viewModel.userProfile.userName)
            startActivity( this )
        }
    }

    /**
     * The user ID is sent both as the owner and as the address being edited. It is marked primary
     * and carries its verified flag. The ArrayList cast lets the account email list travel as an
     * intent extra.
     */
    fun onEditID() {
        Intent( this, EditEmailActivity::class.java ).apply {
            putExtra("userId", viewModel.userID)
            putExtra("emailAddress", viewModel.userID)
            putExtra("accountId", viewModel.accountId)
            putExtra("activityState", "EDIT_USER_ID_STATE")
            putExtra("isPrimary", true)
            putExtra("verified", viewModel.showVerified)
            putExtra("emailAddresses", viewModel.accountEmails as ArrayList<AccountEmail>)
            startActivity( this )
        }
    }

    /**
     * Unlike onEditID, the address and verified flag come from the tapped list item, and no
     * isPrimary extra is sent.
     */
    fun onEditEmail(emailAddress: String, verified: Boolean) {
        Intent( this, EditEmailActivity::class.java ).apply {
            putExtra("emailAddress", emailAddress)
            putExtra("userId", viewModel.userID)
            putExtra("accountId", viewModel.accountId)
            putExtra("activityState", "EDIT_EMAIL_STATE")
            putExtra("verified", verified)
            putExtra("emailAddresses", viewModel.accountEmails as ArrayList<AccountEmail>)
            startActivity( this )
        }
    }

    /**
     * Add mode sends no emailAddress or verified extras, only the owner, the account and the
     * existing addresses.
     */
    fun onAddEmail() {
        Intent( this, EditEmailActivity::class.java ).apply {
            putExtra("activityState", "ADD_EMAIL_STATE")
            putExtra("userId", viewModel.userID)
            putExtra("accountId", viewModel.accountId)
            putExtra("emailAddresses", viewModel.accountEmails as ArrayList<AccountEmail>)
            startActivity( this )
        }
    }

    /**
     * Runs each time the screen returns to the foreground, including after the activities started
     * here finish.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshNickname()
    }

    /**
     * The callback is removed before super.onDestroy(), so the retained view model no longer
     * points at this destroyed activity.
     */
    override fun onDestroy() {
        viewModel.removeOnPropertyChangedCallback( propertyChangedCallback )
        super.onDestroy()
    }

    /**
     * Creates a fresh tooltip on each tap and anchors it to the tapped view. All three triggers
     * show the same text.
     */
    private fun showEmailTooltip(view: View) {
        val tooltip = ToolTipUtils()
        val tooltipAlert = tooltip.create(applicationContext,this, resources.getString(R.string.view_profile_email_list_tooltip))
        tooltipAlert.show(view)
    }

    // Property ids are the generated data binding ids
    private fun onPropertyChanged( propertyId: Int ) {
        // Both list ids reload the adapter from emailItems and redraw every row with
        // notifyDataSetChanged. A userID change is pushed into the adapter. Any id not listed here
        // is ignored.
        when( propertyId ) {
            // Refresh the list
            BR.accountEmails -> {
                adapter.emails = viewModel.emailItems as ArrayList<UserProfileEmailListItemViewModel>
                adapter.notifyDataSetChanged()
            }
            // Refresh the list
            BR.emailItems -> {
                adapter.emails = viewModel.emailItems as ArrayList<UserProfileEmailListItemViewModel>
                adapter.notifyDataSetChanged()
            }
            // User id changed
            BR.userID -> {
                adapter.userID = viewModel.userID
                adapter.notifyDataSetChanged()
            }
            // A delete changes the account's addresses, so they are fetched again. The list is
            // then refreshed through the accountEmails or emailItems branch above.
            BR.deleteResult -> {
                // Refresh the account emails
                viewModel.fetchAccountEmails()
            }
        }
    }

    /**
     * Called by the adapter for a row's edit action. The item's email and verified flag are passed
     * on to the edit screen.
     */
    override fun editEmail(adapter: UserProfileEmailAdaptor, item: UserProfileEmailListItemViewModel) {
        onEditEmail(item.email, item.showVerified)
    }

    /**
     * Nothing is removed here; the row's address is deleted only after the user confirms.
     */
    override fun deleteEmail(adapter: UserProfileEmailAdaptor, item: UserProfileEmailListItemViewModel) {
        showDeleteAlert(item.email)
    }

    /**
     * Uses the same dialog layout and button handling as showPaperlessBillingAlert. The message
     * formats the address into remove_email_message, and confirming calls viewModel.deleteEmail
     * before closing.
     */
    private fun showDeleteAlert(email: String) {
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.dialog_vertical_layout, null)

        val titleTextView: TextView = dialogView.findViewById(R.id.verticalLayoutTitle)
        val messageTextView: TextView = dialogView.findViewById(R.id.verticalLayoutMessage)
        val btnOneTextView: Button = dialogView.findViewById(R.id.verticalLayoutBtnOne)
        val btnTwoTextView: Button = dialogView.findViewById(R.id.verticalLayoutBtnTwo)

        with(DataBindingUtil.bind<DialogVerticalLayoutBinding>(dialogView)) {
            this?.extraButton = false
        }

        titleTextView.text = getString(R.string.remove_email) // Set title text
        messageTextView.text = getString(R.string.remove_email_message, email) // Set message text
        btnOneTextView.text = "YES, I'M SURE" // Set btn1 text
        btnTwoTextView.text = getString(R.string.generic_cancel) // Set btn2 text

        // Create a new Dialog instance with the specified theme
        val dialog = Dialog(this, R.style.LKEEditDialog)
        dialog.setContentView(dialogView)

        dialog.show()

        btnOneTextView.setOnClickListener {
            viewModel.deleteEmail(email)
            dialog.cancel()
        }

        btnTwoTextView.setOnClickListener {
            dialog.cancel()
        }
    }
}
