/*
 * Fetches outages through FetchOutage and rewraps the result: on success the response's data
 * becomes the value, and on failure the error passes through unchanged.
 */
package com.garnorel.mobile.data.remote

import android.content.Context
import com.garnorel.data.OutageDataSource
import com.garnorel.data.Result
import com.garnorel.domain.Outage
import com.garnorel.domain.ReportOutageDetail

class AndroidOutageDataSource(
    val context: Context,
    val api: ApiService) : OutageDataSource {
    override suspend fun fetchOutage(accountId: String): Result<Outage> {
        // Success needs non-null data, because a null data field throws here.
        return when(val outage = FetchOutage(api).invoke(accountId)) {
            is Result.Success -> Result.Success(outage.value.data!!, null)
            is Result.Failure -> Result.Failure(outage.error)
        }
    }

    override suspend fun reportOutage(info: ReportOutageDetail): Result<Boolean> {
        return Result.Success(false)
    }
}
