/*
 * Shows and changes a user's paperless billing enrollment, with PaperlessInitialScreenViewModel
 * holding the state and doing the fetching. The activity registers a property-changed callback on
 * the view model and then starts a fetch. Each change the view model reports arrives as a data
 * binding id, and the activity uses it to refresh the status pill, the two email lists or the
 * view-all link. The main button enrolls or unenrolls, shows a custom toast and closes the screen.
 * A FAQ fragment can cover the main layout, and the back button dismisses it first.
 */
package com.garnorel.mobile.bill.pay.paperless

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnorel.domain.PaymentHistory
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.authentication.TosActivity
import com.garnorel.mobile.databinding.ActivityPaperlessInitialscreenBinding
import com.garnorel.mobile.util.ProgressStateButton

class PaperlessInitialScreenActivity : LKEBaseActivity() {
    var paymentHistory = PaymentHistory.List()
    lateinit var viewModel: PaperlessInitialScreenViewModel
    /**
     * Two separate adapters: one for the primary email list and one for the additional email list.
     * Only the additional list reacts to the view-more toggle.
     */
    lateinit var primaryEmailAdaptor: EmailAdapter
    lateinit var additionalEmailAdaptor: EmailAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this activity, so LKEViewModelFactory builds the view model
        // once and later calls return that same instance.
        viewModel = ViewModelProvider(this, LKEViewModelFactory)
            .get(PaperlessInitialScreenViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ActivityPaperlessInitialscreenBinding>(
            this,
            R.layout.activity_paperless_initialscreen
        )
        binding.paperlessViewModel = viewModel
        // Setting the lifecycle owner lets binding expressions that use LiveData observe it for as
        // long as the activity is alive.
        binding.lifecycleOwner = this
        // The callback is registered before the fetch starts, so any changes the fetch raises
        // reach onPropertyChanged.
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
        viewModel.fetchPaperlessDetails()

        // The current status code picks the action: 0 enrolls and any other value unenrolls. The
        // toast reads verifiedEmail at click time, and finish closes the screen right after these
        // calls return.
        findViewById<ProgressStateButton>(R.id.setUpPaperlessButton).setOnClickListener{
            if(viewModel.paperlessStatusCode==0){
                viewModel.enrollInPaperlessBilling()
                showEnrollmentToast(true)
            }else{
                viewModel.unenrollInPaperlessBilling()
                showEnrollmentToast(false)
            }
            finish()
        }

        findViewById<TextView>(R.id.paperless_view_faq).setOnClickListener{
            showFAQ()
        }

            findViewById<RecyclerView>(R.id.primary_email_list).layoutManager=LinearLayoutManager(this)
            // Both adapters start with empty lists and get their data in the emailUpdated branch
            // of onPropertyChanged.
            primaryEmailAdaptor = EmailAdapter(ArrayList())
            findViewById<RecyclerView>(R.id.primary_email_list).adapter = primaryEmailAdaptor

            findViewById<RecyclerView>(R.id.additional_email_list).layoutManager=LinearLayoutManager(this)
            additionalEmailAdaptor = EmailAdapter(ArrayList())
            findViewById<RecyclerView>(R.id.additional_email_list).adapter = additionalEmailAdaptor


        // Evaluated once, before fetched data is known, so the emailUpdated branch recomputes it.
        // With 6 additional emails the link shows; with 5 or fewer it stays hidden.
        findViewById<TextView>(R.id.paperless_view_all_email).isVisible =
            viewModel.additionalEmailList.size > 5

        findViewById<TextView>(R.id.paperless_full_terms).setOnClickListener{
            startActivity(TosActivity.intent(this, null, false, false))
        }

        findViewById<TextView>(R.id.paperless_view_all_email).setOnClickListener{
            viewModel.toggleViewMore()
        }

        // Retrying runs the same fetch as onCreate, and its results arrive through the same
        // callback.
        findViewById<Button>(R.id.errorLoadingTryAgainButton).setOnClickListener{
            viewModel.fetchPaperlessDetails()
        }

    }

