/*
 * Builds the field map for recording that a customer declined one of two offers on a contract
 * account.
 */
package com.garnorel.domain

enum class ContactEntryType {
    ZARC,
    PPLN;

    /**
     * Both maps use contactType "25" and differ only in contactClass, contactActivity and
     * textLine. accountId is copied in unchecked.
     */
    fun data(accountId: String) : Map<String, String> {
        return when (this) {
            ZARC -> mapOf(
                "contractAccount" to accountId,
                "contactClass" to "ZARC",
                "contactActivity" to "0002",
                "contactType" to "25",
                "textLine" to "Decline Auto-Reconnect"
            )

            PPLN -> mapOf(
                "contractAccount" to accountId,
                "contactClass" to "PPLN",
                "contactActivity" to "0033",
                "contactType" to "25",
                "textLine" to "Decline Payment Arrangement"
            )
        }
    }
}
