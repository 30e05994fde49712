/*
 * Stores one Credential by turning it into JSON with Gson and passing that text to CryptoUtil.
 * Reading parses the text back the same way, and clear removes the stored value.
 */
package com.garnorel.mobile.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.garnorel.data.CryptoDataSource
import com.garnorel.domain.Credential
import com.garnorel.mobile.biometric.CryptoUtil

class AndroidCryptoDataSource(val context: Context): CryptoDataSource {

    override fun clear() {
        CryptoUtil.clear(context)
    }

    override fun storeCredential(credential: Credential) {
        CryptoUtil.storeCredentials(context, Gson().toJson(credential))
    }

    override fun getStoredCredential(): Credential? {
        var credential: Credential? = null

        try {
            // Malformed stored text throws JsonSyntaxException, which is caught, so the method
            // returns null.
            credential = Gson().fromJson(CryptoUtil.getStoredCredentials(context), Credential::class.java)
        } catch (e: JsonSyntaxException) {
            // unparseable stored data is treated as no credential
        }

        return credential
    }
}