    override fun onDestroy() {
        // The view model can outlive this activity, so the callback is removed here to stop it
        // calling back into a destroyed activity.
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

    /**
     * Picks the toast text: enrolling with a verified email shows the enrolled text, enrolling
     * with an unverified email shows the pending text, and unenrolling shows the unenrolled text.
     */
    private fun showEnrollmentToast(enroll: Boolean){
        // The layout is inflated with no parent because it becomes the toast's own standalone
        // view.
        val layout: View = layoutInflater.inflate(R.layout.toast_layout, null)
        var custom_toast = layout.findViewById<TextView>(R.id.toastMsg)
        if(enroll){
            if(viewModel.verifiedEmail){
                custom_toast.text = resources.getString(R.string.paperless_enrolled_toast)
            }else if (!viewModel.verifiedEmail){
                custom_toast.text = resources.getString(R.string.paperless_enrolled_pending_toast)
            }else{
                custom_toast.text = resources.getString(R.string.paperless_unenrolled_toast)
            }
        }else{
            custom_toast.text = resources.getString(R.string.paperless_unenrolled_toast)
        }
         val toast = Toast(applicationContext)
        toast.apply {
            setView(layout)
            duration = Toast.LENGTH_SHORT
            show()
        }
    }

    /**
     * Only the property id is passed on, since this callback is registered on just the one view
     * model.
     */
    private val propertyChangedCallback: OnPropertyChangedCallback =
        object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                this@PaperlessInitialScreenActivity.onPropertyChanged(propertyId)
            }
        }

    /**
     * Adds the FAQ fragment to the frame and hides the main coordinator layout, so only the FAQ is
     * visible.
     */
    private fun showFAQ(){
        findViewById<FrameLayout>(R.id.faq_fragment_layout).apply {
           this.visibility =  View.VISIBLE
        }
        val faqFragm = PaperlessFAQFragment()
        val transaction: FragmentTransaction =
            supportFragmentManager.beginTransaction()
        transaction.add(R.id.faq_fragment_layout, faqFragm)

        // The transaction goes on the back stack so that popBackStack in hideFAQ can remove the
        // fragment again.
        transaction.addToBackStack(null)
        transaction.commit()
        findViewById<CoordinatorLayout>(R.id.paperless_screen_layout).visibility = View.GONE
        findViewById<FrameLayout>(R.id.faq_fragment_layout).visibility = View.VISIBLE
    }
     /**
      * Undoes showFAQ: it hides the frame, shows the main layout again and pops the FAQ
      * transaction.
      */
     fun hideFAQ(){
        findViewById<FrameLayout>(R.id.faq_fragment_layout).visibility =  View.GONE
        findViewById<CoordinatorLayout>(R.id.paperless_screen_layout).visibility = View.VISIBLE
         supportFragmentManager.popBackStack()
    }

    override fun onBackPressed() {
        // The FAQ frame's visibility serves as the flag for whether the FAQ is open. If it is,
        // back closes the FAQ instead of the activity.
        if(findViewById<FrameLayout>(R.id.faq_fragment_layout).visibility == View.VISIBLE){
            hideFAQ()
        }else{
            super.onBackPressed()
        }
    }

    // propertyId values are the generated data binding ids of the view model's bindable properties
    private fun onPropertyChanged(propertyId: Int) {
        when (propertyId) {

            // Maps the status code to the pill. Paper hides it. Paperless shows the active pill
            // when the email is verified and the pending pill when it is not. Pending shows the
            // pending pill. Any other code leaves the pill as it is.
            BR.paperlessStatusCode->{
                var paperlessStatus = viewModel.paperlessStatusCode
                if(paperlessStatus ==  PaperlessBillingState.paper.status){
                  findViewById<ImageView>(R.id.pb_status_pill).visibility = View.GONE
                }else if(paperlessStatus ==  PaperlessBillingState.paperless.status){
                  if(viewModel.verifiedEmail){
                      findViewById<ImageView>(R.id.pb_status_pill).apply {
                          visibility = View.VISIBLE
                          setImageDrawable(resources.getDrawable(R.drawable.ic_active_pill))
                      }
                  } else{
                      findViewById<ImageView>(R.id.pb_status_pill).apply {
                          visibility = View.VISIBLE
                          setImageDrawable(resources.getDrawable(R.drawable.ic_pending_pill))
                          imageTintList
                      }
                  }
                }else if (paperlessStatus == PaperlessBillingState.pending.status){
                    findViewById<ImageView>(R.id.pb_status_pill).apply {
                    visibility = View.VISIBLE
                    setImageDrawable(resources.getDrawable(R.drawable.ic_pending_pill))
                    imageTintList
                       }
                }
            }
            BR.viewMore->{
                // Only the additional list's adapter receives the view-more flag.
                additionalEmailAdaptor.viewMore = viewModel.viewMore
            }

            BR.emailUpdated->{
                // Each adapter's data is fully replaced, so notifyDataSetChanged tells it to
                // redraw every row.
                primaryEmailAdaptor.setData(viewModel.getPrimaryEmails())
                primaryEmailAdaptor.notifyDataSetChanged()

                additionalEmailAdaptor.setData(viewModel.getAdditionalEmails())
                additionalEmailAdaptor.notifyDataSetChanged()

                findViewById<TextView>(R.id.paperless_view_all_email).isVisible =
                    viewModel.additionalEmailList.size > 5
            }
        }
    }
}
