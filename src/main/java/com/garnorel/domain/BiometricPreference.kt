/*
 * Names the states of the biometric sign-in choice and maps each state to a lowercase key string
 * and back, so the choice can be stored as text.
 */
package com.garnorel.domain

enum class BiometricPreference {
    ENABLED,
    DISABLED,
    SKIP,
    UNAVAILABLE,
    UNINITIALIZED;

    companion object {

        private const val KEY_UNINITIALIZED = "uninitialized"

        private const val KEY_ENABLED = "enabled"

        private const val KEY_UNAVAILABLE = "unavailable"

        private const val KEY_DISABLED = "disabled"

        private const val KEY_SKIPPED = "skipped"

        /**
         * A null or unrecognised string falls back to UNINITIALIZED, the same state that
         * "uninitialized" gives.
         */
        fun fromKeyString(string: String?): BiometricPreference = when (string) {
            KEY_ENABLED -> ENABLED
            KEY_DISABLED -> DISABLED
            KEY_SKIPPED -> SKIP
            KEY_UNAVAILABLE -> UNAVAILABLE
            KEY_UNINITIALIZED -> UNINITIALIZED
            else -> UNINITIALIZED
        }
    }

    /**
     * SKIP is written as "skipped", so fromKeyString turns it back into SKIP and a stored value
     * round-trips.
     */
    fun toKeyString(): String = when (this) {
        ENABLED -> KEY_ENABLED
        DISABLED -> KEY_DISABLED
        SKIP -> KEY_SKIPPED
        UNAVAILABLE -> KEY_UNAVAILABLE
        UNINITIALIZED -> KEY_UNINITIALIZED
    }

}
