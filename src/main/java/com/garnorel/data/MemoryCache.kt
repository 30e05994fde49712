/*
 * Keeps the latest AccountInformation and Outage in memory with one shared lastUpdate, which
 * either update method resets but clearCache does not. Assigning the public fields directly skips
 * that timestamp.
 */
package com.garnorel.data

import com.garnorel.domain.AccountInformation
import com.garnorel.domain.Outage

import java.util.Date

class MemoryCache {

    var storeAccountInformation: AccountInformation? = null
    var storedOutage: Outage? = null
    var lastUpdate: Date = Date()

    fun clearCache() {
        storeAccountInformation = null
        storedOutage = null
    }

    fun updateAccountInformation(accountInformation: AccountInformation) {
        storeAccountInformation = accountInformation
        lastUpdate = Date()
    }

    fun updateOutage(outage: Outage) {
        storedOutage = outage
        lastUpdate = Date()
    }
}
