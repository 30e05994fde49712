package com.garnorel.mobile.data.remote

/**
 * Search body carrying only a phone number.
 */
class SearchPhoneNumberDTO (val phoneNumber: String)
