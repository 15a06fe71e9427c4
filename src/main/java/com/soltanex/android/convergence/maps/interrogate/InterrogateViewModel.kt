/*
 * Holds one map location and two query results for it, conditions and bulletins, as LiveData.
 * updateLocation stores a non-null location, clears both results and starts the conditions fetch
 * with an InterrogateBulletinLambda built on this view model. getBulletinQuery reads the stored
 * location and the time zone from the current conditions, so it only carries a time zone once
 * weatherData holds a value. currentConditionsTemp follows weatherData through
 * FormattedParamFunction.
 */
package com.soltanex.android.convergence.maps.interrogate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import app.interrogate.FormattedParamFunction
import app.interrogate.InterrogateBulletinLambda
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.InterrogateBulletinsQuery
import com.soltanex.android.convergence.InterrogateQuery
import com.soltanex.android.convergence.graphql.GraphQLManager
import com.google.android.gms.maps.model.LatLng

class InterrogateViewModel : ViewModel() {
    private var latLng: LatLng? = null
    private val weatherManager = GraphQLManager<InterrogateQuery, InterrogateQuery.Data, InterrogateQuery.Data, Operation.Variables>()
    internal val bulletinManager = GraphQLManager<InterrogateBulletinsQuery, InterrogateBulletinsQuery.Data, InterrogateBulletinsQuery.Data, Operation.Variables>()
    internal var weatherData = MutableLiveData<InterrogateQuery.Data>()
    internal var bulletinData = MutableLiveData<InterrogateBulletinsQuery.Data>()
    /**
     * Transformations.map re-runs FormattedParamFunction on each weatherData change, but only
     * while this LiveData has an active observer.
     */
    val currentConditionsTemp: LiveData<String> = Transformations.map(weatherData, FormattedParamFunction(this))

    val bulletinDataValue: InterrogateBulletinsQuery.Data? get() = bulletinData.value
    val weatherDataValue : InterrogateQuery.Data? get() = weatherData.value

    // Bulletins are queried for the current location in the time zone of the loaded conditions
    internal fun getBulletinQuery(): InterrogateBulletinsQuery {
        // Before a location is set or conditions load, each missing value is sent as a null input.
        return InterrogateBulletinsQuery(Input.fromNullable(latLng?.latitude),
                Input.fromNullable(latLng?.longitude),
                Input.fromNullable(weatherData.value?.currentConditions?.fragments?.conditionsResult?.timeZoneId))
    }

    fun updateLocation(value: LatLng?) {
        // A null location is ignored, so the previous location and results stay as they were.
        if(value != null) {
            latLng = value
            // Both results are cleared first so observers don't keep data from the old location;
            // postValue may be called from any thread and delivers on the main thread.
            weatherData.postValue(null)
            bulletinData.postValue(null)
            weatherManager.fetch(InterrogateQuery(Input.fromNullable(latLng?.latitude),
                    Input.fromNullable(latLng?.longitude)), InterrogateBulletinLambda(this))
        }
    }

    fun getBulletinData(latLng: LatLng? = null): LiveData<InterrogateBulletinsQuery.Data> {
        if(latLng != null) {
            // Only a non-null location starts a new fetch; getBulletinData() just returns the
            // current LiveData.
            updateLocation(latLng)
        }
        return bulletinData
    }

    fun getWeatherData(latLng: LatLng? = null): LiveData<InterrogateQuery.Data> {
        // With the default null, updateLocation does nothing, so this call only returns the
        // LiveData.
        updateLocation(latLng)
        return weatherData
    }
}
