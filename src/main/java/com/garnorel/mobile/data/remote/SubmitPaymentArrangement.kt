/*
 * Posts a time-extension request to the wallet endpoint and parses a RegisterPaymentPlanResponse.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.domain.RegisterPaymentPlanResponse

class SubmitPaymentArrangement (private val api: ApiService) {
    /**
     * accountId is sent as iAccount, iSourceOfCallval is sent as iSourceOfCall, and iSspaLogrefId
     * passes through under the same name, so callers must supply all three.
     */
    suspend operator fun invoke(accountId: String, iSspaLogrefId: String, iSourceOfCallval: String) = api.post(
        PATH,
        ApiRequestPayload(
            RegisterPaymentPlanPayload(
                iAccount = accountId,
                iSspaLogrefId = iSspaLogrefId,
                iSourceOfCall = iSourceOfCallval
            )
        ),
        RegisterPaymentPlanResponse::class.java
    )

    companion object {
        const val PATH: String = "https://svc.provider.example/api/customer/wallet/v1/time-extension"
    }
}
