/*
 * Loads a window of hourly forecasts for one location. Setting start clamps it and derives end,
 * and setting end rebuilds the range query, so assigning start alone keeps all three in step.
 * nextDate moves the window one day forward through the same setters.
 */
package com.soltanex.android.convergence.weather.locationdetail.forecast.viewmodels

import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.HourlyForecastRangeQuery
import com.soltanex.android.convergence.graphql.GraphQLViewModel
import com.soltanex.android.core.dates.Date
import com.soltanex.android.core.dates.DateFormatter
import java.util.Calendar
import java.util.TimeZone

class HourlyForecastViewModel(val locationId: String, val selectedDate: Date) :
    GraphQLViewModel<HourlyForecastRangeQuery, HourlyForecastRangeQuery.Data, HourlyForecastRangeQuery.Data, Operation.Variables>() {
    var start: Date? = null
        set(value) {
            field = value
            value ?: return

            // A start in the past is replaced by the current hour with minutes and seconds zeroed,
            // so at 14:25 it becomes 14:00 today.
            field = if (value.isPast()) {
                Date().priorHour()
            } else {
                value
            }
            // With numberOfHoursToFetch at 72, a 14:00 start gives an end at 14:00 three days
            // later, and this assignment runs end's setter, which builds the query.
            end = field?.let { Date.offsetDate(it, Calendar.HOUR, numberOfHoursToFetch) }
        }
    var end: Date? = null
        set(value) {
            field = value
            // The query is skipped only when both bounds are null, so a null start alone still
            // produces a query with a null start string.
            if (value == null && start == null) {
                return
            }
            // Both bounds are written in UTC with a literal Z, so 14:00 at UTC+2 is sent as
            // T12:00:00Z.
            val startString = start?.parseFormat(
                DateFormatter("yyyy-MM-dd'T'HH:mm:ss'Z'", com.soltanex.android.core.dates.TimeZone.timeZoneUTC())
            )
            val endString = value?.parseFormat(
                DateFormatter("yyyy-MM-dd'T'HH:mm:ss'Z'", com.soltanex.android.core.dates.TimeZone.timeZoneUTC())
            )
            query =
                HourlyForecastRangeQuery(Input.fromNullable(locationId), Input.fromNullable(startString), Input.fromNullable(endString))
        }
    override lateinit var query: HourlyForecastRangeQuery
    val weatherData = MutableLiveData<HourlyForecastRangeQuery.Data>()

    /* Number of hours after the start date covered by each query */
    val numberOfHoursToFetch: Int = 72

    /**
     * This runs after numberOfHoursToFetch is initialised, so the first window spans 72 hours and
     * not 0. Start must be set before fetchData because query is lateinit.
     */
    init {
        start = selectedDate
        fetchData()
    }

    fun nextDate() {
        start?.let {
            start = Date.offsetDate(it, Calendar.DATE, 1)
        }
    }


    override fun onModelChanged(data: HourlyForecastRangeQuery.Data?) {
        weatherData.postValue(data)
    }
}

/**
 * Keeps the receiver's hour, zeroes minutes, seconds and milliseconds, and wraps the result with
 * the device's default time zone.
 */
fun Date.priorHour(): Date? {
    val currentHour = calendar().apply {
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    return Date(currentHour, TimeZone.getDefault())
}
