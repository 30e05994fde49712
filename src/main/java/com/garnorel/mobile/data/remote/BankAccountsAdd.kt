/*
 * Adds a bank account to the wallet. It copies the domain BankAccount's fields into a
 * BankAccountsAddDTO, wraps that in the standard payload and posts it without reading a response
 * body.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.domain.BankAccount

class BankAccountsAdd(private val api: ApiService) {
    companion object {
        const val PATH = "https://service.example/api/customer/wallet/v1/add"
    }

    suspend operator fun invoke(bankAccount: BankAccount) = with(bankAccount) {
        api.post("$PATH",
            ApiRequestPayload(BankAccountsAddDTO(
                iRoutingNumber = eRoutingNumber,
                iBankAccountHolder = eAccountHolderName,
                iBankControlKey = eBankControlKey,
                iBankAccountNumber = eBankAccountNumber,
                iBankAccountName = eBankAccountName,
            )),
            ApiEmptyResponseValue::class.java)
    }
}
