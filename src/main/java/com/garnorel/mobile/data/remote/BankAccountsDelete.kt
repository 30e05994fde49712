/*
 * Deletes a bank account through the API and expects an empty response body.
 */
package com.garnorel.mobile.data.remote

class BankAccountsDelete(
    private val api: ApiService) {

    suspend operator fun invoke(bankAccountId: String) = api.delete(
      path = PATH + "/$bankAccountId",
      responseType = ApiEmptyResponseValue::class.java)

    companion object {
        const val PATH = "https://api.example/api/customer/wallet/v1"
    }
}
