/*
 * Models each outcome of an account search as a closed set of cases, so a Kotlin `when` over it
 * can cover every variant; the five error cases carry a display message and the account cases
 * carry matched search results.
 */
package com.garnorel.mobile.guest

import com.garnorel.domain.GuestSearchResult

/**
 * States of the account search workflow
 */
sealed class AccountSearchResult {
    class AccountError(val message: String) : AccountSearchResult()
    class PhoneError(val message: String) : AccountSearchResult()
    class HouseError(val message: String) : AccountSearchResult()
    class MeterError(val message: String) : AccountSearchResult()
    class MaintenanceError(val message: String) : AccountSearchResult()
    class MultiAccountFromPhone(val results: List<GuestSearchResult>, phoneNumber: String) : AccountSearchResult()
    class MultiAccount(val results: List<GuestSearchResult>) : AccountSearchResult()
    /**
     * Carries no data, so one shared instance serves every use.
     */
    object AccountDetails : AccountSearchResult()
    class SingleAccount(val result: GuestSearchResult) : AccountSearchResult()
}
