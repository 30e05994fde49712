/*
 * Search body carrying only a meter number.
 */
package com.garnorel.mobile.data.remote

class SearchMeterDTO (val meterNumber: String)
