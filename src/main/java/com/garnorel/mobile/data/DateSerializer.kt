package com.garnorel.mobile.data

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateSerializer : JsonSerializer<Date> {
  private val pattern = "yyyy-MM-dd'T'HH:mm:ssX"

  override fun serialize(
      src: Date?, typeOfSrc: Type?, context: JsonSerializationContext?
  ): JsonElement {
    // This is the same pattern as DateDeserializer's secondaryFormat, so written dates parse back;
    // output uses the default time zone.
    val sdf = SimpleDateFormat(pattern, Locale.US)
    return JsonPrimitive(sdf.format(src))
  }
}
