/*
 * Downloads a bill's PDF into a caller-supplied file through the client's file download, returning
 * a Result of File rather than a decoded response.
 */
package com.garnorel.mobile.data.remote

import com.garnorel.data.Result

import java.io.File

class FetchPDF(private val api: ApiService) {
    suspend operator fun invoke(accountId: String, documentId: String, file: File): Result<File> {
        val url = PATH + "$accountId/billing/$documentId/pdf"
        return api.getFile(
            path = url,
            file = file
        )
    }

    companion object {
        const val PATH =
                "https://customer.utility.example/api/customer/history/v1/"
    }
}
