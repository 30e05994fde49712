/*
 * Mutable body for passcode validation, holding an account and a passcode.
 */
package com.garnorel.mobile.data.remote

class SendPasscodePayload (var iAccount: String,
                           var iPasscode: String)
