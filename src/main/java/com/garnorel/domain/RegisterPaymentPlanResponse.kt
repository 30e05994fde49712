/*
 * A Serializable data class, so equality, copy and toString use all five fields. Amounts and
 * installment count stay strings, and the due date is a nullable Date.
 */
package com.garnorel.domain

import java.io.Serializable
import java.util.Date

data class RegisterPaymentPlanResponse (var eSspaDueAmount: String = "",
                                        var eSspaDueDate: Date? = null,
                                        var eSspaIpDocument: String = "",
                                        var eNumInstallments: String = "",
                                        var eSspaTotalAmount: String = ""): Serializable
