/*
 * Holds one search hit as flat string fields covering customer contact details, service address,
 * meter data and outage times, and is Serializable so it can be passed or stored whole.
 */
package com.garnorel.domain

import java.io.Serializable

class GuestSearchResult(
        val accountNumber: String,
        val cause: String,
        val city: String,
        val company: String,
        val county: String,
        val customerName: String,
        val estimatedRestorationTime: String,
        val homePhone: String,
        val houseNumber: String,
        val loc1: String,
        val loc2: String,
        val medicalAlert: String,
        val meterNumber: String,
        val meterReadUnit: String,
        val mobilePhone: String,
        val officeNumber: String,
        val outagePhone: String,
        val outageStartTime: String,
        val premiseNumber: String,
        val readSequence: String,
        val restorationTime: String,
        val serviceOffFlag: String,
        val state: String,
        val streetName: String,
        val streetPrefix: String,
        val streetSuffix: String,
        val workPhone: String,
        val zip: String
) : Serializable {
    /**
     * Named subclass of ArrayList, so a list of results has a concrete, non-generic type, and
     * ArrayList is itself Serializable.
     */
    class List: ArrayList<GuestSearchResult>()
}
