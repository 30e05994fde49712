/*
 * Posts a reconnect request for one account and parses AutoReconnectResponsePayload.List.
 */
package com.garnorel.mobile.data.remote

class SubmitAutoReconnectRequest(
    private val api: ApiService
) {
    /**
     * The account goes only in the URL, and the body is a bare empty string with no
     * ApiRequestPayload around it.
     */
    suspend operator fun invoke(accountId: String) = api.post(
        "https://svc.provider.example/api/customer/account/v1/reconnect/$accountId",
        "",
        AutoReconnectResponsePayload.List::class.java
    )

    companion object {
        const val PATH: String = "https://svc.provider.example/api/customer/account/v1/reconnect"
    }
}
