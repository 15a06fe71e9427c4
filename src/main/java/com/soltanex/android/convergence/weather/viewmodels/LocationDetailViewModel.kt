/*
 * Loads weather and alert data for one location through two GraphQL managers and republishes the
 * results as LiveData, together with top-level extensions that turn query results into display
 * strings, icon ids and hourly series. Construction builds a recurring timer around
 * FetchLocationDataRunnable(this) and calls fetchData once. Each fetch hands its result to a
 * runnable run on the main thread. Every exposed field is a Transformations.map over weatherData,
 * so each new value posted there is reshaped through the extensions below. Missing data falls back
 * to the localized "nullData" text or an empty string, depending on the field.
 */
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
import app.locationdetail.PostLocationDataRunnable as PostAlertDataRunnable
import app.locationdetail.PostLocationStatusRunnable as PostWeatherDataRunnable
import com.soltanex.android.convergence.fragment.ConditionsResult
import com.soltanex.android.convergence.fragment.HourlyForecastRow
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow
import com.soltanex.android.convergence.fragment.WxParam
import com.soltanex.android.convergence.weather.WeatherHelper
import com.soltanex.android.convergence.weather.degrees
import com.soltanex.android.convergence.weather.percentage
import com.soltanex.android.convergence.weather.locationdetail.forecast.annotatedValue
import com.soltanex.android.convergence.weather.locationdetail.forecast.formattedPrecip
import com.soltanex.android.convergence.weather.locationdetail.forecast.formattedValueWithUnits
import com.soltanex.android.convergence.weather.locationdetail.forecast.midnight
import com.soltanex.android.convergence.weather.locationdetail.forecast.unitString
import com.soltanex.android.core.dates.DateFormatter
import com.soltanex.android.utils.extensions.joined
import com.soltanex.android.utils.extensions.localize
import java.util.Locale
import java.util.TimeZone

/**
 * Implements Observer<Boolean>, but its onChanged does nothing.
 */
class LocationDetailViewModel(val locationInfo: LocationInfo) : ViewModel(), Observer<Boolean> {
  /**
   * Nullable so that onCleared can pause it and then drop the reference.
   */
  private var refreshTimer: RecurringTimer? = null
  private val weatherManager = GraphQLManager<LocationWeatherQuery, LocationWeatherQuery.Data, LocationWeatherQuery.Data, Operation.Variables>()
  private val alertManager = GraphQLManager<LocationAlertsQuery, LocationAlertsQuery.Data, LocationAlertsQuery.Data, Operation.Variables>()
  /**
   * Internal and mutable so code in the same module can write results here; views read it through
   * detailWeatherData or the mapped fields.
   */
  internal var weatherData = MutableLiveData<LocationWeatherQuery.Data>()
  internal var alertData = MutableLiveData<LocationAlertsQuery.Data>()

  /**
   * Must stay below the manager and LiveData fields, because properties initialize in textual
   * order and fetchData uses them. The mapped fields further down are not yet assigned when this
   * runs.
   */
  init {
    if (refreshTimer == null) {
      // The period is 60000 ms, which is 60 seconds. The runnable holds this view model so each
      // tick can reach it.
      refreshTimer = RecurringTimer(60000L, true, FetchLocationDataRunnable(this))
    }
    fetchData()
  }

  /**
   * Each mapped LiveData recomputes only while it is observed. After refreshData posts null, the
   * nullable-receiver extensions get a null receiver and return their fallback values.
   */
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

  /**
   * Alerts are requested before weather, but the two callbacks may complete in either order. Each
   * result is passed into a runnable together with this view model and run through
   * performOnMainThread.
   */
  fun fetchData() {
    alertManager.fetch(getAlertQuery()) {
      performOnMainThread(PostAlertDataRunnable(this, it))
    }
    weatherManager.fetch(getQuery()) {
      performOnMainThread(PostWeatherDataRunnable(this, it))
    }
  }

  fun getAlertQuery() = LocationAlertsQuery(Input.fromNullable(locationInfo.id))

  /**
   * The value 10 is used only when there is no data or no daily list. An empty list gives 0, and a
   * list such as [a, null, b] gives 2, because dailyForecast drops nulls.
   */
  val countDailyForecasts: Int get() = getWeatherData().dailyForecast()?.size ?: 10

  /**
   * Each call builds a new mapped LiveData, so callers should keep the returned instance rather
   * than call this again for every observer.
   */
  fun getCurrentCondition(id: CurrentConditionsField): LiveData<String?>? {
    return Transformations.map(weatherData, CurrentConditionMapper(id))
  }

