/*
 * Shows the contact screen and chooses which phone buttons are visible from the user's company, as
 * ContactViewModel reports it. onCreate binds the layout to the view model and registers a
 * property callback. When the launch intent carries AUTHORIZED_USER, account information is
 * fetched and configureContactScreen runs once the view model notifies BR.accountInformation;
 * otherwise it runs at once. Phone buttons go through callPhoneLogAnalytics, which logs an event
 * named by whether a company is known and then dials. The social and form handlers log an event
 * and open a link from string resources.
 */
package com.garnorel.mobile.contact

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ActivityContactBinding
import com.garnorel.mobile.more.MoreFragment
import com.garnorel.mobile.util.Analytics
import com.garnorel.mobile.util.callPhone
import com.garnorel.mobile.util.openUrl

class ContactActivity : LKEBaseActivity() {

    /**
     * Kept in a field so the same instance can be removed in onDestroy; it forwards each change to
     * the activity's onPropertyChanged.
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            this@ContactActivity.onPropertyChanged(sender, propertyId)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewmodel = getViewModel(ContactViewModel::class.java);
        val binding = DataBindingUtil.setContentView<ActivityContactBinding>(this, R.layout.activity_contact)
        binding.viewModel = viewmodel
        viewmodel.addOnPropertyChangedCallback(propertyChangedCallback)

        // With AUTHORIZED_USER, the screen is configured later, when the view model reports
        // accountInformation after fetching it. Otherwise it is configured immediately.
        if (intent.hasExtra(MoreFragment.AUTHORIZED_USER)) {
            viewmodel.fetchAccountInformation()
        } else {
            viewModel = ViewModelProvider(this, LKEViewModelFactory).get(ContactViewModel::class.java)
            configureContactScreen()
        }

        // On the AUTHORIZED_USER path this is the first assignment of the lateinit field that
        // onPropertyChanged, the click handlers and onDestroy all read.
        viewModel = viewmodel

        findViewById<View>(R.id.closeButton).setOnClickListener { finish() }

        setClickListeners()

        val closeButton : ImageButton = findViewById(R.id.closeButton)
        // Enlarges the touch area of the same close button that got its click listener above.
        increaseHitArea(closeButton, 44f)
    }

    override fun onDestroy() {
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

    protected fun onPropertyChanged(sender: Observable, propertyId: Int) {
        // Data-binding property id that triggers a refresh of the contact screen
        when (propertyId) {
            BR.accountInformation -> {
                configureContactScreen()
            }
        }
    }

    /**
     * Several buttons share a target: the gas button and the first power-outage button dial the
     * same number as the first customer-service button.
     */
    private fun setClickListeners() {
        findViewById<View>(R.id.btnCustomerService1).setOnClickListener { callLGE() }
        findViewById<View>(R.id.btnCustomerService3).setOnClickListener { callKU() }
        findViewById<View>(R.id.btnLgeBusiness1).setOnClickListener { callLGEBusiness1() }
        findViewById<View>(R.id.btnKuBusiness2).setOnClickListener { callKUBusiness2() }

        findViewById<View>(R.id.btnGasPhone1).setOnClickListener { callLGE() }
        findViewById<View>(R.id.btnPowerOutagePhone1).setOnClickListener { callLGE() }
        findViewById<View>(R.id.btnPowerOutagePhone3).setOnClickListener { callKU() }
    }

    /**
     * Each company branch only hides the other company's views and never sets its own buttons
     * visible, so they keep their current visibility; for example, with KU the five LGE-side
     * views, including ll_gas, become GONE.
     */
    fun configureContactScreen() {
        when {
            viewModel.isCompanyKU() -> {
                findViewById<View>(R.id.btnPowerOutagePhone1).visibility = View.GONE
                findViewById<View>(R.id.btnGasPhone1).visibility = View.GONE
                findViewById<View>(R.id.btnCustomerService1).visibility = View.GONE
                findViewById<View>(R.id.btnLgeBusiness1).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_gas).visibility = View.GONE
            }
            viewModel.isCompanyLGE() -> {
                findViewById<View>(R.id.btnPowerOutagePhone3).visibility = View.GONE
                findViewById<View>(R.id.btnCustomerService3).visibility = View.GONE
                findViewById<View>(R.id.btnKuBusiness2).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_gas).visibility = View.VISIBLE
            }
            else -> {
                //If the user is not loaded show all the information
                findViewById<View>(R.id.btnPowerOutagePhone1).visibility = View.VISIBLE
                findViewById<View>(R.id.btnPowerOutagePhone3).visibility = View.VISIBLE
                findViewById<View>(R.id.btnGasPhone1).visibility = View.VISIBLE
                findViewById<View>(R.id.btnCustomerService1).visibility = View.VISIBLE
                findViewById<View>(R.id.btnCustomerService3).visibility = View.VISIBLE
                findViewById<View>(R.id.btnLgeBusiness1).visibility = View.VISIBLE
                findViewById<View>(R.id.btnKuBusiness2).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_gas).visibility = View.VISIBLE
            }
        }
    }

    /**
     * True only once the view model reports KU or LGE, and used solely to pick the analytics event
     * name.
     */
    private fun isAuthenticated(): Boolean {
        return (viewModel.isCompanyKU() || viewModel.isCompanyLGE())
    }

    fun callLGE() {
        callPhoneLogAnalytics("5555550100")
    }

    fun callKU() {
        callPhoneLogAnalytics("5555550101")
    }

    fun callLGEBusiness1() {
        callPhoneLogAnalytics("5555550102")
    }

    fun callKUBusiness2() {
        callPhoneLogAnalytics("5555550103")
    }

    /**
     * Example: with no company known the event is guest_contact_click_phone, and with KU or LGE it
     * is contact_click_phone; the event is logged before dialing.
     */
    fun callPhoneLogAnalytics(phoneString: String) {
        val analyticValue = if (isAuthenticated())
            "contact_click_phone"
        else
            "guest_contact_click_phone"

        Analytics.logEvent(analyticValue)
        callPhone(this, phoneString)
    }

    fun openOnlineForm(view: View) {
        Analytics.logEvent("exit_my_account", null, "contact_us")
        val onlineFormAddress = getString(R.string.online_form_link);
        openUrl(this, onlineFormAddress)
    }

    fun openYoutube(view: View) {
        Analytics.logEvent("contact_click_social_media", "youtube")
        val youtubeLink = getString(R.string.youtube_link);
        openUrl(this, youtubeLink)
    }

    fun openTwitter(view: View) {
        Analytics.logEvent("contact_click_social_media", "twitter")

        val twitterLink = getString(R.string.twitter_link);
        openUrl(this, twitterLink)
    }

    fun openFacebook(view: View) {
        Analytics.logEvent("contact_click_social_media", "facebook")
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000001"))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val facebookLink = getString(R.string.facebook_link);
            openUrl(this, facebookLink)
        }
    }

    fun openLinkedin(view: View) {
        Analytics.logEvent("contact_click_social_media", "linkedin")
        val linkedinLink = getString(R.string.linkedin_link);
        openUrl(this, linkedinLink)
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ContactViewModel;
}
