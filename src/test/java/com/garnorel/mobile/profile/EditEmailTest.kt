/*
 * Robolectric tests of the profile e-mail screens: changing the user ID, and editing, resending,
 * removing and adding e-mail addresses. The profile helper waits until four separately loaded
 * parts of the profile are ready. editRow and editUserId open the edit screen, and send fills in
 * the address and confirmation fields and taps send. backToProfile follows the profile that the
 * edit screen starts and waits for it to load again. Results are read from the list rows, the
 * toast, the field errors and, for the user ID, the credential the app stores through its
 * dependencies.
 */
package com.garnorel.mobile.profile

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.AppHost.PAT
import com.garnorel.mobile.AppHost.control
import com.garnorel.mobile.AppHost.open
import com.garnorel.mobile.AppHost.rows
import com.garnorel.mobile.AppHost.toast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditEmailTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    /**
     * The profile itself has loaded: its name and user ID stand in their own fields, at the top. The
     * e-mail rows, loaded apart, can show first, and the screens opened from here carry the user ID.
     */
    private fun loaded(profile: UserProfileActivity) = profile.viewModel.name.isNotEmpty() &&
        AppHost.visibleText(profile).startsWith("${profile.viewModel.name}\n${profile.viewModel.userID}\n")

    /** The user profile with its name and user ID, e-mail list, paperless details and paperless addresses loaded. */
    private fun profile(main: MainActivity): UserProfileActivity {
        val profile = open(main, R.id.userProfileButton) as UserProfileActivity
        // A paperlessStatusCode of 0 or more and a non-empty paperlessEmailList count as the
        // paperless details having arrived. The name and user ID, the e-mail list and both
        // paperless parts must all be present.
        AppHost.waitUntil {
            loaded(profile) && rows(profile, R.id.emailList).isNotEmpty() && profile.viewModel.paperlessStatusCode >= 0 &&
                profile.viewModel.paperlessEmailList.isNotEmpty()
        }
        return profile
    }

    private fun editRow(profile: Activity, email: String): Activity {
        // The row is found by its address text. Its editUserIdButton serves as the row's edit or
        // trash button, as the content descriptions in the last test show.
        AppHost.tap(AppHost.row(profile.findViewById(R.id.emailList), email)!!.findViewById<View>(R.id.editUserIdButton))
        return AppHost.next(profile)
    }

    /** Pat's user id receives the paperless bills of …011: changing it is confirmed first. */
    private fun editUserId(profile: Activity): Activity {
        AppHost.tap(profile.findViewById<View>(R.id.editUserIdButton))
        assertTrue(AppHost.visibleText(profile).contains("Changing your user ID"))
        // The warning must be accepted before the edit screen starts. AppHost.next then returns
        // the screen that the profile started.
        AppHost.click(profile, "YES, I'M SURE")
        return AppHost.next(profile)
    }

    private fun send(edit: Activity, email: String, confirm: String = email) {
        AppHost.type(edit, R.id.email_field, email)
        AppHost.type(edit, R.id.email_confirm_field, confirm)
        AppHost.tap(edit.findViewById<View>(R.id.send_verification_button))
    }

    /**
     * titleView tells the variants of the shared edit screen apart: "Edit User ID", "Edit Email"
     * and "Add Email".
     */
    private fun title(edit: Activity) = edit.findViewById<TextView>(R.id.titleView).text.toString()

    private fun backToProfile(edit: Activity): Activity {
        // After a send, a resend or a delete, the edit screen starts the profile again. The new
        // instance is awaited until its header and list have loaded once more.
        val profile = AppHost.follow(UserProfileActivity::class.java, edit).get()
        AppHost.waitUntil { loaded(profile) && rows(profile, R.id.emailList).isNotEmpty() }
        return profile
    }

    /**
     * The field errors are checked in order: a malformed address while typing, a confirmation that
     * does not match, and an address that another account already uses. None of them may leave the
     * edit screen.
     */
    @Test
    fun userIdChangeRefusesAnInvalidAMismatchedAndATakenAddress() {
        val edit = editUserId(profile(AppHost.more(AppHost.signInTo())))
        assertEquals("Edit User ID", title(edit))
        assertEquals(PAT, control(edit, R.id.email_field).text)

        AppHost.touchAndType(edit, R.id.email_field, "pat.new@mail")
        // The error appears from typing alone, before anything is sent; "pat.new@mail" has no
        // top-level part.
        assertEquals("Please enter a valid email address", control(edit, R.id.email_field).error)
        AppHost.type(edit, R.id.email_field, "pat.new@mail.example")
        assertTrue(control(edit, R.id.email_field).error.isNullOrEmpty())

        send(edit, "pat.new@mail.example", "pat.neu@mail.example")
        assertEquals("Email addresses do not match.", control(edit, R.id.email_confirm_field).error)

        send(edit, "PMorgan.Work@mail.example")
        assertEquals("This email address is already tied to an account.", control(edit, R.id.email_field).error)
        // A second of idling gives any late navigation the chance to happen, and none may follow a
        // refused address.
        AppHost.runUntil(1000) { false }
        assertNull(shadowOf(edit).nextStartedActivity)
    }

    @Test
    fun aNewUserIdIsChangedAtThePortalAndTheAppSignsInWithIt() {
        val edit = editUserId(profile(AppHost.more(AppHost.signInTo())))
        send(edit, "pat.new@mail.example")
        val profile = backToProfile(edit)
        assertEquals("A verification email has been sent to pat.new@mail.example", toast())
        // The user ID is the second line of the profile's header, so the new address must appear
        // right after the name.
        AppHost.waitUntil { AppHost.visibleText(profile).startsWith("Pat Morgan\npat.new@mail.example") }
        assertFalse(AppHost.visibleText(profile).contains(PAT))
        // The credential read through LKEViewModelFactory.dependencies must now hold the new
        // address as its username.
        assertEquals("pat.new@mail.example", LKEViewModelFactory.dependencies.cryptoRepository.storedCredential?.username)
    }

    @Test
    fun anEmailIsEditedAndItsVerificationResent() {
        var profile: Activity = profile(AppHost.more(AppHost.signInTo()))
        var edit = editRow(profile, "pmorgan.work@mail.example")
        assertEquals("Edit Email", title(edit))
        assertTrue(edit.findViewById<View>(R.id.verification_text).isShown)
        // Resend goes straight back to the profile with a toast, without any address being typed.
        AppHost.tap(edit.findViewById<View>(R.id.resend_verification_link))
        profile = backToProfile(edit)
        assertEquals("A verification email has been sent to pmorgan.work@mail.example", toast())

        edit = editRow(profile, "pmorgan.work@mail.example")
        send(edit, "pat.work@mail.example")
        profile = backToProfile(edit)
        assertEquals("A verification email has been sent to pat.work@mail.example", toast())
        AppHost.waitUntil { rows(profile, R.id.emailList).any { it.contains("pat.work@mail.example") } }
        // The edited address takes the old row's place rather than being added beside it.
        assertFalse(AppHost.visibleText(profile).contains("pmorgan.work@mail.example"))
    }

    @Test
    fun anEmailRemovedOnItsEditScreenMakesRoomToAddAnother() {
        var profile: Activity = profile(AppHost.more(AppHost.signInTo()))
        // With two addresses listed the add button is hidden. After one is removed, the add screen
        // can be opened.
        assertFalse(profile.findViewById<View>(R.id.add_email_button).isShown)
        val edit = editRow(profile, "pmorgan.work@mail.example")
        // Delete removes the address being edited, not what was typed over it.
        AppHost.type(edit, R.id.email_field, "pat.typo@mail.example")
        AppHost.tap(edit.findViewById<View>(R.id.delete_email_button))
        profile = backToProfile(edit)
        assertEquals(1, rows(profile, R.id.emailList).size)
        assertTrue(rows(profile, R.id.emailList)[0].contains(PAT))

        val add = open(profile, R.id.add_email_button)
        assertEquals("Add Email", title(add))
        assertFalse(add.findViewById<View>(R.id.delete_email_button).isShown)
        send(add, "pat.home@mail.example")
        profile = backToProfile(add)
        assertEquals("A verification email has been sent to pat.home@mail.example", toast())
        AppHost.waitUntil { rows(profile, R.id.emailList).size == 2 }
        // The new address is listed second and is marked Not Verified, and its edit screen offers
        // the resend link.
        assertTrue(rows(profile, R.id.emailList)[1].let { it.contains("pat.home@mail.example") && it.contains("Not Verified") })
        assertTrue(editRow(profile, "pat.home@mail.example").findViewById<View>(R.id.resend_verification_link).isShown)
    }

    @Test
    fun theTrashIconOfAListOfThreeRemovesAfterConfirmation() {
        // This user has three addresses. With three listed, the row button is a trash icon; once
        // one is removed and two are left, the same button edits instead.
        val profile = profile(AppHost.more(AppHost.signInTo(user = "sam.rivera@mail.example", password = "Sunrise#77")))
        AppHost.waitUntil { rows(profile, R.id.emailList).size == 3 }
        val trash = AppHost.row(profile.findViewById(R.id.emailList), "sam.rivera.work@mail.example")!!.findViewById<View>(R.id.editUserIdButton)
        assertEquals("Delete Email Address", trash.contentDescription)

        AppHost.tap(trash)
        assertTrue(AppHost.visibleText(profile).contains("Are you sure you want to remove sam.rivera.work@mail.example?"))
        // Cancel leaves all three rows in place. The removal happens only after YES, I'M SURE.
        AppHost.click(profile, "Cancel")
        assertEquals(3, rows(profile, R.id.emailList).size)

        AppHost.tap(trash)
        AppHost.click(profile, "YES, I'M SURE")
        AppHost.waitUntil { rows(profile, R.id.emailList).size == 2 }
        assertFalse(AppHost.visibleText(profile).contains("sam.rivera.work@mail.example"))
        // Two left: the remaining address is edited, not removed, from the list.
        val button = AppHost.row(profile.findViewById(R.id.emailList), "sam.home@mail.example")!!.findViewById<View>(R.id.editUserIdButton)
        assertEquals("Edit Email Address", button.contentDescription)
    }
}
