package com.garnorel.mobile.util

import android.util.Patterns

object ValidationUtils {

	@JvmStatic
	fun isValidEmail(email: String): Boolean {
		return Patterns.EMAIL_ADDRESS.matcher(email).matches()
	}
}