  /**
   * Exposes the same object as alertData, typed as read-only LiveData.
   */
  val detailAlertData: LiveData<LocationAlertsQuery.Data> get() = alertData

  val detailWeatherData: LiveData<LocationWeatherQuery.Data> get() = weatherData

  fun getHourlyCondition(id: HourlyForecastField): LiveData<String?>? = Transformations.map(weatherData, HourlyForecastRowMapper(id))

  /**
   * Null before the first result arrives and again after refreshData clears weatherData.
   */
  val location: LocationWeatherQuery.Location? get() = getWeatherData()?.location

  /**
   * Keys the query on the location id and the device id.
   */
  fun getQuery() = LocationWeatherQuery(Input.fromNullable(locationInfo.id), Input.fromNullable(AppDevice.deviceId))

  fun getSeries(id: HourlyForecastField): LiveData<ForecastSeries?>? {
    return Transformations.map(weatherData, ForecastSeriesMapper(id))
  }

  /**
   * Reads the current value synchronously. A value sent with postValue is not visible here until
   * the main thread has handled it.
   */
  fun getWeatherData(): LocationWeatherQuery.Data? = weatherData.value

  override fun onChanged(didChange: Boolean?) {
  }

  /**
   * Only the timer is stopped here. The managers and any fetch already in flight are not touched.
   */
  public override fun onCleared() {
    super.onCleared()
    refreshTimer?.pause()
    refreshTimer = null
  }

  /**
   * Posts null to both streams first, so observers show fallback values until the new results
   * arrive.
   */
  fun refreshData() {
    weatherData.postValue(null)
    alertData.postValue(null)
    fetchData()
  }

  /**
   * Rebuilds the nested data classes with copy. For example, data with location L becomes data
   * with L.copy(alertSettings = settings). If there is no data, null is posted; if location is
   * null, it stays null.
   */
  fun updateAlertSettings(settings: LocationWeatherQuery.AlertSetting) {
    val data = weatherData.value
    weatherData.postValue(data?.copy(location = data.location?.copy(alertSettings = settings)))
  }
}

/**
 * Shared entry point for the current-condition extensions. It gives null when data, location or
 * currentConditions is missing.
 */
fun LocationWeatherQuery.Data?.currentConditions(): LocationWeatherQuery.CurrentCondition? {
    return this?.location?.currentConditions
}

/**
 * Daily forecasts without null entries.
 */
fun LocationWeatherQuery.Data?.dailyForecast() =
    this?.location?.dailyForecast?.filterNotNull()

/**
 * Formats the valid date at midnight in [outputTimeZone].
 */
fun PartialDailyForecastRow?.displayDate(format: String = "cc", outputTimeZone: TimeZone = TimeZone.getDefault()): String =
    DateFormatter(format, outputTimeZone).stringFromDate(
        DateFormatter("yyyy-MM-dd'T'HH:mm:ss'Z'", com.soltanex.android.core.dates.TimeZone.timeZoneUTC())
            .dateFromString(this?.validDateTime)?.midnight(outputTimeZone)
    ) ?: "nullData".localize()

/**
 * Lower-cases with Locale.US so the symbol passed to WeatherHelper does not change with the device
 * locale. A null row passes null.
 */
fun PartialDailyForecastRow?.iconResId() =
    WeatherHelper.iconResIdForConditions(this?.wxConditionSymbol?.toLowerCase(Locale.US))

/**
 * The low temperature for the day.
 */
fun PartialDailyForecastRow?.lowTemp(): String =
    this?.parameters?.lowTemp?.fragments?.wxParam?.roundedValue?.degrees() ?: "nullData".localize()

/**
 * Today's low temperature.
 */
fun LocationWeatherQuery.Data?.currentConditionsLowTemp(): String =
    dailyForecast()?.firstOrNull()?.fragments?.partialDailyForecastRow?.parameters?.lowTemp?.fragments?.wxParam?.roundedValue?.degrees() ?: "nullData".localize()

/**
 * Same path as lowTemp, but reads the highTemp parameter.
 */
fun PartialDailyForecastRow?.highTemp(): String =
    this?.parameters?.highTemp?.fragments?.wxParam?.roundedValue?.degrees() ?: "nullData".localize()

/**
 * Today's high temperature.
 */
fun LocationWeatherQuery.Data?.currentConditionsHighTemp(): String =
    dailyForecast()?.firstOrNull()?.fragments?.partialDailyForecastRow?.parameters?.highTemp?.fragments?.wxParam?.roundedValue?.degrees() ?: "nullData".localize()

/**
 * Get current conditions icon.
 *
 * @return R.drawable most desired weather Icon based on that condition.
 */
