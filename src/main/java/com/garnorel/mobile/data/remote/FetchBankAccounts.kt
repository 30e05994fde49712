/*
 * Fetches bank account details from a fixed wallet endpoint with an argument-free GET, decoding
 * the reply as a bank account list.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.data.Result
import com.garnorel.domain.BankAccount

class FetchBankAccounts(private val api: ApiService) {
    suspend operator fun invoke(): Result<ApiResponseValue<BankAccount.List>> {
        return api.get(
            path = PATH,
            responseType = BankAccount.List::class.java
        )
    }

    companion object {
        const val PATH =
            "https://customer.utility.example/api/customer/wallet/v1/details"
    }
}
