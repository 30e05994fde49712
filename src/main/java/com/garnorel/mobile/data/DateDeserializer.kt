/*
 * Gson deserializer that turns a JSON string into a Date by trying two patterns in order. If both
 * fail to parse, it returns null rather than throwing, and each failed attempt is logged.
 */
package com.garnorel.mobile.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.garnorel.mobile.util.Logger

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * See [DateSerializer]
 */
class DateDeserializer : JsonDeserializer<Date> {
  private val primaryFormat = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
  private val secondaryFormat = "yyyy-MM-dd'T'HH:mm:ssX"

  override fun deserialize(
      json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?
  ): Date? {
    val date = json?.asString
    return attemptParse(primaryFormat, date) ?: attemptParse(secondaryFormat, date)
  }

  private fun attemptParse(format: String, date: String?): Date? {
    // A new formatter is built for each attempt, so no SimpleDateFormat instance, which is not
    // thread-safe, is ever shared.
    val sdf = SimpleDateFormat(format, Locale.US)
    return try {
      sdf.parse(date)
    } catch (e: ParseException) {
      Logger.log("Failed to parse date $date using format $format")
      null
    }
  }
}
