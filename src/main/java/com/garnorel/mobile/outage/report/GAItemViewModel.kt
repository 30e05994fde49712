/*
 * Turns one GuestSearchResult into two bindable display strings for an address row. The street
 * line uses one of two string-resource templates, and the apartment text joins the two location
 * fields. Both getters compute their value on every read and never store it.
 */
package com.garnorel.mobile.outage.report

import androidx.databinding.Bindable

import com.garnorel.domain.GuestSearchResult
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository

class GAItemViewModel(repository: Repository) : LKEViewModel(repository) {
    var searchResult: GuestSearchResult? = null

    /**
     * Set only by GAAdapter.setSelectedAccount. It is not Bindable, so a change shows only when
     * the row is rebound.
     */
    var selected = false

    /**
     * The backing field is ignored. A null or empty streetPrefix picks the no-prefix template with
     * house number, street name and suffix; any other prefix is inserted between the house number
     * and the street name.
     */
    @get:Bindable
    var addressLine1: String = ""
        get() = if (searchResult?.streetPrefix == null || searchResult!!.streetPrefix!!.isEmpty()) {
            String.format(
                resourceRepository.getString(R.string.censored_address_no_prefix),
                searchResult?.houseNumber,
                searchResult?.streetName,
                searchResult?.streetSuffix
            )
        } else {
            String.format(
                resourceRepository.getString(R.string.censored_address),
                searchResult?.houseNumber,
                searchResult?.streetPrefix,
                searchResult?.streetName,
                searchResult?.streetSuffix
            )
        }

    @get:Bindable
    var aptText: String = ""
        get() = "${searchResult?.loc1 ?: ""} ${searchResult?.loc2 ?: ""}"
}
