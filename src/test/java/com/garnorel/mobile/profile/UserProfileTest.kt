package com.garnorel.mobile.profile

import android.view.View
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.AppHost.PAT
import com.garnorel.mobile.AppHost.open
import com.garnorel.mobile.AppHost.rows
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserProfileTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    @Test
    fun profileShowsTheUserIdItsBadgeAndTheEmailList() {
        val profile = open(AppHost.more(AppHost.signInTo()), R.id.userProfileButton)
        // The profile and the e-mails load apart: the name and user ID in their own fields, and the rows.
        AppHost.waitUntil { AppHost.visibleText(profile).startsWith("Pat Morgan\n$PAT\n") && rows(profile, R.id.emailList).size == 2 }
        val shown = AppHost.visibleText(profile)
        // The name, then the user ID with its badge; no "Not Verified" notice for the verified ID.
        assertTrue(shown, shown.startsWith("Pat Morgan\n$PAT\nVerified\nAdd a nickname\n$PAT\nVerified"))
        val list = rows(profile, R.id.emailList)
        assertTrue(list[0], list[0].contains(PAT) && list[0].contains("Verified"))
        assertTrue(list[1], list[1].contains("pmorgan.work@mail.example") && list[1].contains("Not Verified"))
        // Two addresses already: no more can be added.
        assertFalse(profile.findViewById<View>(R.id.add_email_button).isShown)
    }

    @Test
    fun displayNameIsKeptOnTheDeviceAndGreetsOnTheBillTab() {
        val main = AppHost.more(AppHost.signInTo())
        var profile = open(main, R.id.userProfileButton)
        // The name is kept under the user id, so the profile (name and user ID in their own fields) has
        // loaded before it is edited; the e-mail rows show PAT before that.
        AppHost.waitUntil { AppHost.visibleText(profile).startsWith("Pat Morgan\n$PAT\nVerified\nAdd a nickname") }
        val name = open(profile, R.id.editNicknameButton)
        AppHost.type(name, R.id.nickname, "Patty")
        AppHost.tap(name.findViewById<View>(R.id.saveButton))
        assertTrue(name.isFinishing)
        profile.finish()
        profile = open(main, R.id.userProfileButton)
        AppHost.waitUntil { AppHost.visibleText(profile).contains("Patty") }
        assertFalse(AppHost.visibleText(profile).contains("Add a nickname"))

        // Signed in again, the Bill tab greets with the name.
        profile.finish()
        val bill = AppHost.signIn(PAT, AppHost.PASSWORD, AppHost.logOut(main))
        AppHost.waitUntil { Regex("Good \\w+,\nPatty").containsMatchIn(AppHost.visibleText(bill)) }
    }
}
