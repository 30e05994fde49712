/*
 * Robolectric tests of biometric sign-in. After a password sign-in the user is asked whether to
 * turn it on, and the answer decides two things: whether the next app start shows a fingerprint
 * prompt, and whether the offer comes back. acceptFingerprint stands in for the sensor by
 * answering the current shadow prompt through reflection. signIn and toMain walk the screens
 * before and after the offer, and each test runs between AppHost.start and AppHost.stop. The
 * cancel and no-hardware cases check the fallbacks: the sign-in screen, and no offer at all.
 */
package com.garnorel.mobile.authentication

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.account.DefaultAccountActivity
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class BiometricSignInTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    /**
     * The device's fingerprint sensor accepting the shown prompt. Robolectric's prompt answers without the
     * crypto object; a device hands back the cipher the app gave to the prompt, now usable, so this does.
     */
    private fun acceptFingerprint(activity: FragmentActivity, subtitle: String) {
        // The prompt appears asynchronously, so its subtitle is checked only once a prompt exists;
        // the subtitle tells the enrolment prompt from the sign-in prompt.
        AppHost.waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        assertEquals(subtitle, ShadowBiometricPrompt.getCurrentPrompt()!!.subtitle)
        @Suppress("UNCHECKED_CAST")
        val promptModel = Class.forName("androidx.biometric.BiometricViewModel") as Class<ViewModel>
        val model = ViewModelProvider(activity).get(promptModel)
        val crypto = ReflectionHelpers.callInstanceMethod<androidx.biometric.BiometricPrompt.CryptoObject>(model, "getCryptoObject")
        // The session is read before the static field is cleared. Its callback and executor come
        // from the object already read, so they stay usable once the field is null.
        val session = ReflectionHelpers.getStaticField<Any>(ShadowBiometricPrompt::class.java, "currentAuthenticateSession")
        ReflectionHelpers.setStaticField(ShadowBiometricPrompt::class.java, "currentAuthenticateSession", null)
        val callback = ReflectionHelpers.getField<BiometricPrompt.AuthenticationCallback>(session, "callback")
        val executor = ReflectionHelpers.getField<Executor>(session, "executor")
        // The framework result's constructor is not public, so reflection builds one. It wraps the
        // app's cipher in a platform crypto object and reports the biometric result type.
        val result = ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult::class.java,
            ClassParameter.from(BiometricPrompt.CryptoObject::class.java, BiometricPrompt.CryptoObject(crypto.cipher!!)),
            ClassParameter.from(Int::class.javaPrimitiveType, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC))
        // Success is delivered through the executor the app registered with the prompt, the same
        // path a device answer takes.
        executor.execute { callback.onAuthenticationSucceeded(result) }
    }

    /** Signs pat.morgan in from the launcher, answers the enrolment offer with [choice] and returns the sign-in screen. */
    private fun signIn(choice: String): AuthenticationActivity {
        val auth = AppHost.launch() as AuthenticationActivity
        AppHost.submit(auth)
        // The offer dialog only shows after the sign-in answer arrives, so the choice is clicked
        // after this wait.
        AppHost.waitUntil { AppHost.visibleText(auth).contains("Use Biometric Sign In?") }
        AppHost.click(auth, choice)
        return auth
    }

    /** Goes on from the default-account screen [from] leads to, keeping the account it offers. */
    private fun toMain(from: android.app.Activity): MainActivity {
        // The cast fails the test if the flow went anywhere but the default-account screen.
        val default = AppHost.next(from) as DefaultAccountActivity
        AppHost.tap(default.findViewById<View>(R.id.continueButton))
        return AppHost.follow(MainActivity::class.java, default).get()
    }

    @Test
    fun enrolledFingerprintSignsInAtTheNextStart() {
        val auth = signIn("Enable")
        acceptFingerprint(auth, "Confirm your fingerprint to turn on biometric sign in")
        toMain(auth)

        // The next start asks for the fingerprint and signs in with the credential it unlocks.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // A fresh splash screen must show the sign-in prompt, not the enrolment one, which shows
        // that enrolment stored a credential.
        acceptFingerprint(splash, "Confirm your fingerprint to sign in")
        val main = AppHost.follow(MainActivity::class.java, splash).get()
        // Seeing the amount on the main screen shows the unlocked credential really signed in and
        // loaded data.
        AppHost.waitUntil { AppHost.visibleText(main).contains("122.44") }
    }

    @Test
    fun cancelledFingerprintAtStartGoesToSignIn() {
        val auth = signIn("Enable")
        acceptFingerprint(auth, "Confirm your fingerprint to turn on biometric sign in")
        toMain(auth)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppHost.waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // A user cancel at the start prompt must send the splash screen on to the password sign-in
        // screen.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
        AppHost.follow(AuthenticationActivity::class.java, splash)
    }

    @Test
    fun dontAskAgainIsNotOfferedAtTheNextSignIn() {
        // The refusal is given at this first sign-in; the log-out and second sign-in below check
        // that it sticks.
        val main = toMain(signIn("Don't Ask Again"))
        val auth = AppHost.logOut(main)
        AppHost.submit(auth)
        // The default account is kept, so the sign-in goes straight on to the main screen.
        assertTrue(AppHost.next(auth) is MainActivity)
        // The second sign-in shows no offer dialog.
        assertFalse(AppHost.visibleText(auth).contains("Use Biometric Sign In?"))
    }

    @Test
    fun deviceWithoutBiometricsIsNotOffered() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
        // With the shadow manager reporting no usable biometrics, the offer is skipped and sign-in
        // goes straight on to the default-account choice.
        Shadow.extract<ShadowBiometricManager>(manager).setCanAuthenticate(false)
        val auth = AppHost.launch() as AuthenticationActivity
        AppHost.submit(auth)
        assertTrue(AppHost.next(auth) is DefaultAccountActivity)
        assertFalse(AppHost.visibleText(auth).contains("Use Biometric Sign In?"))
    }
}
