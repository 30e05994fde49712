/*
 * Holds two Boolean flags and one text, defaulting to false and empty, serializably.
 */
package com.garnorel.domain

import java.io.Serializable

class PendingReconnection(var eGasServiceProvided: Boolean = false,
                          var ePendingReconnectOrder: Boolean = false,
                          var eEstimatedCompletionText: String = ""): Serializable
