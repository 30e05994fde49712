package com.garnorel.mobile.authentication

import android.app.Activity
import android.view.View
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.splash.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Steps the sign-in, passcode and biometric tests share. */
object SignInSteps {
    /** Logs out from the More tab of [main] and returns the sign-in screen the start goes on to. */
    fun logOut(main: Activity): AuthenticationActivity {
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navBar_moreButton
        AppHost.waitUntil { main.findViewById<View>(R.id.logoutButton)?.isShown == true }
        main.findViewById<View>(R.id.logoutButton).performClick()
        // The prompt's title and its button both read "Log Out".
        AppHost.dialog()!!.findViewById<View>(R.id.verticalLayoutBtnOne).performClick()
        return AppHost.next(AppHost.follow(SplashActivity::class.java, main).get()) as AuthenticationActivity
    }

    /** Types the credential on the sign-in screen and taps Sign In. */
    fun submit(auth: AuthenticationActivity, user: String = "pat.morgan@mail.example", password: String = "Garnet#2024") {
        AppHost.type(auth, R.id.userNameText, user)
        AppHost.type(auth, R.id.passwordText, password)
        auth.findViewById<View>(R.id.signinButton).performClick()
    }
}
