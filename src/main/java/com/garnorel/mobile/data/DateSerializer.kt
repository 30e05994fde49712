package com.garnorel.mobile.data

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateSerializer : JsonSerializer<Date> {
  private val pattern = "yyyy-MM-dd'T'HH:mm:ssX"

  override fun serialize(
      src: Date?, typeOfSrc: Type?, context: JsonSerializationContext?
  ): JsonElement {
    // This is the same pattern as DateDeserializer's secondaryFormat, so written dates parse back;
    // output uses UTC.
    val sdf = SimpleDateFormat(pattern, Locale.US)
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return JsonPrimitive(sdf.format(src))
  }
}
