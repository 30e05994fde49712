/*
 * Fetches Paymentus sign-on links for one account with a GET through ApiService and decodes the
 * body as PaymentusLinks.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.domain.PaymentusLinks

class FetchPaymentusSsoLinks (
    private val api: ApiService
) {

    companion object {
        const val PATH = "https://app.service.example/api/customer/wallet/v1/paymentus/accounts"
    }

    /**
     * The account id becomes a path segment, so "A1" gives ".../accounts/A1/sso-links".
     */
    suspend operator fun invoke(accountId: String) = api.get(
        path = "$PATH/$accountId/sso-links",
        responseType = PaymentusLinks::class.java,
    )
}
