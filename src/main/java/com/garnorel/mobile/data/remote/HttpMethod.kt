/*
 * Groups HTTP method names as string values on the companion object of an otherwise empty
 * interface.
 */
package com.garnorel.mobile.data.remote

interface HttpMethod {
    companion object {
        val GET = "GET"
        val POST = "POST"
        val PUT = "PUT"
        val DELETE = "DELETE"
        val HEAD = "HEAD"
        val OPTIONS = "OPTIONS"
        val TRACE = "TRACE"
        val PATCH = "PATCH"
    }
}
