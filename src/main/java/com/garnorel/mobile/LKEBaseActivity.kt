/*
 * Base activity for the app's screens: it sets up the toolbar, takes the title from the manifest
 * label, creates view models through LKEViewModelFactory and shows a maintenance alert. Every
 * setContentView overload calls configureToolbar, which sets the title. setTitle then routes that
 * text to a CollapsingToolbarLayout when the layout has one, otherwise to the action bar. When
 * UserPreferences holds maintenance mode and MainActivity is not current, onCreate shows the
 * stored message and sets skipNextResumeAlert, so the onResume right after creation does not show
 * it twice.
 */
package com.garnorel.mobile

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.util.Linkify
import android.util.Log
import android.util.TypedValue
import android.view.MenuItem
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.text.util.LinkifyCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.garnorel.mobile.util.UserPreferences
import java.util.regex.Pattern
import me.saket.bettermovementmethod.BetterLinkMovementMethod

open class LKEBaseActivity : AppCompatActivity() {
    companion object {

        fun showErrorAlertWithLinks(title: String, errorMessage: String, context: Context) {

            val spannableString = SpannableString(errorMessage)

            // Creates clickable links

            LinkifyCompat.addLinks(
                spannableString,
                Linkify.ALL
            )

            // For PhoneNumbers

            val pm: Pattern = Pattern.compile(
                "([\\d|\\(][\\h|\\(\\d{3}\\)|\\.|\\-|\\d]{4,}\\d{4,})",
                Pattern.CASE_INSENSITIVE
            )

            LinkifyCompat.addLinks(spannableString, pm, "tel://", null, null, null)

            val alertDialog = AlertDialog.Builder(context, R.style.LKEEditDialog)
                .setTitle(title)
                .setMessage(spannableString)
                .setPositiveButton(R.string.generic_ok) { _, _ -> }
                .show()

            // The message TextView only exists once show() has run, so the movement method is set
            // afterwards. Without a movement method the link spans would not react to taps.
            alertDialog
                .findViewById<TextView>(android.R.id.message)
                ?.movementMethod = BetterLinkMovementMethod.newInstance()
        }
    }
    /**
     * Created in onCreate for subclasses to use; null before that.
     */
    protected var reviewManager: ReviewManager? = null

    /**
     * Set when onCreate has already shown the maintenance alert; the next onResume clears it once.
     */
    private var skipNextResumeAlert = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        reviewManager = ReviewManagerFactory.create(this)

        // The alert appears only when maintenance mode is on, MainActivity is not the current
        // activity and a message is stored.
        if (UserPreferences.getMaintenanceMode(this) && !LKEApplication.isMainActivityShowing) {
            UserPreferences.getMaintenanceModalMessage(this)?.let{
                Log.d("test",it.toString())
                showErrorAlertWithLinks("Maintenance in Progress",it,this)
                skipNextResumeAlert = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume follows onCreate directly, so this skips one repeat of the same alert; later
        // resumes show it again while maintenance mode stays on.
        if (skipNextResumeAlert) {
            skipNextResumeAlert = false
        } else if (UserPreferences.getMaintenanceMode(this) && !LKEApplication.isMainActivityShowing) {
            UserPreferences.getMaintenanceModalMessage(this)?.let{
                showErrorAlertWithLinks("Maintenance in Progress",it,this)
            }
        }
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        configureToolbar()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        configureToolbar()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        configureToolbar()
    }

    /**
     * Runs after every setContentView so the views exist to be found. Layouts without R.id.toolbar
     * skip the action bar setup but still get a title.
     */
    open fun configureToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            setSupportActionBar(toolbar)
            supportActionBar?.let { actionBar ->
                actionBar.setDisplayShowTitleEnabled(false)
                actionBar.setDisplayShowCustomEnabled(true)
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setHomeButtonEnabled(true)
                actionBar.setHomeAsUpIndicator(R.drawable.ic_back_white)
                actionBar.setHomeActionContentDescription(R.string.generic_back)
            }
        }

        // loadLabel gives the activity's manifest label, falling back to the application label.
        // Assigning it calls setTitle, which chooses the collapsing toolbar or the action bar.
        val info = packageManager.getActivityInfo(
            componentName,
            PackageManager.GET_META_DATA
        )
        this.title = info.loadLabel(packageManager).toString()
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // With a collapsing toolbar, the window gets a gradient background and transparent system
        // bars drawn by the app, so the gradient shows behind them. The title goes on the
        // collapsing layout instead of the action bar.
        if (findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout) != null) {
            window.setBackgroundDrawable(resources.getDrawable(R.drawable.ic_gradient))
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(android.R.color.transparent)
            window.navigationBarColor = resources.getColor(android.R.color.transparent)
            findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).title = "$title"
        } else {
            supportActionBar?.title = title
        }
    }

    open fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        // This activity is the ViewModelStoreOwner, so each model class gets one instance that
        // lasts through configuration changes.
        return ViewModelProvider(this, LKEViewModelFactory)[modelClass]
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow set in configureToolbar behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    fun showErrorAlert(title: String, errorMessage: String) {
        AlertDialog.Builder(this, R.style.LKEEditDialog)
            .setTitle(title)
            .setMessage(errorMessage)
            .setPositiveButton(getString(R.string.generic_ok)) { _, _ -> }
            .show()
    }

    /**
     * Grows the view's touch area by dp on each side through a TouchDelegate on its parent. For
     * example, 8 dp at density 2.0 is 16 px, so a 40x40 px hit rect becomes 72x72.
     */
    fun increaseHitArea(view: View, dp: Float) {

        val hitAreaInPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources.getSystem().displayMetrics
        ).toInt()

        // The parent must be a View; a detached view fails this cast.
        val parent = view.parent as View
        // Posted so the hit rect is read after layout. A parent holds one TouchDelegate, so a
        // later call for another child replaces this one.
        parent.post {
            val newTouchArea = Rect()
            view.getHitRect(newTouchArea)

            newTouchArea.top = newTouchArea.top - hitAreaInPixels
            newTouchArea.left = newTouchArea.left - hitAreaInPixels
            newTouchArea.bottom = newTouchArea.bottom + hitAreaInPixels
            newTouchArea.right = newTouchArea.right + hitAreaInPixels

            val touchDelegate = TouchDelegate(newTouchArea, view)
            parent.touchDelegate = touchDelegate
        }
    }
}
