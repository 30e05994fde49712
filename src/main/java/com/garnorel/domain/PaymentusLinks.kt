/*
 * Holds four URL strings, each defaulting to empty, in a Serializable object.
 */
package com.garnorel.domain

import java.io.Serializable

class PaymentusLinks (var oneTimePaymentUrl: String = "",
                      var makePaymentUrl: String = "",
                      var schedulePaymentUrl: String = "",
                      var myWalletUrl: String = ""): Serializable
