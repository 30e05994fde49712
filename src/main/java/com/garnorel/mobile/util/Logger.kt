/*
 * Debug logging gated by shouldLog, computed once from constant flags; both overloads write
 * through Log.d only when it holds.
 */
package com.garnorel.mobile.util

import android.util.Log

class Logger {

	companion object {
		const val DEVELOP_ONLY = true

		val developOnly = "prod" == "dev"
		private val shouldLog = false && (!DEVELOP_ONLY || developOnly)

		fun log(message: String) {
			if (shouldLog) Log.d("LKE Mobile", message)
		}

		fun log(tag: String, message: String) {
			if (shouldLog) Log.d(tag, message)
		}

	}
}
