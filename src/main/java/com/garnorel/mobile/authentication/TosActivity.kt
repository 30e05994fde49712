/*
 * Shows the terms and conditions in a WebView and, when required, collects the user's acceptance.
 * Callers build the Intent with intent(). onCreate either hands a passed TosInfo to TosViewModel
 * or asks it to fetch one. From then on, the view model's property changes drive the screen:
 * tosInfo loads the HTML, error and acceptError show alerts, and accepted with accept true
 * finishes with RESULT_OK. The close button finishes with RESULT_CANCELED. The property callback
 * is added in onCreate and removed in onDestroy.
 */
package com.garnorel.mobile.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.garnorel.domain.TosInfo
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ActivityTosBindingImpl
import com.garnorel.mobile.util.ProgressStateButton

class TosActivity : LKEBaseActivity() {
    companion object {
        const val EXTRA_TOS_INFO = "tosInfo"
        const val EXTRA_REQUIRE_ACCEPT = "requireAccept"
        const val EXTRA_GUEST = "guest"

        /**
         * The TosInfo extra is omitted when null, which makes onCreate fetch instead. The two
         * flags are always put. For example, intent(ctx, null, guest = true) leads to
         * fetchTosInfo(true).
         */
        fun intent(
            context: Context,
            tosInfo: TosInfo?,
            requireAccept: Boolean = true,
            guest: Boolean = false
        ): Intent {
            return Intent(context, TosActivity::class.java).apply {
                if (tosInfo != null) {
                    putExtra(EXTRA_TOS_INFO, tosInfo)
                }

                putExtra(EXTRA_REQUIRE_ACCEPT, requireAccept)

                putExtra(EXTRA_GUEST, guest)
            }
        }
    }

    lateinit var tosViewModel: TosViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tosViewModel = getViewModel(TosViewModel::class.java)
        // The view model can outlive the activity, so this registration is paired with the removal
        // in onDestroy.
        tosViewModel.addOnPropertyChangedCallback(propertyChangedCallback)

        DataBindingUtil.setContentView<ActivityTosBindingImpl>(this, R.layout.activity_tos).run {
            viewModel = tosViewModel
        }

        // Hide the accept controls, also from accessibility, when acceptance isn't required.
        if (!intent.getBooleanExtra(EXTRA_REQUIRE_ACCEPT, true)) {
            findViewById<TextView>(R.id.subtitle).apply {
                // Replaces the subtitle text to suit view-only mode.
                text = getString(R.string.toc_alt_subtitle)
            }

            findViewById<ProgressStateButton>(R.id.continueButton).apply {
                // INVISIBLE rather than GONE keeps the space the button takes, so the layout does
                // not shift.
                visibility = View.INVISIBLE
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }

            findViewById<CheckBox>(R.id.checkbox).apply {
                visibility = View.INVISIBLE
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }

        // Use the passed-in TosInfo, or fetch it if none was given.
        val useTosInfo = intent.getParcelableExtra<TosInfo?>(EXTRA_TOS_INFO)
        if (useTosInfo != null) {
            tosViewModel.tosInfo = useTosInfo
        } else {
            // guest defaults to false when the extra is missing.
            val guest = intent.getBooleanExtra(EXTRA_GUEST, false)
            tosViewModel.fetchTosInfo(guest)
        }

        findViewById<ProgressStateButton>(R.id.continueButton).setOnClickListener {
            // Acceptance is sent only with the box checked; otherwise a dialog explains the
            // requirement and nothing is sent.
            if (findViewById<CheckBox>(R.id.checkbox).isChecked) {
                tosViewModel.acceptTos()
            } else {
                AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setTitle("Agreement Required")
                    .setMessage("In order to continue you must check the box to agree with the Terms & Conditions.")
                    .setPositiveButton("OK") { dialog, which -> }
                    .show()
            }
        }

        // Tapping anywhere in the row toggles the box, not just the box itself.
        findViewById<LinearLayout>(R.id.checkboxLayout).setOnClickListener {
            findViewById<CheckBox>(R.id.checkbox).apply {
                toggle()
            }
        }

        findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
            // RESULT_CANCELED lets the caller tell a close apart from an accepted agreement.
            setResult(RESULT_CANCELED)
            finish()
        }
        findViewById<ImageButton>(R.id.closeButton).apply {
            increaseHitArea(this, 44f)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        tosViewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
    }

    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            this@TosActivity.onPropertyChanged(sender, propertyId)
        }
    }

    private fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        when (propertyId) {
            BR.tosInfo -> {
                // A missing tosInfo, tosData or text yields an empty page rather than an
                // exception.
                val html =
                    tosViewModel.tosInfo?.tosData?.text ?: ""

                // The HTML loads from a string with no base or history URL.
                findViewById<WebView>(R.id.webView).loadDataWithBaseURL(
                    null,
                    html,
                    "text/html",
                    "utf-8",
                    null
                )
            }
            // If localizedMessage is null, the dialog shows only the title and the OK button.
            BR.error -> {
                AlertDialog.Builder(this)
                    .setTitle(R.string.generic_error_title)
                    .setMessage(tosViewModel.error?.localizedMessage)
                    .setPositiveButton(R.string.generic_ok) { dialog, which -> }
                    .show()
            }
            BR.acceptError -> {
                AlertDialog.Builder(this)
                    .setTitle(R.string.generic_error_title)
                    .setMessage(tosViewModel.acceptError?.localizedMessage)
                    .setPositiveButton(R.string.generic_ok) { dialog, which -> }
                    .show()
            }
            BR.accepted -> {
                // A null accepted value or accept set to false leaves the screen open.
                if (tosViewModel.accepted?.accept == true) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }
}
