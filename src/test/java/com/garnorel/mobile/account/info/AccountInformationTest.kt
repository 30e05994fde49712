/*
 * Covers the account information screen opened from the More tab. It checks the screen's details,
 * the list of other users with its five-row limit and View More, the link out to the web portal,
 * an account with no other users, and a nickname kept on the device. open and rows are imported
 * straight from AppHost, so calls read as open(screen, buttonId) and rows(screen, listId). Each
 * test signs in, opens More and then this screen, and waits on visible text before asserting,
 * because the details fill in after the screen starts.
 */
package com.garnorel.mobile.account.info

import android.content.Intent
import android.net.Uri
import android.view.View
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.AppHost.open
import com.garnorel.mobile.AppHost.rows
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountInformationTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    @Test
    fun accountInformationListsTheOtherUsersFiveAtFirstAndAllOnViewMore() {
        val main = AppHost.more(AppHost.signInTo())
        val info = open(main, R.id.accountInfoButton)
        // The test waits for both the user rows and the address text, so the single text snapshot
        // below holds both parts.
        AppHost.waitUntil { rows(info, R.id.accountUsers).isNotEmpty() && AppHost.visibleText(info).contains("Bardstown") }
        val shown = AppHost.visibleText(info)
        listOf("300000000011", "Default Account", "PAT MORGAN", "Active", "Account Ending in 0011", "(502) 555-0101", "(502) 555-0102")
            .forEach { assertTrue(it, shown.contains(it)) }

        // Seven users: the holder is not listed, five of the other six are, until "View More".
        assertEquals(5, rows(info, R.id.accountUsers).size)
        // The holder appears only in capitals in the details. contains is case-sensitive, so this
        // checks that the holder is left out of the user list.
        assertFalse(shown.contains("Pat Morgan"))
        // The sixth other user stays hidden until View More is tapped.
        assertFalse(shown.contains("taylor.brooks@mail.example"))
        AppHost.tap(info.findViewById<View>(R.id.viewMoreButton))
        // The condition never holds, so runUntil runs for the whole 500 before the rows are
        // counted again.
        AppHost.runUntil(500) { false }
        assertEquals(6, rows(info, R.id.accountUsers).size)
        assertTrue(AppHost.visibleText(info).contains("taylor.brooks@mail.example"))
        assertTrue(AppHost.visibleText(info).contains("View Less"))

        // Tapping the info message starts a plain ACTION_VIEW intent for the portal address. The
        // test reads that intent without any browser being launched.
        AppHost.tap(info.findViewById<View>(R.id.accountInformationInfoMessage))
        val browser = shadowOf(info).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("http://my.account-portal.example"), browser.data)
    }

    @Test
    fun anAccountWithoutOtherUsersSaysSoAndShowsItsPoBox() {
        // signInTo is given an account number here, so the session starts on 300000000045, an
        // account with no other users.
        val main = AppHost.more(AppHost.signInTo("300000000045"))
        val info = open(main, R.id.accountInfoButton)
        AppHost.waitUntil { AppHost.visibleText(info).contains("PO Box 4410") }
        assertTrue(AppHost.visibleText(info).contains("300000000045"))
        // The empty label shows, View More is hidden and the list has no rows, all at the same
        // time.
        assertTrue(info.findViewById<View>(R.id.accountUsersEmptyLabel).isShown)
        assertFalse(info.findViewById<View>(R.id.viewMoreButton).isShown)
        assertTrue(rows(info, R.id.accountUsers).isEmpty())
    }

    @Test
    fun nicknameIsKeptOnTheDeviceAndShownWhenTheScreenReopens() {
        val main = AppHost.more(AppHost.signInTo())
        var info = open(main, R.id.accountInfoButton)
        AppHost.waitUntil { AppHost.visibleText(info).contains("Account Ending in 0011") }
        var nickname = open(info, R.id.cl_account_mobile_nickname)
        // The nickname field starts empty because no nickname is stored after AppHost.start.
        assertEquals("", AppHost.control(nickname, R.id.nickname).text)
        AppHost.type(nickname, R.id.nickname, "Home Sweet Home")
        AppHost.tap(nickname.findViewById<View>(R.id.saveButton))
        assertTrue(nickname.isFinishing)

        // Finishing this screen and opening it again makes it read the nickname anew, so the shown
        // name comes from what was saved and not from the old screen's state.
        info.finish()
        info = open(main, R.id.accountInfoButton)
        AppHost.waitUntil { AppHost.visibleText(info).contains("Bardstown") }
        assertTrue(AppHost.visibleText(info).contains("Home Sweet Home"))

        // The saved nickname is offered for editing; a blank one brings back the default label.
        nickname = open(info, R.id.editNicknameButton)
        assertEquals("Home Sweet Home", AppHost.control(nickname, R.id.nickname).text)
        // Saving a blank nickname clears it, so the screen goes back to the default label, Account
        // Ending in 0011.
        AppHost.type(nickname, R.id.nickname, "")
        AppHost.tap(nickname.findViewById<View>(R.id.saveButton))
        info.finish()
        info = open(main, R.id.accountInfoButton)
        AppHost.waitUntil { AppHost.visibleText(info).contains("Bardstown") }
        assertTrue(AppHost.visibleText(info).contains("Account Ending in 0011"))
        assertFalse(AppHost.visibleText(info).contains("Home Sweet Home"))
    }
}
