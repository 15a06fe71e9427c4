package com.soltanex.android.convergence.weather.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.LocationAlertsQuery
import com.soltanex.android.convergence.LocationWeatherQuery
import com.soltanex.android.convergence.application.AppDevice
import com.soltanex.android.convergence.graphql.GraphQLManager
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.CurrentConditionsField
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.ForecastSeries
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.HourlyForecastField
import com.soltanex.android.core.extras.RecurringTimer
import com.soltanex.android.utils.extensions.performOnMainThread
import app.locationdetail.CurrentConditionMapper
import app.locationdetail.FetchLocationDataRunnable
import app.locationdetail.ForecastSeriesMapper
import app.locationdetail.HourlyForecastRowMapper
import app.locationdetail.PostAlertDataRunnable
import app.locationdetail.PostWeatherDataRunnable

/**
 * Holds weather and alert data for one location, loads it on creation and keeps a timer that
 * refetches every 60000 ms (one minute).
 */
class LocationDetailViewModel(val locationInfo: LocationInfo) : ViewModel(), Observer<Boolean> {
  private var refreshTimer: RecurringTimer? = null
  private val weatherManager = GraphQLManager<LocationWeatherQuery, LocationWeatherQuery.Data, LocationWeatherQuery.Data, Operation.Variables>()
  private val alertManager = GraphQLManager<LocationAlertsQuery, LocationAlertsQuery.Data, LocationAlertsQuery.Data, Operation.Variables>()
  private var weatherData = MutableLiveData<LocationWeatherQuery.Data>()
  private var alertData = MutableLiveData<LocationAlertsQuery.Data>()

  init {
    if (refreshTimer == null) {
      refreshTimer = RecurringTimer(60000L, async = true, task = FetchLocationDataRunnable(this))
    }
    // weatherData and alertData are declared above this block, so they exist before the first
    // fetch. The mapped properties below are created after it, and they still get any value
    // already set once they are observed.
    fetchData()
  }

  val hourlyForecast = Transformations.map(weatherData) { it.hourlyForecast() }
  val currentConditionsBridgeTemp = Transformations.map(weatherData) { it.currentConditionsBridgeTemp() }
  val currentConditionsBridgeTempForecastValues = Transformations.map(weatherData) { it.currentConditionsBridgeTempForecastValues() }
  val currentConditionsDewPoint = Transformations.map(weatherData) { it.currentConditionsDewPoint() }
  val currentConditionsDewPointForecastValues = Transformations.map(weatherData) { it.currentConditionsDewPointForecastValues() }
  val currentConditionsFeelsLikeTemp = Transformations.map(weatherData) { it.currentConditionsFeelsLikeTemp() }
  val currentConditionsFeelsLikeTempForecastValues = Transformations.map(weatherData) { it.currentConditionsFeelsLikeTempForecastValues() }
  val currentConditionsHighTemp = Transformations.map(weatherData) { it.currentConditionsHighTemp() }
  val currentConditionsPop = Transformations.map(weatherData) { it.currentConditionsPop() }
  val currentConditionsIconResId = Transformations.map(weatherData) { it.currentConditionsIconResId() }
  val currentConditionsLowTemp = Transformations.map(weatherData) { it.currentConditionsLowTemp() }
  val currentConditionsPrecip = Transformations.map(weatherData) { it.currentConditionsPrecip() }
  val currentConditionsQuantityOfLiquidForecastValues = Transformations.map(weatherData) { it.currentConditionsQuantityOfLiquidForecastValues() }
  val currentConditionsQuantityOfSnowForecastValues = Transformations.map(weatherData) { it.currentConditionsQuantityOfSnowForecastValues() }
  val currentConditionsQuantityOfIceForecastValues = Transformations.map(weatherData) { it.currentConditionsQuantityOfIceForecastValues() }
  val currentConditionsSunriseDisplayDate = Transformations.map(weatherData) { it.currentConditionsSunriseDisplayDate() }
  val currentConditionsSunsetDisplayDate = Transformations.map(weatherData) { it.currentConditionsSunsetDisplayDate() }
  val currentConditionsTemp = Transformations.map(weatherData) { it.currentConditionsTemp() }
  val currentConditionsTempForecastValues = Transformations.map(weatherData) { it.currentConditionsTempForecastValues() }
  val currentConditionsWetBulbTemp = Transformations.map(weatherData) { it.currentConditionsWetBulbTemp() }
  val currentConditionsWetBulbTempForecastValues = Transformations.map(weatherData) { it.currentConditionsWetBulbTempForecastValues() }
  val currentConditionsWind = Transformations.map(weatherData) { it.currentConditionsWind() }
  val currentConditionsWindForecastValues = Transformations.map(weatherData) { it.currentConditionsWindForecastValues() }

