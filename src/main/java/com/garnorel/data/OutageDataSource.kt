/*
 * Suspend contract to fetch an account's Outage and submit an outage report.
 */
package com.garnorel.data

import com.garnorel.domain.Outage
import com.garnorel.domain.ReportOutageDetail

interface OutageDataSource {
    suspend fun fetchOutage(accountId: String): Result<Outage>
    suspend fun reportOutage(info: ReportOutageDetail): Result<Boolean>
}