fun LocationWeatherQuery.Data?.currentConditionsIconResId() =
    WeatherHelper.iconResIdForConditions(
        this?.currentConditions()?.fragments?.conditionsResult?.wxConditionSymbol?.toLowerCase(Locale.US)
    )

/**
 * Display the probability of precipitation.
 */
fun PartialDailyForecastRow?.pop() =
    this?.parameters?.pop?.fragments?.wxParam?.roundedValue?.percentage() ?: ""

/**
 * Today's probability of precipitation.
 */
fun LocationWeatherQuery.Data?.currentConditionsPop() =
    dailyForecast()?.firstOrNull()?.fragments?.partialDailyForecastRow?.parameters?.pop?.fragments?.wxParam?.roundedValue?.percentage() ?: ""


/**
 * Null whenever any link from data to the conditions parameters is missing. Every
 * current-condition formatter below starts here.
 */
fun LocationWeatherQuery.Data?.currentConditionsParameters(): ConditionsResult.Parameter? =
    currentConditions()?.fragments?.conditionsResult?.parameters

/**
 * Uses annotatedValue, whereas the other current-condition fields mostly use
 * formattedValueWithUnits.
 */
fun LocationWeatherQuery.Data?.currentConditionsTemp() =
    currentConditionsParameters()?.temp?.fragments?.wxParam?.annotatedValue() ?: "nullData".localize()

/**
 * Concatenates the formatted value and unitsAnnotation with no separator, skipping whichever is
 * null. If both are missing, the result is an empty string, not "nullData".
 */
fun LocationWeatherQuery.Data?.currentConditionsRelativeHumidity(): String =
    listOfNotNull(currentConditionsParameters()?.relativeHumidity?.fragments?.wxParam?.formattedValueWithUnits(), currentConditionsParameters()?.relativeHumidity?.fragments?.wxParam?.unitsAnnotation).joinToString("")

/**
 * Falls back to "nullData" when the dew point or its formatter gives null.
 */
fun LocationWeatherQuery.Data?.currentConditionsDewPoint(): String =
    currentConditionsParameters()?.dewPoint?.fragments?.wxParam?.formattedValueWithUnits() ?: "nullData".localize()

/**
 * Parses the timestamp in UTC with a pattern that requires milliseconds, unlike the daily and
 * hourly parsers. It then formats the time as "h:mm a". "nullData" is used when formatting returns
 * null.
 */
fun LocationWeatherQuery.Data?.currentConditionsSunsetDisplayDate(): String =
    DateFormatter("h:mm a").stringFromDate(
        DateFormatter("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", com.soltanex.android.core.dates.TimeZone.timeZoneUTC())
            .dateFromString(currentConditions()?.fragments?.conditionsResult?.sunsetDateTime)
    ) ?: "nullData".localize()


/**
 * Same parse and format as the sunset field, applied to sunriseDateTime.
 */
fun LocationWeatherQuery.Data?.currentConditionsSunriseDisplayDate(): String =
    DateFormatter("h:mm a").stringFromDate(
        DateFormatter("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", com.soltanex.android.core.dates.TimeZone.timeZoneUTC())
            .dateFromString(currentConditions()?.fragments?.conditionsResult?.sunriseDateTime)
    ) ?: "nullData".localize()

/**
 * Uses formattedValueWithUnits, with "nullData" when the value is missing.
 */
fun LocationWeatherQuery.Data?.currentConditionsVisibility(): String =
    currentConditionsParameters()?.visibilityValue?.fragments?.wxParam?.formattedValueWithUnits() ?: "nullData".localize()

fun LocationWeatherQuery.Data?.currentConditionsFeelsLikeTemp() =
    currentConditionsParameters()?.feelsLikeTemp?.fragments?.wxParam?.formattedValueWithUnits() ?: "nullData".localize()
/**
 * Joins direction and speed with one space, and uses an empty string for each missing part. When
 * both are missing the result is " ", not "nullData".
 */
fun LocationWeatherQuery.Data?.currentConditionsWind() =
    "${currentConditionsParameters()?.windDirection?.fragments?.wxParam?.decodedString ?: ""} ${currentConditionsParameters()?.windSpeed?.fragments?.wxParam?.let { it.formattedValueWithUnits() } ?: ""}"

fun LocationWeatherQuery.Data?.currentConditionsAltimeter() =
    currentConditionsParameters()?.altimeter?.fragments?.wxParam?.formattedValueWithUnits() ?: "nullData".localize()

fun LocationWeatherQuery.Data?.currentConditionsWetBulbTemp() =
    currentConditionsParameters()?.wetBulbTemp?.fragments?.wxParam?.formattedValueWithUnits() ?:  "nullData".localize()

