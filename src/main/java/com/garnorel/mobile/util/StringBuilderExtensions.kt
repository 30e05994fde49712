/*
 * Appends value, or default when value is null or blank, and returns the builder.
 */
package com.garnorel.mobile.util

fun StringBuilder.append(value: String?, default: String): StringBuilder {
	value?.let {
		if (value.isBlank()) {
			this.append(default)
		} else {
			this.append(value)
		}
	} ?: this.append(default)

	return this
}
