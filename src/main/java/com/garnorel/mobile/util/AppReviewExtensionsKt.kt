/*
 * Asks for an in-app review only when AppReviewExtensions allows it, then records the prompt time
 * once the request completes, whether or not the flow launched.
 */
@file:JvmName("AppReviewExtensionsKt")

package com.garnorel.mobile.util

import android.app.Activity

import com.garnorel.domain.ServiceAccountBalance

fun Activity.potentallyRequestReview(balance: ServiceAccountBalance) {
    if(AppReviewExtensions.shouldRequestReview(this, balance)) {
        AppReviewExtensions.doRequestReview(this) {
            UserPreferences.setNowAsLastAppReviewPromptTime(this)
        }
    }
}
