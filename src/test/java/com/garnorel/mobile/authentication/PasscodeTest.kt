package com.garnorel.mobile.authentication

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.account.DefaultAccountActivity
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PasscodeTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    private fun enterPasscode(activity: Activity, passcode: String) {
        AppHost.waitUntil { AppHost.visibleText(activity).contains("Enter Passcode") }
        AppHost.dialog()!!.findViewById<EditText>(R.id.inputPasscode).setText(passcode)
        AppHost.click(activity, "DONE")
    }

    private fun wrongPasscode(activity: Activity, passcode: String) {
        enterPasscode(activity, passcode)
        AppHost.waitUntil { AppHost.visibleText(activity).contains("Incorrect Passcode") }
        AppHost.click(activity, "Done")
    }

    /** Signs pat.morgan in and makes Lake House (…029, passcode 4321) the default account on the default-account screen. */
    private fun lakeHouseAsDefault(): MainActivity {
        val screen = AppHost.signIn("pat.morgan@mail.example", "Garnet#2024") as DefaultAccountActivity
        val index = screen.viewModel.accountListItems.indexOfFirst { it.serviceAccount.eAccount == "300000000029" }
        val list = screen.findViewById<RecyclerView>(R.id.accountsList)
        list.scrollToPosition(index)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        screen.findViewById<View>(R.id.continueButton).performClick()
        enterPasscode(screen, "4321")
        return AppHost.follow(MainActivity::class.java, screen).get()
    }

    @Test
    fun passcodeDefaultAccountAsksAtTheNextStartAndAtSignIn() {
        val main = lakeHouseAsDefault()

        // The next start signs in with the stored credential and asks for the passcode.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        enterPasscode(splash, "4321")
        AppHost.follow(MainActivity::class.java, splash)

        // Signed out and in again, the sign-in screen asks; a wrong passcode is refused and asked again.
        val auth = SignInSteps.logOut(main)
        SignInSteps.submit(auth)
        AppHost.waitUntil { AppHost.visibleText(auth).contains("Use Biometric Sign In?") }
        AppHost.click(auth, "Not Now")
        wrongPasscode(auth, "1111")
        assertTrue(shadowOf(auth).nextStartedActivity == null)
        enterPasscode(auth, "4321")
        AppHost.follow(MainActivity::class.java, auth)
    }

    @Test
    fun repeatedWrongPasscodesLockTheAccount() {
        lakeHouseAsDefault()

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        wrongPasscode(splash, "1111")
        wrongPasscode(splash, "2222")
        enterPasscode(splash, "3333")
        AppHost.waitUntil { AppHost.visibleText(splash).contains("Account Locked") }
        AppHost.click(splash, "OK")
        assertTrue(shadowOf(splash).nextStartedActivity == null)

        // The portal keeps the account locked: at the next start even the right passcode is refused.
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        enterPasscode(again, "4321")
        AppHost.waitUntil { AppHost.visibleText(again).contains("Account Locked") }
        assertTrue(shadowOf(again).nextStartedActivity == null)
    }
}
