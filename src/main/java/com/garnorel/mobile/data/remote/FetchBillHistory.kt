/*
 * Fetches an account's bill history with a GET on the history path plus the id and a billing
 * suffix, decoded as a list.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.data.Result
import com.garnorel.domain.BillHistory

class FetchBillHistory(private val api: ApiService) {
    suspend operator fun invoke(accountId: String): Result<ApiResponseValue<BillHistory.List>> {
        val url = PATH + accountId + "/billing"
        return api.get(
            path = url,
            responseType = BillHistory.List::class.java
        )
    }

    companion object {
        const val PATH =
                "https://customer.utility.example/api/customer/history/v1/"
    }
}
