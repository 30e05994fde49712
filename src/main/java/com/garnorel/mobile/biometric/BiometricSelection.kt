/*
 * Holds the user's answer from the enrollment prompt and maps it one-to-one onto the domain
 * BiometricPreference.
 */
package com.garnorel.mobile.biometric

import com.garnorel.domain.BiometricPreference

enum class BiometricSelection {
    ENROLL,
    DISABLE,
    SKIP;

    /**
     * The exhaustive when stops compilation until any new constant is given a mapping.
     */
    fun asPreference(): BiometricPreference =
        when (this) {
            ENROLL -> BiometricPreference.ENABLED
            DISABLE -> BiometricPreference.DISABLED
            SKIP -> BiometricPreference.SKIP
        }

}
