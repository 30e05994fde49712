/*
 * Response envelope: callers read the parsed result from data.
 */
package com.garnorel.mobile.data.remote

open class ApiResponseValue<T>(
    var data:T? = null,
    var message: String? = null
)
