/*
 * Forwards clearing, saving and reading of the stored Credential to a CryptoDataSource;
 * storedCredential queries it afresh on each access.
 */
package com.garnorel.data

import com.garnorel.domain.Credential

class CryptoRepository(private val dataSource: CryptoDataSource) {
    fun clear() {
        return dataSource.clear()
    }

    fun storeCredential(credential: Credential) {
        return dataSource.storeCredential(credential)
    }

    val storedCredential: Credential? get() {
        return dataSource.getStoredCredential()
    }
}
