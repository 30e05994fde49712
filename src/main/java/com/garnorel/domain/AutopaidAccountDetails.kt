/*
 * Holds a serializable list of autopaid accounts, which stays null until it is assigned.
 */
package com.garnorel.domain

import java.io.Serializable

class AutopaidAccountDetails(var results: List<AutopaidAccount>? = null) :
    Serializable
