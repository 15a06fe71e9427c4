/*
 * Loads hourly forecast data for one location. Setting an interval rebuilds the query from the
 * location id and interval, then calls refreshData. Results arrive through onModelChanged and are
 * posted to hourlyData for observers.
 */
package com.soltanex.android.convergence.weather.locationdetail.weathervariabledetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.HourlyForecastByHoursQuery
import com.soltanex.android.convergence.graphql.GraphQLViewModel

class WeatherVariableDetailViewModel(val locationId: String) : GraphQLViewModel<HourlyForecastByHoursQuery, HourlyForecastByHoursQuery.Data, HourlyForecastByHoursQuery.Data, Operation.Variables>() {

    var interval: Int? = null
        set(value) {
            field = value
            value?.let {
                query = HourlyForecastByHoursQuery(Input.fromNullable(locationId), Input.fromNullable(it))
                refreshData()
            }
        }

    /**
     * Both inputs stay null until a non-null interval is set.
     */
    override var query: HourlyForecastByHoursQuery =
            HourlyForecastByHoursQuery(Input.fromNullable(null), Input.fromNullable(null))

    var hourlyData = MutableLiveData<HourlyForecastByHoursQuery.Data?>()

    fun getHourlyData(interval: Int): LiveData<HourlyForecastByHoursQuery.Data?> {
        this.interval = interval
        return hourlyData
    }

    override fun onModelChanged(data: HourlyForecastByHoursQuery.Data?) {
        // postValue lets the result be handed over from a background thread.
        hourlyData.postValue(data)
    }

}
