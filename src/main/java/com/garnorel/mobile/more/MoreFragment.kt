/*
 * Shows a menu screen of tappable cards, each of which opens another activity, an external link or
 * a logout confirmation dialog. It shares an activity-scoped MoreViewModel with the data-bound
 * layout. The fragment listens to that view model's property changes from onCreate until
 * onDestroy. Two cards are opened for a result, and onActivityResult uses the request code to
 * refresh or re-sort accounts afterwards. Account changes from the base picker fragment trigger a
 * fresh fetch of account information.
 */
package com.garnorel.mobile.more

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.account.BaseAccountPickerFragment
import com.garnorel.mobile.account.DefaultAccountActivity
import com.garnorel.mobile.account.info.AccountInformationActivity
import com.garnorel.mobile.bank.ViewBankAccountsActivity
import com.garnorel.mobile.contact.ContactActivity
import com.garnorel.mobile.databinding.DialogVerticalLayoutBinding
import com.garnorel.mobile.databinding.FragmentMoreBinding
import com.garnorel.mobile.profile.UserProfileActivity
import com.garnorel.mobile.splash.SplashActivity
import com.garnorel.mobile.util.Analytics
import com.garnorel.mobile.util.openUrl

class MoreFragment : BaseAccountPickerFragment() {

    companion object {
        /**
         * Request codes that onActivityResult matches to decide which account action to run;
         * AUTHORIZED_USER is the extra key sent to the contact screen.
         */
        val ACCOUNT_INFO_REQUEST_CODE = 100
        val SET_DEFAULT_ACCOUNT_REQUEST_CODE = 101
        val AUTHORIZED_USER = "authorized user"
    }

    lateinit var viewModel: MoreViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to the host activity, not the fragment, so it outlives this
        // fragment and is shared with anything else in that activity.
        viewModel =
            ViewModelProvider(requireActivity(), LKEViewModelFactory).get(MoreViewModel::class.java)

