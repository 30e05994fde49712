/*
 * Formats, parses and compares java.util.Date values and looks up month abbreviations and day
 * suffixes. Most formatters use the device's default zone and locale, while getLocalDateString,
 * getLocalDate and fullDateWithTime use one fixed named zone. getDaysBetween counts elapsed
 * milliseconds and daysBetween counts Joda calendar dates, so the two can differ by one across
 * midnight.
 */
package com.garnorel.mobile.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate

// Indexed by day of month; index 0 is unused.
private val TH_SUFFIX = ",st,nd,rd,th,th,th,th,th,th,th,th,th,th,th,th,th,th,th,th,th,st,nd,rd,th,th,th,th,th,th,th,st"
    .split(",".toRegex()).toTypedArray()
// Indexed by month number (1-12); index 0 is unused.
private val MONTH_ABBR = ",Jan,Feb,Mar,Apr,May,Jun,Jul,Aug,Sep,Oct,Nov,Dec".split(",".toRegex())
    .toTypedArray()

fun getMonthAbbr(m: Int): String {
    return MONTH_ABBR[m]
}

/**
 * The receiver must be 1 to 31.
 */
fun Int.getDayOfMonthSuffix(): String {
    return TH_SUFFIX[this]
}

fun Date.getLocalDateString(): String {
    val dateFormatGmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    dateFormatGmt.timeZone = TimeZone.getTimeZone("America/Kentucky/Louisville")
    return dateFormatGmt.format(this)
}

/**
 * SimpleDateFormat.parse reads only the leading yyyy-MM-dd and ignores the rest, so the result is
 * midnight, in the default zone, of the day the date falls on in the fixed zone.
 */
fun getLocalDate(date: Date): Date? {
    val dateFormatLocal = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    return dateFormatLocal.parse(date.getLocalDateString())
}

fun Date?.getDaysBetween(dest: Date?): Int {
    // Whole days of elapsed time, truncated toward zero and positive when the receiver is later:
    // 36 hours apart gives 1. A null on either side gives 0.
    return (if (this != null && dest != null) (this.time - dest.time) / (1000 * 60 * 60 * 24) else 0).toInt()
}

fun Date.asLocalDate(): LocalDate {
    return DateTime(this).toLocalDate()
}

fun daysBetween(date: Date, other: Date): Long {
    // Counts calendar dates in the default zone, positive when other is later: 23:00 one day to
    // 01:00 the next gives 1, where getDaysBetween gives 0.
    return Days.daysBetween(date.asLocalDate(), other.asLocalDate()).days.toLong()
}

fun Date.fullDateWithTime(): String {
    // No locale is given, so month names and the AM/PM marker follow the default locale.
    val formatSend = SimpleDateFormat("MMMM d, hh:mm a")
    formatSend.timeZone = TimeZone.getTimeZone("America/Kentucky/Louisville")
    return formatSend.format(this)
}

fun Date.shortDate(): String {
    val d = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(this)
    return d
}

fun fullDate(date: Date): String {
    val d = SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(date)
    return d
}

fun Date.monthDay(): String {
    val d = SimpleDateFormat("MMMM d").format(this)
    return d
}

fun Date.monthDayYear(timeZone: TimeZone? = null): String {
    val simpleDateFormat = SimpleDateFormat("MMMM d, yyyy")
    timeZone?.let { simpleDateFormat.timeZone = it }
    return simpleDateFormat.format(this)
}

fun month(date: Date): Int {
    return SimpleDateFormat("MM").format(date).toInt()
}

fun year(date: Date): Int {
    return SimpleDateFormat("yyyy").format(date).toInt()
}

/**
 * Round-tripping through an MM/dd/yyyy string drops the time of day; the result is negative when
 * source falls on an earlier day than date and zero on the same day.
 */
fun compareToIgnoreTime(source: Date, date: Date): Int {
    val dateFormat = SimpleDateFormat("MM/dd/yyyy")
    val cal1 = dateFormat.parse(dateFormat.format(date))
    val cal2 = dateFormat.parse(dateFormat.format(source))
    return cal2.compareTo(cal1)
}

fun Date.ordinalSuffix(): String {
    var suffix = "th"
    val c = Calendar.getInstance()
    c.time = this
    val day = c.get(Calendar.DAY_OF_MONTH)
    when {
        day == 1 || day == 21 || day == 31 -> suffix = "st"
        day == 2 || day == 22 -> suffix = "nd"
        day == 3 || day == 23 -> suffix = "rd"
    }
    return suffix
}

fun Calendar.monthsAgo(ct: Int): Calendar {
    // Starts from the current time and moves ct months back; Calendar.add clamps the day, so the
    // 31st minus one month becomes the last day of a shorter month.
    val cal = Calendar.getInstance()
    cal.time = Date()
    cal.add(Calendar.MONTH, -1 * ct)
    return cal
}

fun isToday(value: Date): Boolean {
    val now: Date = Date()
    val today = Calendar.getInstance()
    val date = Calendar.getInstance()
    today.time = now
    date.time = value
    // Same day means equal day of year and equal year, both read in the default zone.
    return today[Calendar.DAY_OF_YEAR] == date[Calendar.DAY_OF_YEAR] && today[Calendar.YEAR] == date[Calendar.YEAR]
}
