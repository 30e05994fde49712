/*
 * Hosts four tab fragments (bill, outage, usage and more) in one container and switches between
 * them from a bottom navigation view. openFragment keeps each fragment alive by hiding the others
 * and showing the existing one, and only adds a new fragment when none is found under its tag. On
 * creation the activity opens the bill tab and wires the navigation listener. It then acts on
 * intent extras to show one autopay toast or jump to the outage tab, and starts the maintenance
 * modal when needed. A data-binding callback on the view model starts TosActivity with request
 * code 99 when the latest terms are not accepted. A non-OK result from that activity logs the user
 * out and restarts at the splash screen in a cleared task.
 */
package com.garnorel.mobile.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEApplication
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.R
import com.garnorel.mobile.authentication.TosActivity
import com.garnorel.mobile.bill.BillFragment
import com.garnorel.mobile.maintenance.MaintenanceModalActivity
import com.garnorel.mobile.more.MoreFragment
import com.garnorel.mobile.outage.OutageFragment
import com.garnorel.mobile.splash.SplashActivity
import com.garnorel.mobile.usage.UsageFragment
import com.garnorel.mobile.util.UserPreferences

class MainActivity : LKEBaseActivity() {

    /**
     * Assigned in onCreate; reading it earlier, for example from a callback firing before
     * onCreate, throws because the property is lateinit.
     */
    lateinit var viewModel: MainViewModel

    /**
     * Held in a field so the same instance registered in onCreate can be removed in onDestroy; it
     * only forwards to the private onPropertyChanged.
     */
    protected val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            this@MainActivity.onPropertyChanged(sender, propertyId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        viewModel = getViewModel(MainViewModel::class.java)

        // Must run after viewModel is assigned; paired with the removal in onDestroy.
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)

