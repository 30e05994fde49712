/*
 * Outcome of a data call: Success with a value, or Failure with a ServiceError.
 */
package com.garnorel.data

sealed class Result<T> {
    class Success<T>(val value: T, val metaMessage: String? = null) : Result<T>()
    class Failure<T>(val error: ServiceError) : Result<T>()
}
