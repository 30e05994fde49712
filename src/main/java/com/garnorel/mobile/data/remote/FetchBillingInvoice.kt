/*
 * Fetches one invoice by putting both the account id and the document id in the URL under the
 * history path.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.data.Result
import com.garnorel.domain.BillingInvoice

class FetchBillingInvoice(private val api: ApiService) {
    suspend operator fun invoke(accountId: String, documentId: String): Result<ApiResponseValue<BillingInvoice>> {
        // For account A and document D, the path ends in A/billing/D/invoice.
        val url = PATH + accountId + "/billing/${documentId}/invoice"
        return api.get(
            path = url,
            responseType = BillingInvoice::class.java
        )
    }

    companion object {
        const val PATH =
                "https://customer.utility.example/api/customer/history/v1/"
    }
}
