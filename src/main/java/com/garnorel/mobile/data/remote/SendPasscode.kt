/*
 * Posts an account id and passcode to the validation endpoint and parses a SendPasscodeResponse.
 * Unlike the guest searches, it passes no authorization argument.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.domain.SendPasscodeResponse

class SendPasscode(
    private val api: ApiService
) {
    /**
     * accountId and passcode are renamed to iAccount and iPasscode in SendPasscodePayload.
     */
    suspend operator fun invoke(accountId: String, passcode: String)
         = api.post(
        PATH,
        ApiRequestPayload(
            SendPasscodePayload(
                iAccount = accountId,
                iPasscode = passcode
            )
        ),
        SendPasscodeResponse::class.java
    )

    companion object {
        const val PATH: String = "https://svc.provider.example/api/customer/account/v1/passcode/validate"
    }
}
