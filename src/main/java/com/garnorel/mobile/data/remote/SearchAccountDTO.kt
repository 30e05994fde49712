/*
 * Search request body carrying only an account number.
 */
package com.garnorel.mobile.data.remote

data class SearchAccountDTO(val accountNumber: String)
