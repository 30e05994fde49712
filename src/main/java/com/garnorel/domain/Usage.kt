/*
 * Serializable wrapper for UsageBilling results, null when not supplied.
 */
package com.garnorel.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Usage(
	@SerializedName("results")
	var results: List<UsageBilling>? = null
) : Serializable
