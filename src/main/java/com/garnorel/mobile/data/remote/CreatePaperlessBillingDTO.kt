/*
 * Carries the account used when creating paperless billing.
 */
package com.garnorel.mobile.data.remote

data class CreatePaperlessBillingDTO (val account: String)