        // Bill is the default tab, so it is always added first and later tabs only hide it rather
        // than replace it.
        openFragment(BillFragment(), "BILL_FRAGMENT")
        findViewById<ListenableBottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navBar_billButton).isChecked =
            true

        // Every tap goes through onMenuItemSelected; returning true lets the navigation view mark
        // the tapped item as selected.
        findViewById<ListenableBottomNavigationView>(R.id.nav_view).setOnNavigationItemSelectedListener(
            object :
                BottomNavigationView.OnNavigationItemSelectedListener {
                override fun onNavigationItemSelected(item: MenuItem): Boolean {
                    return onMenuItemSelected(item)
                }
            })

        // Only the first true extra in this chain is acted on; an intent carrying both
        // ENROLL_AUTOPAY_SUCCESS and SUBMIT_REPORT_RETURN shows the enroll toast and stays on the
        // bill tab.
        if (intent.getBooleanExtra("ENROLL_AUTOPAY_SUCCESS", false)) {
            showEnrollAutopayToast()
        } else if (intent.getBooleanExtra("autopayCancel", false)) {
            showCancelAutopayToast()
        } else if (intent.getBooleanExtra("MODIFY_AUTOPAY_SUCCESS", false)) {
            showModifyAutopayToast()
        } else if (intent.getBooleanExtra(SUBMIT_REPORT_RETURN, false)) {
            // Runs after the bill fragment was committed above, so bill is found by tag and hidden
            // while the outage fragment is added.
            openFragment(OutageFragment(), "OUTAGE_FRAGMENT")
            findViewById<ListenableBottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navBar_outageButton).isChecked = true
        }

        // The flag check keeps a second modal from being started while it reads true.
        if (UserPreferences.getMaintenanceMode(this) &&
            !LKEApplication.isMaintenanceModalActivityShowing
        ) {
            startActivity(Intent(this, MaintenanceModalActivity::class.java))
        }
    }

    /**
     * Repeats the onCreate check so maintenance mode turned on while the activity was in the
     * background is caught when it returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        if (UserPreferences.getMaintenanceMode(this) &&
            !LKEApplication.isMaintenanceModalActivityShowing
        ) {
            startActivity(Intent(this, MaintenanceModalActivity::class.java))
        }
    }

    /**
     * Reads the navigation view's selected item id and reapplies it through onMenuItemSelected, so
     * the visible fragment and the checked item match after a restore.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        var menu: Menu = findViewById<ListenableBottomNavigationView>(R.id.nav_view).menu
        val menuItem: MenuItem = menu.findItem(findViewById<ListenableBottomNavigationView>(R.id.nav_view).selectedItemId)

        onMenuItemSelected(menuItem)
    }

    /**
     * Maps a menu id to a fragment tag; an unknown id returns false and leaves the fragments
     * unchanged. A new fragment instance is built on every call but is only used when no fragment
     * with that tag exists yet.
     */
    fun onMenuItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            com.garnorel.mobile.R.id.navBar_usageButton -> {
                openFragment(UsageFragment(), "USAGE_FRAGMENT")
                true
            }
            com.garnorel.mobile.R.id.navBar_outageButton -> {
                openFragment(OutageFragment(), "OUTAGE_FRAGMENT")
                true
            }
            com.garnorel.mobile.R.id.navBar_billButton -> {
                openFragment(BillFragment(), "BILL_FRAGMENT")
                true
            }
            com.garnorel.mobile.R.id.navBar_moreButton -> {
                openFragment(MoreFragment(), "MORE_FRAGMENT")
                true
            }
            else -> false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the callback so the view model stops calling into a destroyed activity.
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
    }

    /**
     * Looks up all four tabs by tag and does everything in one transaction: it shows the requested
     * fragment or adds it to the container, hides the other three, and sets the checked flags by
     * hand. For example, the first Usage tap with only bill present adds a UsageFragment and hides
     * bill. A later Bill tap shows the existing bill, hides usage and adds nothing. A tag outside
     * the four cases commits an empty transaction.
     */
    private fun openFragment(fragment: Fragment, tag: String) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()

        val billFragment = supportFragmentManager.findFragmentByTag("BILL_FRAGMENT")
        val outageFragment = supportFragmentManager.findFragmentByTag("OUTAGE_FRAGMENT")
        val usageFragment = supportFragmentManager.findFragmentByTag("USAGE_FRAGMENT")
        val moreFragment = supportFragmentManager.findFragmentByTag("MORE_FRAGMENT")
        when (tag) {
            "BILL_FRAGMENT" -> {
                // show returns the transaction itself, so this test passes whenever the fragment
                // exists; the empty branch means the existing fragment is reused with its state.
                if (billFragment != null && transaction.show(billFragment) != null) {
                    // keep state
                } else {
                    transaction.add(findViewById<FrameLayout>(R.id.fragment_container).id, fragment, tag)
                }
                if (outageFragment != null) {
                    transaction.hide(outageFragment)
                }
                if (moreFragment != null) {
                    transaction.hide(moreFragment)
                }
                if (usageFragment != null) {
                    transaction.hide(usageFragment)
                }
                // All four items are set explicitly so exactly one stays checked, whether the
                // switch came from a tap, showBill or the intent handling in onCreate.
                findViewById<ListenableBottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navBar_moreButton).isChecked = false
                findViewById<ListenableBottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navBar_billButton).isChecked = true
                findViewById<ListenableBottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navBar_outageButton).isChecked = false
                findViewById<ListenableBottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navBar_usageButton).isChecked = false
            }
            "OUTAGE_FRAGMENT" -> {
                if (outageFragment != null && transaction.show(outageFragment) != null) {
                    // nothing
                } else {
                    transaction.add(findViewById<FrameLayout>(R.id.fragment_container).id, fragment, tag)
                }
                if (billFragment != null) {
                    transaction.hide(billFragment)
                }
                if (moreFragment != null) {
                    transaction.hide(moreFragment)
                }
                if (usageFragment != null) {
                    transaction.hide(usageFragment)
                }
                findViewById<ListenableBottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navBar_moreButton).isChecked = false
                findViewById<ListenableBottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navBar_billButton).isChecked = false
                findViewById<ListenableBottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navBar_outageButton).isChecked = true
                findViewById<ListenableBottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navBar_usageButton).isChecked = false
            }
            "MORE_FRAGMENT" -> {
                if (moreFragment != null && transaction.show(moreFragment) != null) {
                    // go back to saved state
                } else {
                    transaction.add(findViewById<FrameLayout>(R.id.fragment_container).id, fragment, tag)
                }
                if (outageFragment != null) {
                    transaction.hide(outageFragment)
                }
                if (billFragment != null) {
                    transaction.hide(billFragment)
                }
                if (usageFragment != null) {
                    transaction.hide(usageFragment)
                }
                findViewById<ListenableBottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navBar_moreButton).isChecked = true
                findViewById<ListenableBottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navBar_billButton).isChecked = false
                findViewById<ListenableBottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navBar_outageButton).isChecked = false
                findViewById<ListenableBottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navBar_usageButton).isChecked = false
            }
            "USAGE_FRAGMENT" -> {
                if (usageFragment != null && transaction.show(usageFragment) != null) {
                    // nothing
                } else {
                    transaction.add(findViewById<FrameLayout>(R.id.fragment_container).id, fragment, tag)
                }
                if (billFragment != null) {
                    transaction.hide(billFragment)
                }
                if (outageFragment != null) {
                    transaction.hide(outageFragment)
                }
                if (moreFragment != null) {
                    transaction.hide(moreFragment)
                }
                findViewById<ListenableBottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navBar_moreButton).isChecked = false
                findViewById<ListenableBottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navBar_billButton).isChecked = false
                findViewById<ListenableBottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navBar_outageButton).isChecked = false
                findViewById<ListenableBottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navBar_usageButton).isChecked = true
            }
        }

        // commitNow applies the transaction synchronously, so the next openFragment call finds
        // fragments added here by tag.
        transaction.commitNow()
    }

    /**
     * Inflates the shared toast_layout with no parent, sets its text and shows it briefly; the
     * three toast helpers differ only in the string resource.
     */
    private fun showEnrollAutopayToast() {
        val view = layoutInflater.inflate(
            R.layout.toast_layout,
            null
        )
        val msg = view.findViewById<TextView>(R.id.toastMsg)
        msg.text = resources.getString(R.string.autopay_enroll_success_toast)
        val toast = Toast(applicationContext)
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    private fun showCancelAutopayToast() {
        val view = layoutInflater.inflate(
            R.layout.toast_layout,
            null
        )
        val msg = view.findViewById<TextView>(R.id.toastMsg)
        msg.text = resources.getString(R.string.autopay_cancel_toast)
        val toast = Toast(applicationContext)
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    private fun showModifyAutopayToast() {
        val view = layoutInflater.inflate(
            R.layout.toast_layout,
            null
        )
        val msg = view.findViewById<TextView>(R.id.toastMsg)
        msg.text = resources.getString(R.string.autopay_modified_toast)
        val toast = Toast(applicationContext)
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    companion object {
        /**
         * Intent extra key; a caller that puts true under it makes the activity open on the outage
         * tab.
         */
        const val SUBMIT_REPORT_RETURN = "SUBMIT_REPORT_RETURN"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 99 matches the one used when starting TosActivity in onPropertyChanged. Any
        // result other than RESULT_OK, including cancel, logs out. CLEAR_TASK with NEW_TASK leaves
        // the splash screen as the only activity in the task.
        if (requestCode == 99 && resultCode != Activity.RESULT_OK) { // if they backed out of the tos activity, log them out
            viewModel.logout()
            startActivity(
                Intent(this, SplashActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    private fun onPropertyChanged(sender: Observable, propertyId: Int) {
        when (propertyId) {
            // data binding id of the view model's tosInfo property
            BR.tosInfo -> {
                // Compares with == false, so a null tosInfo or tosStatus starts nothing; only an
                // explicit false for acceptedLatest opens the terms screen.
                if (viewModel.tosInfo?.tosStatus?.acceptedLatest == false) {
                    startActivityForResult(TosActivity.intent(this, viewModel.tosInfo!!), 99)
                }
            }
        }
    }

    fun showBill() {
        // Setting selectedItemId on a bottom navigation view fires its selection listener, so this
        // goes through onMenuItemSelected and openFragment just like a tap.
        findViewById<ListenableBottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navBar_billButton
    }
}
