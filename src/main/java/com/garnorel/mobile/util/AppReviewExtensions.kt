package com.garnorel.mobile.util

import android.app.Activity
import android.content.Context

import com.google.android.play.core.review.ReviewManagerFactory
import com.garnorel.domain.ServiceAccountBalance

import org.joda.time.DateTime
import org.joda.time.Months

class AppReviewExtensions {
    companion object {
        //If the user meets the requirements for a review we will wait at least this many months
        //Between prompts even if they are Eligible to be asked
        private var numMonthsBetwenReviews = 6;

        /**
         * Request the user to review the app
         * @param activity: The activity to present the review dialog
         * @param completion: A closure that is called after the request has been actioned, this will give a
         * boolean for whether the review flow could be launched or not.
         */
        fun doRequestReview(activity: Activity, completion: (Boolean) -> Unit) {
            // Two steps: requestReviewFlow obtains a ReviewInfo, and only that object can launch
            // the dialog.
            val manager = ReviewManagerFactory.create(activity)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // We got the ReviewInfo object
                    val reviewInfo = task.result

                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    // Completes whether or not a review was left or the dialog appeared, so true
                    // means only that launching was attempted.
                    flow.addOnCompleteListener {
                        // The flow has finished. The API does not indicate whether the user
                        // reviewed or not, or even whether the review dialog was shown. Thus, no
                        // matter the result, we continue our app flow.
                        completion(true)
                    }
                } else {
                    // There was some problem, continue regardless of the result.
                    completion(false)
                }
            }
        }

        /**
         * Checks if when the user last got prompted and determines if they should be prompted again
         * @param context: Context used to read the user preferences
         * @param balance: Current account balance
         * @return Boolean: Should request app review
         */
        fun shouldRequestReview(context: Context, balance: ServiceAccountBalance): Boolean {
            // Prompts only when nothing is owed (zero or negative). A NaN balance fails the
            // comparison and never prompts.
            if (!(balance.totalBalance <= 0.0)) {
                return false
            }

            // No stored prompt time means the user was never asked, so ask now.
            UserPreferences.getLastAppReviewPromptTime(context)?.let {
                //Check if enough time has passed
                val diffInMonths = Months.monthsBetween(DateTime(it), DateTime())
                return diffInMonths.months >= numMonthsBetwenReviews
            } ?: run {
                return true
            }
        }
    }
}
