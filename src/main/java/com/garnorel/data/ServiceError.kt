/*
 * Error carrying a numeric code and an array of messages, where the first message becomes the
 * Throwable message. When the array is empty, message and getLocalizedMessage fall back to a fixed
 * default text instead of returning null.
 */
package com.garnorel.data

class ServiceError(val code: Int = Code.UNKNOWN, val messages: Array<String>) : Error(messages.firstOrNull()) {

    object Code {
        /**
         * Negative codes are set locally; the positive ones are HTTP status codes.
         */
        const val UNKNOWN = -1
        const val PARSE = -2
        const val CONNECTIVITY = -3
        const val BAD_REQUEST = 400
        const val UNAUTHORIZED = 401
        const val FORBIDDEN = 403
        const val NOT_FOUND = 404
        const val IM_A_TEAPOT = 418
        const val REQUEST_TIMEOUT = 408
        const val METHOD_NOT_ALLOWED = 405
    }

    constructor(message: String) : this(messages = arrayOf(message))

    /**
     * A null message gives an empty messages array, which then reads back as the default text.
     */
    constructor(code: Int = Code.UNKNOWN, message: String?) : this(
        code = code,
        messages = message?.let { arrayOf(it) } ?: arrayOf()
    )

    override val message: String
        get() = super.message ?: DEFAULT_ERROR_MESSAGE

    override fun getLocalizedMessage(): String {
        return super.getLocalizedMessage() ?: DEFAULT_ERROR_MESSAGE
    }

    companion object {
        private const val DEFAULT_ERROR_MESSAGE = "An unknown error has occurred. Please try again later."
    }
}
