/*
 * Holds one bill history entry as mutable fields, mostly strings, with only the bill amount typed
 * as Double.
 */
package com.garnorel.domain

import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so the class also gets a no-argument constructor.
 */
class BillHistory(
    var id: String = "",
    var type: String = "",
    var eBillDate: String = "",
    var eBillType: String = "",
    var eBillDueDate: String = "",
    var eBillCurrency: String = "",
    var eBillAmount: Double = 0.0,
    var ePaidAmount: String = "",
    var eDocumentNumber: String = "",
    var eStatus: String = ""
) : Serializable {
    /**
     * This subclass keeps the BillHistory element type in its own declaration, so it can still be
     * read at runtime after generic type erasure.
     */
    class List : ArrayList<BillHistory>()
}
