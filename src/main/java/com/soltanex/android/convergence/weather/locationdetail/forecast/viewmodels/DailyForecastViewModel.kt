/*
 * Loads the daily forecast for one location through the GraphQL base view model. The query is
 * built from the location id when the object is created, fetching starts in init, and each result,
 * possibly null, is posted to weatherData for observers.
 */
package com.soltanex.android.convergence.weather.locationdetail.forecast.viewmodels

import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.DailyForecastQuery
import com.soltanex.android.convergence.graphql.GraphQLViewModel

class DailyForecastViewModel(val locationId: String) :
    GraphQLViewModel<DailyForecastQuery, DailyForecastQuery.Data, DailyForecastQuery.Data, Operation.Variables>() {
    override var query: DailyForecastQuery = DailyForecastQuery(Input.fromNullable(locationId))
    val weatherData = MutableLiveData<DailyForecastQuery.Data>()

    init {
        fetchData()
    }

    override fun onModelChanged(data: DailyForecastQuery.Data?) {
        weatherData.postValue(data)
    }
}
