/*
 * Three authentication states; the last is authenticated with biometrics enabled.
 */
package com.garnorel.domain

enum class AuthenticationState {
    NOT_AUTHENTICATED,
    AUTHENTICATED,
    AUTHENTICATED_BIOMETRICS_ENABLED
}
