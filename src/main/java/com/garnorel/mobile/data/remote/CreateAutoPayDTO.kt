/*
 * Carries the bank id that EnrollInAutopay sends as its request body.
 */
package com.garnorel.mobile.data.remote

data class CreateAutoPayDTO (
        val iBankId : String)
