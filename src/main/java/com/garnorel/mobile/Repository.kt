/*
 * Groups the app's repositories with a MemoryCache and reads account information and outages from
 * the cache first. Each fetch returns the stored value when there is one. Otherwise it calls the
 * matching repository and stores the result only when it is a Result.Success, so a failure is not
 * cached and is tried again on the next call. clearCache empties the cache, which sends the next
 * fetches back to the repositories.
 */
package com.garnorel.mobile

import com.garnorel.data.AccountRepository
import com.garnorel.data.CryptoRepository
import com.garnorel.data.MemoryCache
import com.garnorel.data.OutageRepository
import com.garnorel.data.ResourceRepository
import com.garnorel.data.Result
import com.garnorel.data.UserRepository
import com.garnorel.domain.AccountInformation
import com.garnorel.domain.Outage
import java.util.Date

data class Repository(
    val userRepository: UserRepository,
    val cryptoRepository: CryptoRepository,
    val accountRepository: AccountRepository,
    val resourceRepository: ResourceRepository,
    val outageRepository: OutageRepository,
    val cache: MemoryCache
) {
    /**
     * Used to determine if a data has been updated elsewhere since the given date
     */
    fun cacheIsStale(lastUpdate: Date?): Boolean {
        // A null date counts as stale. A date one minute earlier than cache.lastUpdate compares
        // below zero and is stale, while an equal date compares to zero and is not stale.
        return lastUpdate?.compareTo(cache.lastUpdate)
            ?.let { value -> value < 0 } ?: true
    }

    /**
     * Convenience method to erase all cached data
     */
    fun clearCache() {
        cache.clearCache()
    }

    /**
     * Fetch an account's information.
     */
    suspend fun fetchAccountInformation(accountId: String): Result<AccountInformation> {
        cache.storeAccountInformation?.let {
            return Result.Success(it)
        }
        val accountInfo = accountRepository.fetchAccountInformation(accountId)
        if (accountInfo is Result.Success) cache.updateAccountInformation(accountInfo.value)
        return accountInfo
    }

    /**
     * Fetch an account's outage status.
     */
    suspend fun fetchOutage(accountId: String): Result<Outage> {
        cache.storedOutage?.let {
            return Result.Success(it)
        }
        // also returns the repository's result unchanged, and caches it as a side effect.
        return outageRepository.fetchOutage(accountId).also {
            if (it is Result.Success) cache.updateOutage(it.value)
        }
    }

}