/**
 * Reads the same parameter as currentConditionsQuantityOfPrecip, but formats it with
 * formattedPrecip instead of formattedValueWithUnits.
 */
fun LocationWeatherQuery.Data?.currentConditionsPrecip() =
    currentConditionsParameters()?.quantityOfPrecip?.fragments?.wxParam?.formattedPrecip() ?:  "nullData".localize()

/**
 * Same quantityOfPrecip value as above, formatted with formattedValueWithUnits.
 */
fun LocationWeatherQuery.Data?.currentConditionsQuantityOfPrecip() =
    currentConditionsParameters()?.quantityOfPrecip?.fragments?.wxParam?.formattedValueWithUnits() ?:  "nullData".localize()

/**
 * Bridge temperature with units, or "nullData" when missing.
 */
fun LocationWeatherQuery.Data?.currentConditionsBridgeTemp() =
    currentConditionsParameters()?.bridgeTemp?.fragments?.wxParam?.formattedValueWithUnits() ?: "nullData".localize()

/**
 * Ceiling height with units, or "nullData" when missing.
 */
fun LocationWeatherQuery.Data?.currentConditionsCeilingHeight() =
    currentConditionsParameters()?.ceilingHeight?.fragments?.wxParam?.formattedValueWithUnits() ?: "nullData".localize()

/**
 * Drops null entries, so list positions may differ from the server's list.
 */
fun LocationWeatherQuery.Data?.hourlyForecast() =
    this?.location?.hourlyForecast?.filterNotNull()

/**
 * Unwraps each entry to its HourlyForecastRow fragment. The result is null when there is no data,
 * and that null is passed on to ForecastSeries.create.
 */
fun LocationWeatherQuery.Data?.hourlyForecastResponse() =
    hourlyForecast()?.map { it.fragments.hourlyForecastRow }

/**
 * The series builders below differ only in the HourlyForecastField they pass, and all of them read
 * the same filtered hourly rows.
 */
fun LocationWeatherQuery.Data?.currentConditionsTempForecastValues() =
    ForecastSeries.create(HourlyForecastField.Temp, hourlyForecastResponse())

fun LocationWeatherQuery.Data?.currentConditionsDewPointForecastValues() =
    ForecastSeries.create(HourlyForecastField.DewPoint, hourlyForecastResponse())

fun LocationWeatherQuery.Data?.currentConditionsFeelsLikeTempForecastValues() =
    ForecastSeries.create(HourlyForecastField.FeelsLikeTemp, hourlyForecastResponse())

fun LocationWeatherQuery.Data?.currentConditionsWetBulbTempForecastValues() =
    ForecastSeries.create(HourlyForecastField.WetBulbTemp, hourlyForecastResponse())

fun LocationWeatherQuery.Data?.currentConditionsBridgeTempForecastValues() =
    ForecastSeries.create(HourlyForecastField.BridgeTemp, hourlyForecastResponse())

fun LocationWeatherQuery.Data?.currentConditionsPopValues() =
    ForecastSeries.create(HourlyForecastField.Pop, hourlyForecastResponse())

fun LocationWeatherQuery.Data?.currentConditionsQuantityOfLiquidForecastValues() =
    ForecastSeries.create(HourlyForecastField.QuantityOfLiquid, hourlyForecastResponse())

fun LocationWeatherQuery.Data?.currentConditionsQuantityOfSnowForecastValues() =
    ForecastSeries.create(HourlyForecastField.QuantityOfSnow, hourlyForecastResponse())

fun LocationWeatherQuery.Data?.currentConditionsQuantityOfIceForecastValues() =
    ForecastSeries.create(HourlyForecastField.QuantityOfIce, hourlyForecastResponse())


fun LocationWeatherQuery.Data?.currentConditionsRelativeHumidityForecastValues() =
    ForecastSeries.create(HourlyForecastField.RelativeHumidity, hourlyForecastResponse())

/**
 * The wind series is built from the WindSpeed field only.
 */
fun LocationWeatherQuery.Data?.currentConditionsWindForecastValues() =
    ForecastSeries.create(HourlyForecastField.WindSpeed, hourlyForecastResponse())

/**
 * Example: speed rounded "12" with raw 12.0, gust raw 20.0 rounded "20", and units U gives "12",
 * the localized gusting text, "20", then " U". With a gust raw value of 0 or less, the gust is
 * left out. With a sustained value of 0 or less, the units are dropped, leaving the number and a
 * trailing space.
 */
