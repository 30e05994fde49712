/*
 * Search body that pairs a house number with a phone number.
 */
package com.garnorel.mobile.data.remote

class SearchHouseNumberDTO (val houseNumber: String, val phoneNumber: String)
