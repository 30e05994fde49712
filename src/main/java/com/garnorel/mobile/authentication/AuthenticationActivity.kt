/*
 * Runs the sign-in screen: it sends the typed email and password to AuthenticationViewModel, then
 * reacts to the view model's state by showing passcode prompts, biometric enrollment or errors, or
 * by opening the next screen. State changes arrive through a data-binding property callback that
 * is registered only between onResume and onPause. lastHandledState lets onResume replay a state
 * that changed while the screen was paused. The sign-in button's progress animation follows the
 * same flow: it rises during a request and resets on failure or cancel, and on completion its end
 * callback launches the next activity. The terms-of-service screen is started with request code 0
 * and its result is handled in onActivityResult.
 */
package com.garnorel.mobile.authentication

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.util.Linkify
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.text.util.LinkifyCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.garnorel.data.ServiceError
import com.garnorel.domain.BiometricPreference
import com.garnorel.domain.Credential
import com.garnorel.mobile.BR
import com.garnorel.mobile.BuildConfig
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.PasscodeDisplayable
import com.garnorel.mobile.R
import com.garnorel.mobile.account.DefaultAccountActivity
import com.garnorel.mobile.bill.BillViewModel
import com.garnorel.mobile.biometric.BiometricEnrollmentDialogFragment
import com.garnorel.mobile.biometric.BiometricUtil
import com.garnorel.mobile.databinding.ActivityAuthenticationBinding
import com.garnorel.mobile.guest.GuestActivity
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.util.Analytics
import com.garnorel.mobile.util.Keyboard
import com.garnorel.mobile.util.LKETextInputControl
import com.garnorel.mobile.util.ProgressStateButton
import com.garnorel.mobile.util.ToolTipUtils
import com.garnorel.mobile.util.UserPreferences
import com.garnorel.mobile.util.openUrl
import java.util.regex.Pattern
import kotlin.text.Charsets
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * Implements the passcode listener so PasscodeDisplayable can report submit, cancel and retry back
 * to this activity.
 */
class AuthenticationActivity : AppCompatActivity(), PasscodeDisplayable.PasscodeDeployableListener
{
    companion object
    {
        // Intent extra holding an error message string; when it is present, onCreate shows it in
        // the error dialog as soon as the screen opens.
        const val EXTRA_STARTUP_ERROR = "startup_error"
    }

    // Assigned in onCreate; any access before that throws.
    lateinit var viewModel: AuthenticationViewModel
    var passcodeDisplayable = PasscodeDisplayable()
    // The last state passed to onStateChange, compared by reference in onResume so the same state
    // object is not handled twice.
    private var lastHandledState: AuthenticationViewModel.State? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // Reset so the greeting is shown again
        BillViewModel.greetingBeenSeen = false;

        // Routes the displayable's callbacks to this activity; onStateChange depends on this link
        // when it asks for passcode prompts.
        passcodeDisplayable.delegate = this

        // ViewModelProvider keeps the same instance across configuration changes, so the state may
        // already be set when onResume first runs.
        viewModel = ViewModelProvider(this, LKEViewModelFactory).get(AuthenticationViewModel::class.java)
        // Inflates the layout; every later findViewById call depends on it being set first.
        val binding: ActivityAuthenticationBinding = DataBindingUtil.setContentView(this, R.layout.activity_authentication)
        binding.viewModel = viewModel

        setupTextFields()
        configureClickListeners()
        configureAppBarScaleListener()
        configureKeyboardEventListener()
        potentiallyShowStartupError()

        val rememberEmail = UserPreferences.getRememberEmail(this)
        // A stored email means the user chose to be remembered. Checking the switch here keeps
        // that choice, so the Complete state stores the email again instead of clearing it.
        if (!rememberEmail.isNullOrEmpty())
        {
            val rememberEmailSwitch = findViewById<SwitchCompat>(R.id.rememberEmailSwitch)
            rememberEmailSwitch.isChecked = true
            viewModel.username = rememberEmail
        }