fun formatWindParameters(windSpeed: WxParam?, gust: WxParam?, windDirection: WxParam?): String? {
    val sustained = windSpeed?.rawValue ?: -1.0
    val gusting = gust?.rawValue ?: -1.0
    // Prefers decodedString over roundedValue. A non-numeric decoded text makes the speed invalid,
    // so it is returned unchanged.
    var speed: String? = windSpeed?.decodedString ?: windSpeed?.roundedValue
    val gustingValue = if (gusting > 0) gust?.roundedValue else null
    val units = if (sustained > 0) windSpeed?.unitString() else null

    // Pads the localized word with spaces so it can sit between the two numbers.
    val appendingString = " ${"gustingTo".localize()} "
    // True when speed is null or cannot be parsed as a Double. In that case neither the units nor
    // the direction are added.
    val invalid = speed?.toDoubleOrNull() == null
    val formatedSpeed = listOfNotNull(speed, gustingValue)
        .joined(appendingString)
        .plus(" ")
        .plus(units ?: "")

    if (!invalid) speed = formatedSpeed

    val direction = windDirection?.decodedString
    // Prefixes the direction and the localized "at" to a valid speed, giving text such as "D at
    // S".
    if (direction != null && !invalid) {
        speed = listOfNotNull(direction, " ", "at".localize(), " ", speed).joined("")
    }

    return speed
}


/**
 * Uses peakWindGust as the gust, and passes no direction, so the result has no "at" prefix.
 */
fun HourlyForecastRow.formattedWind(): String? {
    val windSpeed = parameters?.windSpeed?.fragments?.wxParam
    val gust = parameters?.peakWindGust?.fragments?.wxParam
    return formatWindParameters(windSpeed, gust, null)
}

/**
 * Uses windGusts rather than peakWindGust, and also passes no direction.
 */
fun LocationWeatherQuery.CurrentCondition.formattedWind(): String? {
    val parameterFragment = fragments.conditionsResult.parameters
    val windSpeed = parameterFragment?.windSpeed?.fragments?.wxParam
    val gust = parameterFragment?.windGusts?.fragments?.wxParam
    return formatWindParameters(windSpeed, gust, null)
}

/**
 * Formats the row's valid date and time.
 */
fun HourlyForecastRow?.displayDate(format: String = "cc", outputTimeZone: TimeZone = TimeZone.getDefault()): String =
    DateFormatter("yyyy-MM-dd'T'HH:mm:ss'Z'", com.soltanex.android.core.dates.TimeZone.timeZoneUTC())
        .dateFromString(this?.validDateTime)?.parseFormat(DateFormatter(format, outputTimeZone)) ?: "nullData".localize()

/**
 * Get the weather icon for this hour.
 *
 * @return R.drawable most desired weather Icon based on that condition
 */
fun HourlyForecastRow?.iconResId() =
    WeatherHelper.iconResIdForConditions(this?.wxConditionSymbol?.toLowerCase(Locale.US))


/**
 * Rounded temperature with degrees, or "nullData" when the value is missing.
 */
fun HourlyForecastRow.temp(): String =
    parameters?.temp?.fragments?.wxParam?.roundedValue?.degrees() ?: "nullData".localize()


/**
 * Uses formattedValueWithUnits, while the daily pop uses percentage. Both fall back to an empty
 * string.
 */
fun HourlyForecastRow?.pop() =
    this?.parameters?.pop?.fragments?.wxParam?.formattedValueWithUnits() ?: ""

/**
 * Raw numeric direction, or null when missing. No formatting is applied.
 */
fun HourlyForecastRow.windDirectionDegrees(): Double? =
    parameters?.windDirection?.fragments?.wxParam?.rawValue

/**
 * Example: direction "N", rounded "10" and label "kt" give "N 10 kt". A missing label leaves "N
 * 10", a missing rounded value leaves "N ", and with nothing present the result is " ".
 */
fun LocationWeatherQuery.HourlyForecast.wind(): String {
   val wind = fragments.hourlyForecastRow.parameters

    return "${wind?.windDirection?.fragments?.wxParam?.decodedString ?: ""} ${wind?.windSpeed?.fragments?.wxParam?.let {
        val valueRouned = it.roundedValue
        if (valueRouned != null) (it.unitsLabel)?.let { label -> "$valueRouned $label" } ?: valueRouned else null
    } ?: ""}"
}

/**
 * Raw direction value from the current conditions, or null when the parameters or the wind
 * direction are missing.
 */
fun LocationWeatherQuery.CurrentCondition.windDirectionDegrees(): Double? =
    fragments.conditionsResult.parameters?.windDirection?.fragments?.wxParam?.rawValue