  // Forecast values
  val currentConditionsPopForecastValues = Transformations.map(weatherData) { it.currentConditionsPopValues() }

  val currentConditionsQuantityOfPrecip = Transformations.map(weatherData) { it.currentConditionsQuantityOfPrecip() }

  // Forecast values
  val currentConditionsRelativeHumidityForecastValues = Transformations.map(weatherData) { it.currentConditionsRelativeHumidityForecastValues() }

  val currentConditionsAltimeter = Transformations.map(weatherData) { it.currentConditionsAltimeter() }
  val currentConditionsVisibility = Transformations.map(weatherData) { it.currentConditionsVisibility() }
  val currentConditionsCeilingHeight = Transformations.map(weatherData) { it.currentConditionsCeilingHeight() }
  val currentConditionsRelativeHumidity = Transformations.map(weatherData) { it.currentConditionsRelativeHumidity() }

  fun fetchData() {
    // The alert and weather requests run independently and either may finish first. Each result is
    // handed to the main thread before it is posted.
    alertManager.fetch(getAlertQuery()) {
      performOnMainThread(PostAlertDataRunnable(this, it))
    }
    weatherManager.fetch(getQuery()) {
      performOnMainThread(PostWeatherDataRunnable(this, it))
    }
  }

  fun getAlertQuery() = LocationAlertsQuery(Input.fromNullable(locationInfo.id))

  /**
   * Falls back to 10 when no weather data has loaded yet or no daily list is available.
   */
  fun getCountDailyForecasts(): Int = dailyForecast(getWeatherData())?.size ?: 10

  fun getCurrentCondition(id: CurrentConditionsField): LiveData<String>? {
    // Each call builds a new mapped LiveData, so callers do not share one instance.
    return Transformations.map(weatherData, CurrentConditionMapper(id))
  }

  fun getDetailAlertData(): LiveData<LocationAlertsQuery.Data> = alertData

  fun getDetailWeatherData(): LiveData<LocationWeatherQuery.Data> = weatherData

  fun getHourlyCondition(id: HourlyForecastField): LiveData<String>? = Transformations.map(weatherData, HourlyForecastRowMapper(id))

  fun getLocation(): LocationWeatherQuery.Location? = getWeatherData()?.location

  fun getQuery() = LocationWeatherQuery(Input.fromNullable(locationInfo.id), Input.fromNullable(AppDevice.deviceId))

  fun getSeries(id: HourlyForecastField): LiveData<ForecastSeries>? {
    return Transformations.map(weatherData, ForecastSeriesMapper(id))
  }

  /**
   * Null until the first weather fetch delivers, and again after refreshData clears it.
   */
  fun getWeatherData(): LocationWeatherQuery.Data? = weatherData.value

  override fun onChanged(didChange: Boolean?) {
  }

  public override fun onCleared() {
    super.onCleared()
    // FetchLocationDataRunnable holds this model, so the timer is paused to stop fetches once the
    // model is cleared.
    refreshTimer?.pause()
    refreshTimer = null
  }

  fun refreshData() {
    // Both values are cleared before refetching so observers see an empty state during the reload.
    weatherData.postValue(null)
    alertData.postValue(null)
    fetchData()
  }

  fun updateAlertSettings(settings: LocationWeatherQuery.AlertSetting) {
    // Replaces only alertSettings on a copy of the current data. If nothing is loaded this posts
    // null, and if location is null it stays null.
    val data = weatherData.value
    weatherData.postValue(data?.copy(location = data.location?.copy(alertSettings = settings)))
  }
}
