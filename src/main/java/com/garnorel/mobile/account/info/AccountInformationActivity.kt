/*
 * Shows one service account's details and lets the user open editors for the nickname, phone
 * numbers and mailing address. A single property-changed callback listens to both the
 * AccountInformationViewModel and the binding, and routes each change by its BR id either to the
 * phone-row visibility logic or to the user-list adapter. onCreate wires the binding and adapter,
 * starts the fetch, and attaches click handlers that pass current values to the editor activities
 * as intent extras. onResume calls refreshFields each time the screen returns to the foreground,
 * and onDestroy detaches the callback from the view model.
 */
package com.garnorel.mobile.account.info

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ActivityAccountInformationBinding
import com.garnorel.mobile.util.Analytics
import com.garnorel.mobile.util.openUrl
import androidx.lifecycle.ViewModelProvider
import java.io.Serializable

class AccountInformationActivity : LKEBaseActivity() {
    lateinit var viewModel: AccountInformationViewModel
    lateinit var adapter: AccountInformationUsersAdaptor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel =
            ViewModelProvider(this, LKEViewModelFactory!!).get(AccountInformationViewModel::class.java)
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)

        val binding =
            DataBindingUtil.setContentView<ActivityAccountInformationBinding>(
                this,
                R.layout.activity_account_information
            )

        binding.viewModel = viewModel
        // The same callback also receives the binding's own changes, so any id that matches none
        // of the cases in onPropertyChanged passes through without effect.
        binding.addOnPropertyChangedCallback(propertyChangedCallback)
        // Without a lifecycle owner, LiveData expressions in the layout would not be observed and
        // would not update.
        binding.lifecycleOwner = this

        // The adapter must be assigned before fetchAccountInformation(), because a change to
        // accountUserItems calls adapter methods. An unset lateinit property would throw there.
        adapter = AccountInformationUsersAdaptor(viewModel.accountUserItems)
        val accountUsers = findViewById<RecyclerView>(R.id.accountUsers)
        accountUsers.adapter = adapter

        // The retry button on the error view repeats this same call.
        viewModel.fetchAccountInformation()

        findViewById<Button>(R.id.viewMoreButton).setOnClickListener {
            viewModel.toggleViewMore()
        }

        findViewById<ImageButton>(R.id.editNicknameButton).setOnClickListener {
            onEditNickname()
        }
        // Tapping anywhere on the nickname row behaves the same as the edit button.
        findViewById<ConstraintLayout>(R.id.cl_account_mobile_nickname)
            .setOnClickListener {
                onEditNickname()
            }
        findViewById<ImageButton>(R.id.editPrimaryPhone).setOnClickListener {
            onEditPhoneNumber(true)
        }

        findViewById<ImageButton>(R.id.editSecondaryPhone).setOnClickListener {
            onEditPhoneNumber(false)
        }

        findViewById<ImageButton>(R.id.editMailingAddress).setOnClickListener {
            onEditMailingAddress()
        }

        // Html.fromHtml renders the markup inside the string resource, and a tap logs an exit
        // event before handing the portal address to openUrl.
        findViewById<TextView>(R.id.accountInformationInfoMessage).text =
            Html.fromHtml(getString(R.string.acount_information_info_msg))
        findViewById<TextView>(R.id.accountInformationInfoMessage).setOnClickListener {
            Analytics.logEvent("exit_my_account", null, "account_info")
            openUrl(this, "http://my.account-portal.example")
        }

        findViewById<Button>(R.id.errorLoadingTryAgainButton).setOnClickListener {
            viewModel.fetchAccountInformation()
        }

        // Custom message
        val message = intent.getSerializableExtra("message")
        if (message is String) {
            showToast(message)
        }
    }

    /**
     * Puts the text into the toastMsg view of a freshly inflated toast_layout and shows it for the
     * short duration, using the application context rather than this activity.
     */
    private fun showToast(toastMsg: String) {
        val inflater = layoutInflater
        val layout = inflater.inflate(
            R.layout.toast_layout,
            null
        )
        val toastMessage: TextView = layout.findViewById(R.id.toastMsg)
        toastMessage.text = toastMsg
        val toast = Toast(applicationContext)
        toast.view = layout
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    override fun onResume() {
        super.onResume()

        // This runs on every return to the foreground, including after an editor activity closes.
        viewModel.refreshFields()
    }

    override fun onDestroy() {
        // The view model can outlive this activity across configuration changes, so without
        // removal it would keep calling into a destroyed activity.
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

    // Property ids come from the generated data-binding BR class
    private fun onPropertyChanged(propertyId: Int) {
        when (propertyId) {
            BR.primaryPhone,
            BR.secondaryPhone ->
                hideShowPhoneNumbers()
            // The whole list is replaced and redrawn, with no per-item diffing.
            BR.accountUserItems -> {
                adapter.users = viewModel.accountUserItems
                adapter.notifyDataSetChanged()
            }
            BR.viewMore -> {
                adapter.viewMore = viewModel.viewMore
            }
        }
    }

    /**
     * The secondary block runs first and the primary block may override it. For example, with
     * primary "" and any non-empty secondary, the secondary row is first shown and then hidden
     * again, leaving only the add-primary prompt. Only the exact empty string counts as missing,
     * so a null value takes the else branches.
     */
    fun hideShowPhoneNumbers() {
        if (viewModel.secondaryPhone == "") {
            findViewById<RelativeLayout>(R.id.secondaryPhoneLayout).visibility = View.GONE
            findViewById<TextView>(R.id.addNewSecondary).visibility = View.VISIBLE
            findViewById<TextView>(R.id.addNewSecondary).setOnClickListener {
                onEditPhoneNumber(false)
            }
        } else {
            findViewById<RelativeLayout>(R.id.secondaryPhoneLayout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.addNewSecondary).visibility = View.GONE
        }

        if (viewModel.primaryPhone == "") {
            findViewById<RelativeLayout>(R.id.primaryPhoneLayout).visibility = View.GONE
            findViewById<TextView>(R.id.addNewPrimary).visibility = View.VISIBLE
            findViewById<TextView>(R.id.addNewPrimary).setOnClickListener {
                onEditPhoneNumber(true)
            }
            // A secondary number cannot be shown or added while no primary exists.
            findViewById<RelativeLayout>(R.id.secondaryPhoneLayout).visibility = View.GONE
            findViewById<TextView>(R.id.addNewSecondary).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.primaryPhoneLayout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.addNewPrimary).visibility = View.GONE
        }
    }

    /**
     * When the view model reports the nickname as empty, an empty string is sent so the editor
     * starts blank.
     */
    fun onEditNickname() {
        val myIntent = Intent(this, AccountInformationNicknameActivity::class.java)
        if(viewModel.isNickNameEmpty)
            myIntent.putExtra("nickName", "")
        else {
            myIntent.putExtra("nickName", viewModel.nickname)
        }
        startActivity(myIntent)
    }

    /**
     * Both numbers and the account number are sent whichever one is being edited; isPrimary tells
     * the editor which one to change.
     */
    fun onEditPhoneNumber(isPrimary: Boolean) {
        val myIntent = Intent(this, AccountPhoneActivity::class.java);
        myIntent.putExtra("isPrimary", isPrimary)
        myIntent.putExtra("primaryPhoneNumber", viewModel.primaryPhone)
        myIntent.putExtra("secondaryPhoneNumber", viewModel.secondaryPhone)
        myIntent.putExtra("accountID", viewModel.accountNumber)
        startActivity(myIntent)
    }

    fun onEditMailingAddress() {
        val myIntent: Intent = Intent(this, AccountMailingAddressActivity::class.java)
        // The cast selects the Serializable overload of putExtra and throws ClassCastException if
        // the address object is not Serializable.
        myIntent.putExtra("mailingAddress", viewModel.mailingAddress as Serializable)
        myIntent.putExtra("accountID", viewModel.accountNumber)
        startActivity(myIntent)
    }

    /**
     * Edits the nickname in an in-place dialog instead of a separate screen. The field is
     * prefilled unless the nickname is empty, DONE logs an event and passes the raw text to the
     * view model, and CANCEL just closes the dialog.
     */
    fun onEditAccount() {
        val inflater = LayoutInflater.from(this)

        val subView = inflater.inflate(R.layout.dialog_edit_account_nickname, null)
        val nickname = subView.findViewById<EditText>(R.id.input_nickname)

        if (!viewModel.isNickNameEmpty)
            nickname.setText(viewModel.nickname)

        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this, R.style.LKEEditDialog)
        alertDialog.setTitle("Enter Account Nickname")
        alertDialog.setMessage("Enter the account nickname you would like to use for this account in the mobile app.")
        alertDialog.setView(subView)
        alertDialog.setNegativeButton("CANCEL") { dialog, id -> dialog.cancel() }
        alertDialog.setPositiveButton("DONE") { dialog, id ->
            Analytics.logEvent("account_save_nickname")
            viewModel.updateNickname(nickname.text.toString())
        }

        val alert = alertDialog.create()
        alert.show()
    }

    /**
     * A property initializer runs during construction, before onCreate, so this object already
     * exists when it is registered there.
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            onPropertyChanged(propertyId)
        }
    }
}