        // setup username field to be focused on arrival
        val e = findViewById<LKETextInputControl>(R.id.userNameText)
        e.requestFocus()
    }

    override fun onResume()
    {
        super.onResume()
        // The callback is attached only while resumed, so state changes made while paused are
        // never delivered. A state not yet handled is replayed here to catch up on anything missed.
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
        if (viewModel.state !== lastHandledState) onStateChange(viewModel.state)
    }

    override fun onPause()
    {
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onPause()
    }

    private fun setupTextFields()
    {
        // Tapping the email field's tooltip icon shows a help bubble anchored to that field.
        findViewById<LKETextInputControl>(R.id.userNameText).setTooltipClickCallback {
            ToolTipUtils().create(applicationContext, this, getString(R.string.emailAddressTooltip)).show(findViewById(R.id.userNameText))
        }

        // The keyboard's done action on the password field takes the same path as the sign-in
        // button.
        findViewById<LKETextInputControl>(R.id.passwordText).setDoneButtonCallback {
            attemptLogin()
        }
    }

    private fun configureClickListeners()
    {
        findViewById<ProgressStateButton>(R.id.signinButton).setOnClickListener {
            attemptLogin()
        }

        findViewById<Button>(R.id.forgotPasswordButton).setOnClickListener {
            Analytics.logEvent("splash_click_forgot_password")
            // Passes the current username so the reset screen starts from what was typed; it may
            // be null or empty.
            Intent(this, ForgotPasswordActivity::class.java).apply {
                putExtra(ForgotPasswordActivity.EXTRA_USERNAME, viewModel.username)
            }.also { startActivity(it) }
        }

        findViewById<Button>(R.id.guestAccessButton).setOnClickListener {
            startActivity(Intent(this, GuestActivity::class.java))
        }

        findViewById<Button>(R.id.registerButton).setOnClickListener {
            Analytics.logEvent("exit_my_account", null, "registration")
            // The dev and qa flavors open registration on a test host; every other flavor uses the
            // production host.
            val url = when (BuildConfig.FLAVOR)
            {
                "qa", "dev" ->
                {
                    "https://myqa.energy-portal.example/cs/b.user_registration_init.sap"
                }
                else ->
                {
                    "https://my.energy-portal.example/cs/b.user_registration_init.sap"
                }
            }
            openUrl(this, url)
        }
    }

    private fun configureAppBarScaleListener()
    {
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val seekPosition = appBarLayout.y / appBarLayout.totalScrollRange
            val scaleValue = (seekPosition * 0.25f) + 1

            val scaleXAnim = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.imageView), "scaleX", scaleValue)
            val scaleYAnim = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.imageView), "scaleY", scaleValue)
            // Zero-duration animators apply the scale at once on every offset change, so the image
            // keeps up with the scroll.
            scaleXAnim.setDuration(0).start()
            scaleYAnim.setDuration(0).start()
        })
    }

    private fun configureKeyboardEventListener()
    {
        KeyboardVisibilityEvent.setEventListener(this, KeyboardVisibilityEventListener {
            // Collapses the app bar while the keyboard is visible and expands it again when the
            // keyboard hides, animating both ways.
            findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(!it, true)
        })
    }

    private fun potentiallyShowStartupError()
    {
        intent.getStringExtra(EXTRA_STARTUP_ERROR)?.also {
            showError(ServiceError(it))
        }
    }

    private fun attemptLogin()
    {
        Keyboard.dismiss(this)

        // TextUtils.isEmpty treats null and "" alike, so a missing field in either case shows the
        // dialog instead of calling authenticate.
        if (!TextUtils.isEmpty(viewModel.username) && !TextUtils.isEmpty(viewModel.password))
        {
            // Animates the button from 0 to 0.75 over two seconds as a wait indicator. A
            // completion state later runs it to 1, while failure or cancel sets it back to 0.
            findViewById<ProgressStateButton>(R.id.signinButton).setProgress(0f, 0.75f, 2000L)
            viewModel.authenticate(this)
        }
        else
        {
            AlertDialog.Builder(this, R.style.LKEEditDialog)
                .setMessage("Email Address and/or Password are required to login.")
                .setTitle("Credentials Required")
                .setCancelable(true)
                .setPositiveButton(R.string.generic_close, null)
                .show()
        }
    }

    // Forwards data-binding notifications to onPropertyChanged. It is held as one instance so the
    // exact object added in onResume can be removed in onPause.
    protected val propertyChangedCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int)
        {
            this@AuthenticationActivity.onPropertyChanged(sender, propertyId)
        }
    }

    protected fun onPropertyChanged(sender: Observable?, propertyId: Int)
    {
        // A BR.state change drives the whole flow through onStateChange; editing either field only
        // clears that field's error text.
        when (propertyId)
        {
            BR.state ->
            {
                onStateChange(viewModel.state)
            }
            BR.username ->
            {
                findViewById<LKETextInputControl>(R.id.userNameText).error = ""
            }
            BR.password ->
            {
                findViewById<LKETextInputControl>(R.id.passwordText).error = ""
            }
        }
    }

    private fun onStateChange(state: AuthenticationViewModel.State)
    {
        // Recorded first, so onResume will not replay this state even if handling it opens another
        // activity.
        lastHandledState = state
        when (state)
        {
            is AuthenticationViewModel.State.NeedPasscode ->
            {
                passcodeDisplayable.onShowPasscode(this)
            }
            is AuthenticationViewModel.State.PasscodeIncorrect ->
            {
                passcodeDisplayable.showUnsuccessfulPasscode(this)
            }
            is AuthenticationViewModel.State.PasscodeLockedOut ->
            {
                // Lockout stops the sign-in progress animation before the lock message is shown.
                findViewById<ProgressStateButton>(R.id.signinButton).setProgress(0f)
                passcodeDisplayable.showAccountLocked(this)
            }
            is AuthenticationViewModel.State.PasscodeComplete ->
            {
                // The button fills over 200 ms and only then opens MainActivity. finish() removes
                // sign-in from the back stack.
                findViewById<ProgressStateButton>(R.id.signinButton).setProgress(-1f, 1f, 200L) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }
            is AuthenticationViewModel.State.BiometricEnrollment ->
            {
                enrollBiometric(state.credential)
            }
            is AuthenticationViewModel.State.Authenticated ->
            {
                // Any other preference leaves the screen as it is.
                when (state.biometricPreference)
                {
                    // show enrollment selection if uninitialized or skipped
                    BiometricPreference.UNINITIALIZED, BiometricPreference.SKIP ->
                    {
                        BiometricEnrollmentDialogFragment().show(supportFragmentManager, "biometric_enrollment")
                    }
                    else ->
                    {
                    }
                }
            }
            is AuthenticationViewModel.State.Complete ->
            {
                val rememberEmailSwitch = findViewById<SwitchCompat>(R.id.rememberEmailSwitch)
                // Storing an empty string clears the remembered email, so onCreate's isNullOrEmpty
                // check leaves the switch off on the next launch.
                if (rememberEmailSwitch.isChecked)
                {
                    UserPreferences.storeRememberEmail(this, findViewById<LKETextInputControl>(R.id.userNameText).text)
                }
                else
                {
                    UserPreferences.storeRememberEmail(this, "")
                }
                findViewById<ProgressStateButton>(R.id.signinButton).setProgress(-1f, 1f, 200L) {
                    // Only an explicit true skips the terms screen. A null tosInfo, a null status
                    // or false all open TosActivity with request code 0, which onActivityResult
                    // answers.
                    if (viewModel.tosInfo?.tosStatus?.acceptedLatest == true)
                    {
                        // sendToDefaultAccountSelection chooses between picking a default account
                        // and going straight to the main screen; onActivityResult repeats the same
                        // choice after terms are accepted.
                        if (viewModel.sendToDefaultAccountSelection())
                        {
                            startActivity(Intent(this, DefaultAccountActivity::class.java))
                        }
                        else
                        {
                            startActivity(Intent(this, MainActivity::class.java))
                        }

                        finish()
                    }
                    else
                    {
                        startActivityForResult(
                            Intent(this, TosActivity::class.java).putExtra("tosInfo", viewModel.tosInfo),
                            0
                        )
                    }
                }
            }
            is AuthenticationViewModel.State.Unauthenticated ->
            {
                // Zero duration snaps the button back to idle before the error dialog appears.
                findViewById<ProgressStateButton>(R.id.signinButton).setProgress(0f, 0f, 0)
                showError(state.error)
            }
            is AuthenticationViewModel.State.Authenticating -> {}
        }
    }

    fun showAccountLocked()
    {
        // The dialog cannot be cancelled, so the only way out is OK, which tells the view model
        // the passcode step was abandoned.
        AlertDialog.Builder(this, R.style.LKEEditDialog)
            .setMessage("This account has been disabled for security reasons. Please try again later.")
            .setTitle("Account Locked")
            .setCancelable(false)
            .setPositiveButton(R.string.generic_ok) { _, _ ->
                viewModel.onPasscodeCancel()
            }
            .show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 0 is the terms screen started from the Complete state.
        when (requestCode)
        {
            0 ->
            {
                when (resultCode)
                {
                    RESULT_OK ->
                    {
                        if (viewModel.sendToDefaultAccountSelection())
                        {
                            startActivity(Intent(this, DefaultAccountActivity::class.java))
                        }
                        else
                        {
                            startActivity(Intent(this, MainActivity::class.java))
                        }

                        finish()
                    }
                    else ->
                    {
                        // Any result other than RESULT_OK, including backing out, counts as
                        // declining the terms and logs out.
                        viewModel.logout()
                    }
                }
            }
        }
    }

    fun showError(serviceError: ServiceError?)
    {
        // A null error shows nothing.
        serviceError ?: return

        val text = SpannableString(serviceError.localizedMessage)
        // Code 503 gets the maintenance title. For example, a ServiceError with code 500 gets the
        // generic error title.
        val title = when (serviceError.code)
        {
            503 -> R.string.default_maintenance_title
            else -> R.string.generic_error_title
        }

        Linkify.addLinks(text, Linkify.ALL)
        LinkifyCompat.addLinks(text, Pattern.compile("([\\d|\\(][\\h|\\(\\d{3}\\)|\\.|\\-|\\d]{4,}\\d{4,})", Pattern.CASE_INSENSITIVE), "tel://",
            null, null, null)

        val alertDialog = AlertDialog.Builder(this)
            .setMessage(text)
            .setTitle(title)
            .setPositiveButton(R.string.generic_ok, null)
            .show()

        // The message view exists only after show(), so the movement method is attached
        // afterwards; it is what makes the link spans respond to taps.
        val message: TextView? = alertDialog.findViewById(android.R.id.message)
        message?.apply {
            val betterMovementMethod = BetterLinkMovementMethod.newInstance()
            betterMovementMethod.setOnLinkClickListener(object: BetterLinkMovementMethod.OnLinkClickListener {
                override fun onClick(textView: TextView?, url: String?): Boolean {
                    if (url != null && url.contains("energy-portal.example")){
                        Analytics.logEvent("exit_my_account", null, "login")
                    }
                    // Returning false lets the default handling open the link; the listener only
                    // adds an analytics event for links to the same host fragment used for
                    // registration.
                    return false
                }
            })
            movementMethod = betterMovementMethod
        }
    }

    fun enrollBiometric(credential: Credential)
    {
        // The credential is serialized to JSON, and its bytes are handed to the biometric prompt
        // to encrypt.
        val json = Gson().toJson(credential)
        val util = BiometricUtil(this)
        util.biometricEncryptPrompt(json.toByteArray(), {
            // A non-null value here is an error. It is shown in a dialog, and biometricComplete
            // runs when OK is pressed; with no error, biometricComplete runs at once.
            if (it != null)
            {
                if (AlertDialog.Builder(this, R.style.LKEEditDialog).apply {
                        setTitle(title)
                        setMessage(ServiceError(it).localizedMessage)
                        setPositiveButton(getString(R.string.generic_ok)) { _, _ ->
                            viewModel.biometricComplete()
                        }
                    }.show() != null)
                {
                    return@biometricEncryptPrompt
                }
            }
            viewModel.biometricComplete()
        }, {
            val str = it.toString(Charsets.UTF_8)
            // Success ends the enrollment step with the same view-model call as the error path.
            viewModel.biometricComplete()
        })
    }

    override fun onUnsuccessfulPasscodeCancel()
    {
        // Cancelling after a wrong passcode resets the button and logs out, the same as cancelling
        // the first prompt.
        findViewById<ProgressStateButton>(R.id.signinButton).setProgress(0f)
        viewModel.logout()
    }

    override fun onUnsuccessfulPasscodeDone()
    {
        // Dismissing the wrong-passcode message reopens passcode entry for another try.
        passcodeDisplayable.onShowPasscode(this)
    }

    override fun onSubmitPasscodeCancel()
    {
        findViewById<ProgressStateButton>(R.id.signinButton).setProgress(0f)
        viewModel.logout()
    }

    override fun onSubmitPasscodeDone(passcode: String)
    {
        // Hands the entered passcode to the view model; nothing here changes the screen directly.
        viewModel.sendPasscode(passcode)
    }
}
