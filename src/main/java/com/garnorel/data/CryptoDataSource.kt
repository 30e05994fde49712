/*
 * Contract for reading, saving and clearing one stored Credential.
 */
package com.garnorel.data

import com.garnorel.domain.Credential

interface CryptoDataSource {

    fun getStoredCredential(): Credential?
    fun storeCredential(credential: Credential)
    fun clear()
}
