/*
 * Request envelope: the body goes in data, with an optional message.
 */
package com.garnorel.mobile.data.remote

open class ApiRequestPayload<T>(
    var data:T? = null,
    var message: String? = null
)
