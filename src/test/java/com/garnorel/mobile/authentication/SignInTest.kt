package com.garnorel.mobile.authentication

import com.garnorel.mobile.AppHost
import com.garnorel.mobile.account.DefaultAccountActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    @Test
    fun signInWithSeveralAccountsAsksForTheDefaultAccount() {
        val next = AppHost.signIn("pat.morgan@mail.example", "Garnet#2024")
        assertTrue(next is DefaultAccountActivity)
        AppHost.waitUntil { AppHost.visibleText(next).contains("300000000011") || AppHost.visibleText(next).contains("0011") }
        println(AppHost.visibleText(next))
    }
}
