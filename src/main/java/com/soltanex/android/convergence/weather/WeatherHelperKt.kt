/*
 * Adds extension helpers for weather display that turn saved locations into coordinates, numeric
 * strings into degree and percentage text, alert expiry times into dates and expiry checks, and ID
 * strings into time zones. Both number formatters take ResourceHelper's primary locale, so
 * separators follow that locale. JvmName keeps the Java-facing class name as WeatherHelperKt.
 */
@file:JvmName("WeatherHelperKt")

package com.soltanex.android.convergence.weather

import com.soltanex.android.convergence.fragment.SavedLocationIdentifier
import com.soltanex.android.convergence.fragment.WSOAlert
import com.soltanex.android.core.dates.Date
import com.soltanex.android.core.dates.DateFormatter
import com.soltanex.android.core.dates.TimeZone
import com.soltanex.android.core.extras.LatLng
import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.extensions.localize
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

fun SavedLocationIdentifier.coordinate(): LatLng {
  return LatLng(this.latitude, this.longitude)
}

/**
 * Non-numeric input returns the localized nullData text. CEILING rounds up at one decimal, so
 * 21.31 gives 21.4° and -3.05 gives -3°.
 */
fun String.degrees(): String {
  val number: Double = try {
    this.toDouble()
  } catch (exception: Exception) {
    return "nullData".localize()
  }

  val formatter: DecimalFormat = NumberFormat.getNumberInstance(ResourceHelper.primaryLocale()) as DecimalFormat
  formatter.applyPattern("#.#")
  formatter.roundingMode = RoundingMode.CEILING

  return formatter.format(number) + "\u00B0"
}

val WSOAlert.expiration: Date?
  get() {
    // A new formatter is built on every read. It expects milliseconds and a literal Z, reading the
    // time as UTC.
    val formatter = DateFormatter("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", TimeZone.timeZoneUTC())
    return formatter.dateFromString(this.expireDateTime)
  }

fun WSOAlert.isExpired(): Boolean {
  this.expiration
  val expiration = this.expiration
  // A null expiration counts as not expired; otherwise the alert is expired once its expiry is
  // earlier than the current UTC time.
  return expiration?.isEarlierThan(Date.nowUTC()) ?: false
}

fun String.percentage(): String {
  val number: Double = try {
    this.toDouble()
  } catch (exception: Exception) {
    return ""
  }

  val formatter: DecimalFormat = NumberFormat.getNumberInstance(ResourceHelper.primaryLocale()) as DecimalFormat
  // Pattern # keeps DecimalFormat's default HALF_EVEN rounding, so 12.5 gives 12% and 13.5 gives
  // 14%; unparsable input gives an empty string.
  formatter.applyPattern("#")

  return "${formatter.format(number)}%"
}

fun String.timeZone(): java.util.TimeZone? {
  val timeZone: java.util.TimeZone? = java.util.TimeZone.getTimeZone(this)
  if (timeZone == null) {
    return java.util.TimeZone.getDefault()
  } else {
    return timeZone
  }
}