        // Paired with the removal in onDestroy so the longer-lived view model stops calling back
        // into this fragment once it is destroyed.
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
    }

    override fun onDestroy() {
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_more, container, false)
        // Binding the view model into the layout lets the layout's expressions read its
        // properties.
        val binding = FragmentMoreBinding.bind(view)
        binding.moreViewModel = viewModel
        return view
    }

    /**
     * Looked up from the view on each access, so it throws via requireView if read before
     * onCreateView or after the view is destroyed.
     */
    override val refreshLayout: SwipeRefreshLayout get() =
        requireView().findViewById(R.id.refreshLayout)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning to this screen refetches the account
        // information.
        viewModel.fetchAccountInformation()

        requireView().findViewById<CardView>(R.id.logoutButton).setOnClickListener {
            showLogoutPrompt()
        }

        requireView().findViewById<CardView>(R.id.bankAccountsButton).setOnClickListener {
            startActivity(Intent(requireContext(), ViewBankAccountsActivity::class.java))
        }

        requireView().findViewById<CardView>(R.id.notificationsButton).setOnClickListener {
            Analytics.logEvent("more_click_notifications")
            viewModel.goToNotificationsPage(requireContext())
        }

        requireView().findViewById<CardView>(R.id.accountInfoButton).setOnClickListener {
            startActivityForResult(
                Intent(requireContext(), AccountInformationActivity::class.java),
                ACCOUNT_INFO_REQUEST_CODE
            )
        }


        requireView().findViewById<CardView>(R.id.userProfileButton).setOnClickListener {
            startActivity(Intent(requireContext(), UserProfileActivity::class.java))
        }

        requireView().findViewById<CardView>(R.id.contactUsButton).setOnClickListener {
            val intent = Intent(requireContext(), ContactActivity::class.java)
            intent.putExtra(AUTHORIZED_USER, true)
            startActivity(intent)
        }

        requireView().findViewById<CardView>(R.id.powersourceNewsletterButton).setOnClickListener {
            // companyName must be non-null before this card is tapped. A first comparison picks
            // between two links, and the next check can replace that choice with a third link. Any
            // name matching neither literal gets the second link.
            val newsletterLink = if (viewModel.companyName!!.lowercase() == "ku") "https://utility.example/newsroom/power-source-newsletter/company-one"
            else "https://utility.example/newsroom/power-source-newsletter/company-two"

            val newsletterLinkFinal = if (viewModel.companyName!!.lowercase() == "odp") "https://utility.example/newsroom/power-source-newsletter/company-three"
            else newsletterLink

            context?.let { openUrl(it, newsletterLinkFinal) }
        }

        requireView().findViewById<CardView>(R.id.defaultAccountButton).setOnClickListener {
            val intent = Intent(requireContext(), DefaultAccountActivity::class.java)
            intent.putExtra("EXTRA_FROM_MORE_SCREEN", true)

            startActivityForResult(intent, SET_DEFAULT_ACCOUNT_REQUEST_CODE)
        }
        // Hides the default-account card when there are zero or one service accounts. The check
        // runs only when the view is created.
        if (LKEViewModelFactory.dependencies.userRepository.serviceAccounts.size <= 1) {
            requireView().findViewById<CardView>(R.id.defaultAccountButton).visibility = View.GONE
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            refreshLayout.isRefreshing = false
        }
    }

    private fun showLogoutPrompt() {
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_vertical_layout, null)
        val tvTitle = dialogView.findViewById<TextView>(R.id.verticalLayoutTitle)
        val tvMessage = dialogView.findViewById<TextView>(R.id.verticalLayoutMessage)
        val btnOne = dialogView.findViewById<Button>(R.id.verticalLayoutBtnOne)
        val btnTwo = dialogView.findViewById<Button>(R.id.verticalLayoutBtnTwo)

        // bind returns null if the layout is not a data-binding layout, and the safe call then
        // skips setting extraButton.
        DataBindingUtil.bind<DialogVerticalLayoutBinding>(dialogView)?.extraButton = false
        tvTitle.text = SpannableString(getString(R.string.more_screen_log_out))
        tvMessage.text = getString(R.string.more_logout_confirmation_message)
        btnOne.text = getString(R.string.more_logout_confirm_positive)
        btnTwo.text = getString(R.string.generic_cancel)

        val dialog = Dialog(requireContext(), R.style.LKEEditDialog)
        dialog.setContentView(dialogView)
        dialog.show()

        // The dialog is dismissed before logging out. The splash activity is then started, and the
        // host activity is finished so back navigation does not return to this logged-in screen.
        btnOne.setOnClickListener {
            dialog.dismiss()
            viewModel.logout()
            startActivity(Intent(requireContext(), SplashActivity::class.java))
            activity?.finish()
        }

        btnTwo.setOnClickListener {
            dialog.cancel()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request code alone picks the branch, and resultCode is not checked, so accounts are
        // refreshed or re-sorted even when the user backs out.
        if (requestCode == ACCOUNT_INFO_REQUEST_CODE) {
            //On Return From Account Information Screen
            accountSelectionViewModel.refreshAccounts()
        } else if (requestCode == SET_DEFAULT_ACCOUNT_REQUEST_CODE) {
            //On Return From Default Account Screen
            accountSelectionViewModel.sortExistingAccounts()

            // The toast appears only when the returned intent carries the updated flag set to
            // true; a null intent or a missing extra shows nothing.
            if (data != null && data.getBooleanExtra("EXTRA_DEFAULT_ACCOUNT_UPDATED", false)) {
                showDefaultAccountUpdatedToast()
            }
        }
    }

    private fun showDefaultAccountUpdatedToast() {
        val toastLayout = layoutInflater.inflate(R.layout.toast_layout, null)
        val toastMsg = toastLayout.findViewById<View>(R.id.toastMsg) as TextView
        toastMsg.text = "Your default account has successfully been updated."

        // Uses a custom layout view instead of the standard text toast.
        val toast = Toast(requireContext())
        toast.view = toastLayout
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    /**
     * Reacts only to notificationsLink changes. Nothing opens if the fragment is detached or the
     * link is null.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        super.onPropertyChanged(sender, propertyId)

        // Binding property id of the notifications link
        if (propertyId == BR.notificationsLink) {
            activity?.let { activity ->
                viewModel.notificationsLink?.let { link -> openUrl(activity, link) }
            }
        }
    }

    /**
     * Refetches so the screen reflects the newly selected account.
     */
    override fun onAccountChanged() {
        super.onAccountChanged()
        viewModel.fetchAccountInformation()
    }

}
