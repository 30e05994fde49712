/*
 * Forwards outage lookups by account ID and outage reports to an OutageDataSource, returning its
 * Result values unchanged.
 */
package com.garnorel.data

import com.garnorel.domain.Outage
import com.garnorel.domain.ReportOutageDetail

class OutageRepository(private val dataSource: OutageDataSource) {

    suspend fun fetchOutage(accountId: String): Result<Outage> {
        return dataSource.fetchOutage(accountId)
    }

    suspend fun reportOutage(outageDetail: ReportOutageDetail): Result<Boolean> {
        return dataSource.reportOutage(outageDetail)
    }
}
