/*
 * Sends a PATCH to the wallet update endpoint to change a bank account's name, and expects an
 * empty response body.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.domain.BankAccount
import com.garnorel.domain.UpdateBankAccountRequest

class UpdateBankAccounts(private val api: ApiService) {
    /**
     * Only eBankId and eBankAccountName are read from the BankAccount. They are sent as iBankId
     * and iBankAccountName, and no other field of it goes out.
     */
    suspend operator fun invoke(bankAccount: BankAccount) = api.patch(
        PATH,
        ApiRequestPayload(
            UpdateBankAccountRequest(
                iBankId = bankAccount.eBankId,
                iBankAccountName = bankAccount.eBankAccountName
            )
        ),
        ApiEmptyResponseValue::class.java
    )

    companion object {
        const val PATH: String = "https://svc.provider.example/api/customer/wallet/v1/update"
    }
}
