/*
 * Stores the parts of a mailing address and builds two display lines from them, leaving out empty
 * parts.
 */
package com.garnorel.domain

import java.io.Serializable

class MailingAddress(
        var poBox: String?,
        var houseNumber: String,
        var street: String,
        var apartment: String,
        var city: String,
        var state: String,
        var zipCode: String,
        var inCareOf: String?
) : Serializable {
    val line1: String
        get() {
            // For example, poBox "12", houseNumber "", street "Main St" and apartment "" give "PO
            // Box 12 Main St".
            return listOf(
                    if (!poBox.isNullOrEmpty()) "PO Box $poBox" else "",
                    houseNumber,
                    street,
                    apartment
            ).filter { !it.isEmpty() }
                    .joinToString(" ")
        }

    val line2: String
        get() {
            // The comma is attached to the city, so that entry is never empty; an empty city still
            // yields a leading ",".
            return listOf(
                    "$city,",
                    state,
                    zipCode
            ).filter { !it.isEmpty() }
                    .joinToString(" ")
        }
}
