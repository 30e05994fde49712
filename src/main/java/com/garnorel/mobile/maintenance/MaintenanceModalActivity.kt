/*
 * Full-screen maintenance notice. On creation it binds a MaintenanceViewModel to the
 * activity_maintenance layout and copies the maintenance message and time window stored in
 * UserPreferences into that view model. It then hides or shows the downtime row from the start
 * time. Buttons open the outage map, dial fixed phone numbers, or clear the stored maintenance
 * flag and restart MainActivity in a fresh task. Back presses are swallowed, so the try-again
 * button is the way out.
 */
package com.garnorel.mobile.maintenance

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ActivityMaintenanceBinding
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.outage.OutageMapActivity
import com.garnorel.mobile.util.Analytics
import com.garnorel.mobile.util.ProgressStateButton
import com.garnorel.mobile.util.UserPreferences
import com.garnorel.mobile.util.callPhone
import com.garnorel.mobile.util.openUrl

class MaintenanceModalActivity : AppCompatActivity() {


    /**
     * Assigned in onCreate before setupMaintenanceMode and setClickListeners read it, and read
     * again in onDestroy; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MaintenanceViewModel

    /**
     * Kept as a field so that the same instance registered in onCreate can be removed in
     * onDestroy.
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            this@MaintenanceModalActivity.onPropertyChanged(sender, propertyId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this activity's ViewModelStore, so the same instance survives configuration
        // changes.
        val viewModel = getViewModel(MaintenanceViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ActivityMaintenanceBinding>(
            this@MaintenanceModalActivity,
            R.layout.activity_maintenance
        ).apply {
            this.viewModel = viewModel
        }

        // Paired with the removal in onDestroy, so the view model holds no reference to a
        // destroyed activity.
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)

        // For the same class, the provider returns the instance already cached by getViewModel, so
        // the field ends up holding the object bound to the layout.
        this@MaintenanceModalActivity.viewModel =
            ViewModelProvider(this, LKEViewModelFactory).get(MaintenanceViewModel::class.java)
        this@MaintenanceModalActivity.viewModel = viewModel

        setupMaintenanceMode()
        setClickListeners()
    }

    override fun onDestroy() {
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

    /**
     * Returns the cached modelClass instance from this activity's store, creating it with
     * LKEViewModelFactory on the first request.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        return ViewModelProvider(this, LKEViewModelFactory)[modelClass]
    }

    protected fun onPropertyChanged(sender: Observable, propertyId: Int) {

    }

    private fun setupMaintenanceMode() {
        val startTime = UserPreferences.getMaintenanceStartTime(this)
        val endTime = UserPreferences.getMaintenanceEndTime(this)
        val message = UserPreferences.getMaintenanceMessage(this)

        viewModel.maintenanceMessage = message

        // The window is copied only when both ends are non-empty. For example, a stored start with
        // an empty end leaves both view-model times at their initial empty strings.
        if (endTime.isNullOrEmpty() == false && startTime.isNullOrEmpty() == false) {

            viewModel.maintenanceStartTime = startTime
            viewModel.maintenanceEndTime = endTime

        }



        // The check reads the view model rather than the preference, so a start time with no end
        // time still hides the row.
        if (viewModel.maintenanceStartTime.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.ll_downtime).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_downtime).visibility = View.VISIBLE
        }
    }

    private fun setClickListeners() {
        findViewById<ProgressStateButton>(R.id.viewOutageMapButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                startActivity(Intent(this@MaintenanceModalActivity, OutageMapActivity::class.java))
            }
        })

        findViewById<Button>(R.id.errorLoadingTryAgainButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The flag is cleared before leaving. CLEAR_TASK with NEW_TASK then starts
                // MainActivity as the root of a new task, which finishes this activity and
                // anything beneath it.
                UserPreferences.setMaintenanceMode(this@MaintenanceModalActivity, false)
                val intent = Intent(this@MaintenanceModalActivity, MainActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        })

        // Several buttons share the same dial helpers below; each helper only passes a fixed
        // number to callPhoneNumber.
        findViewById<View>(R.id.btnGasPhone).setOnClickListener {
            callLGE()
        }

        findViewById<View>(R.id.btnGasPhone2).setOnClickListener {
            callLGE2()
        }

        findViewById<View>(R.id.btnPowerOutagePhone1).setOnClickListener {
            callLGE()
        }

        findViewById<View>(R.id.btnPowerOutagePhone2).setOnClickListener {
            callKU()
        }

        findViewById<View>(R.id.btnCustomerService1).setOnClickListener {
            callLGE()
        }

        findViewById<View>(R.id.btnCustomerService2).setOnClickListener {
            callLGE2()
        }

        findViewById<View>(R.id.btnCustomerService3).setOnClickListener {
            callKU()
        }
    }

    override fun onBackPressed() {
        // Disable user to go back to last screen
    }

    fun callLGE() {
        callPhoneNumber("5555550100")
    }

    fun callLGE2() {
        callPhoneNumber("5555550101")
    }

    fun callKU() {
        callPhoneNumber("5555550102")
    }

    /**
     * Delegates to the callPhone utility, with this activity as the context.
     */
    fun callPhoneNumber(phoneString: String) {
        callPhone(this, phoneString)
    }

    /**
     * The View parameter matches the signature that XML android:onClick handlers need. The method
     * logs an analytics event, then opens the URL held in the online_form_link string resource.
     */
    fun openOnlineForm(view : View){
        Analytics.logEvent("exit_my_account", null, "contact_us")
        val onlineForm = getString(R.string.online_form_link)
        openUrl(this@MaintenanceModalActivity, onlineForm)
    }

}
