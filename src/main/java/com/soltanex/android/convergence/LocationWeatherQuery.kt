/*
 * Defines one GraphQL query that fetches a location's name, time zone, current conditions, hourly
 * and daily forecast rows and alert settings, then turns the response into nested Kotlin data
 * classes. The query object gives Apollo its document text, identifier, name and variables. parse
 * hands the response source to SimpleOperationResponseParser together with this query, whose
 * responseFieldMapper supplies LocationWeatherDataMapper for the root. Each nested class pairs a
 * FIELDS array describing its response fields with an invoke that reads those fields by array
 * index, so the array order and the indices in invoke must stay in step. Condition and forecast
 * entries keep their detailed data in Fragments wrappers around shared fragment types.
 */
package com.soltanex.android.convergence

import app.graphql.adapter.AlertSettingMarshaller
import app.graphql.adapter.AlertSettingReader2
import app.graphql.adapter.CurrentConditionFragmentsReader
import app.graphql.adapter.CurrentConditionMarshaller2
import app.graphql.adapter.CurrentConditionReader3
import app.graphql.adapter.DailyForecastFragmentsMarshaller2
import app.graphql.adapter.LocationWeatherDailyForecastListReader
import app.graphql.adapter.DailyForecastMarshaller
import app.graphql.adapter.HourlyForecastFragmentReader
import app.graphql.adapter.HourlyForecastFragmentsMarshaller2
import app.graphql.adapter.HourlyForecastMarshaller2
import app.graphql.adapter.LocationHourlyForecastListReader
import app.graphql.adapter.LocationWeatherConditionFragmentsMarshaller
import app.graphql.adapter.LocationWeatherDailyForecastFragmentsReader
import app.graphql.adapter.LocationWeatherDataMapper
import app.graphql.adapter.LocationWeatherDataMarshaller
import app.graphql.adapter.LocationWeatherLocationMarshaller
import app.graphql.adapter.LocationWeatherOperationNames
import app.graphql.adapter.LocationWeatherReader
import app.graphql.adapter.LocationWeatherVariablesMarshaller
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.internal.QueryDocumentMinifier
import com.apollographql.apollo.response.ScalarTypeAdapters
import com.soltanex.android.convergence.fragment.ConditionsResult
import com.soltanex.android.convergence.fragment.HourlyForecastRow
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow
import okio.BufferedSource

/**
 * Both inputs are Apollo Input wrappers, so each one can be left out of the request entirely
 * rather than sent as null. Equality and hashing of the query come only from these two constructor
 * properties.
 */
data class LocationWeatherQuery(
  val id: Input<String>,
  val deviceId: Input<String>
) : Query<LocationWeatherQuery.Data, LocationWeatherQuery.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization of the query skips this anonymous object. Because it is
   * declared in the body, it also takes no part in the data class's equals, hashCode or toString.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on every call and adds only inputs whose defined flag is set. For
    // example, id defined as "42" with deviceId absent yields {id=42}, so the request carries no
    // deviceId key at all. A defined input whose value is null is still added, as an explicit
    // null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (id.defined) {
        result["id"] = id.value
      }
      if (deviceId.defined) {
        result["deviceId"] = deviceId.value
      }
      return result
    }

    // The marshaller is handed the enclosing query rather than this variables object.
    override fun marshaller(): InputFieldMarshaller = LocationWeatherVariablesMarshaller(this@LocationWeatherQuery)
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the same instance each time; valueMap rereads id and deviceId on every call, and both
   * are vals.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Data is also the wrapped type, so parsed data is returned unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = LocationWeatherDataMapper

  /**
   * Convenience overload that parses with the default scalar adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Reads the whole response from source and returns a Response holding the parsed data along with
   * any errors the parser finds.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Root of the response. location is null when the server returns no location.
   */
  data class Data(
    val location: Location?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = LocationWeatherDataMarshaller(this)

    companion object {
      @JvmField
      val FIELDS: Array<ResponseField> =
          arrayOf(
              ResponseField.forObject(
                  "location",
                  "location",
                  mapOf(
                      "id" to
                          mapOf("kind" to "Variable",
                              "variableName" to "id")
                  ),
                  true,
                  null)
          )

      @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            location = reader.readObject(Data.FIELDS[0],
                LocationWeatherReader) as Location?
        )
      }
    }
  }

  /**
   * alertSettings is the only non-null object here, which matches its non-optional field entry.
   */
  data class Location(
    val `__typename`: String,
    val name: String,
    val timezone: String?,
    val currentConditions: CurrentCondition?,
    val hourlyForecast: List<HourlyForecast?>?,
    val dailyForecast: List<DailyForecast?>?,
    val alertSettings: AlertSetting
  ) {
    @Suppress("NAME_SHADOWING")
    fun marshaller(): ResponseFieldMarshaller = LocationWeatherLocationMarshaller(this@Location)

    companion object {
      @JvmField
      val FIELDS: Array<ResponseField> =
          arrayOf(
              ResponseField.forString("__typename",
                  "__typename",
                  null,
                  false,
                  null),
              ResponseField.forString("name",
                  "name",
                  null,
                  false,
                  null),
              ResponseField.forString("timezone",
                  "timezone",
                  null,
                  true,
                  null),
              ResponseField.forObject("currentConditions",
                  "currentConditions",
                  null,
                  true,
                  null),
              ResponseField.forList("hourlyForecast",
                  "hourlyForecast",
                  mapOf(
                      "first" to "36"
                  ),
                  true,
                  null),
              ResponseField.forList("dailyForecast",
                  "dailyForecast",
                  null,
                  true,
                  null),
              ResponseField.forObject("alertSettings",
                  "alertSettings",
                  mapOf(
                      "deviceId" to
                          mapOf("kind" to "Variable",
                              "variableName" to "deviceId")
                  ),
                  false,
                  null)
          )

      @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
      operator fun invoke(reader: ResponseReader): Location {
        return Location(
            `__typename` = reader.readString(Location.FIELDS[0]),
            name = reader.readString(Location.FIELDS[1]),
            timezone = reader.readString(Location.FIELDS[2]),
            currentConditions = reader.readObject(Location.FIELDS[3],
                CurrentConditionReader3) as CurrentCondition?,
            hourlyForecast = reader.readList(Location.FIELDS[4],
                LocationHourlyForecastListReader.INSTANCE) as List<HourlyForecast>?,
            dailyForecast = reader.readList(Location.FIELDS[5], LocationWeatherDailyForecastListReader.INSTANCE) as List<DailyForecast>?,
            alertSettings = reader.readObject(Location.FIELDS[6],
                AlertSettingReader2) as AlertSetting
        )
      }
    }
  }

  /**
   * Holds only the type name and a Fragments wrapper; the condition details live in
   * ConditionsResult.
   */
  data class CurrentCondition(
    val `__typename`: String,
    val fragments: Fragments
  ) {
    @Suppress("NAME_SHADOWING")
    fun marshaller(): ResponseFieldMarshaller = CurrentConditionMarshaller2(this@CurrentCondition)

    companion object {
      @JvmField
      val FIELDS: Array<ResponseField> =
          arrayOf(
              ResponseField.forString("__typename",
                  "__typename",
                  null,
                  false,
                  null),
              ResponseField.forString("__typename",
                  "__typename",
                  null,
                  false,
                  null)
          )

      @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
      operator fun invoke(reader: ResponseReader): CurrentCondition {
        return CurrentCondition(
            `__typename` = reader.readString(CurrentCondition.FIELDS[0],),
            fragments = reader.readConditional(CurrentCondition.FIELDS[1],
                CurrentConditionFragmentsReader) as Fragments
        )
      }
    }

    /**
     * Wraps the fragment read from the current-conditions object; the value is not nullable.
     */
    data class Fragments(
      val conditionsResult: ConditionsResult
    ) {
      @Suppress("NAME_SHADOWING")
      fun marshaller(): ResponseFieldMarshaller = LocationWeatherConditionFragmentsMarshaller(this@Fragments)
    }
  }

  /**
   * One hourly row. The query text caps the list at 36 of these, and the list and its elements may
   * be null.
   */
  data class HourlyForecast(
    val `__typename`: String,
    val fragments: Fragments
  ) {
    @Suppress("NAME_SHADOWING")
    fun marshaller(): ResponseFieldMarshaller = HourlyForecastMarshaller2(this@HourlyForecast)

    companion object {
      @JvmField
      val FIELDS: Array<ResponseField> =
          arrayOf(
              ResponseField.forString("__typename",
                  "__typename",
                  null,
                  false,
                  null),
              ResponseField.forString("__typename",
                  "__typename",
                  null,
                  false,
                  null)
          )

      @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
      operator fun invoke(reader: ResponseReader): HourlyForecast {
        return HourlyForecast(
            `__typename` = reader.readString(HourlyForecast.FIELDS[0],),
            fragments = reader.readConditional(HourlyForecast.FIELDS[1],
                HourlyForecastFragmentReader) as Fragments
        )
      }
    }

    /**
     * Wraps the HourlyForecastRow fragment for one hourly entry.
     */
    data class Fragments(
      val hourlyForecastRow: HourlyForecastRow
    ) {
      @Suppress("NAME_SHADOWING")
      fun marshaller(): ResponseFieldMarshaller = HourlyForecastFragmentsMarshaller2(this@Fragments)
    }
  }

  /**
   * One daily row. The query sets no limit on dailyForecast, so the row count is whatever the
   * server returns.
   */
  data class DailyForecast(
    val `__typename`: String,
    val fragments: Fragments
  ) {
    @Suppress("NAME_SHADOWING")
    fun marshaller(): ResponseFieldMarshaller = DailyForecastMarshaller(this@DailyForecast)

    companion object {
      @JvmField
      val FIELDS: Array<ResponseField> =
          arrayOf(
              ResponseField.forString("__typename",
                  "__typename",
                  null,
                  false,
                  null),
              ResponseField.forString("__typename",
                  "__typename",
                  null,
                  false,
                  null)
          )

      @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
      operator fun invoke(reader: ResponseReader): DailyForecast {
        return DailyForecast(
            `__typename` = reader.readString(DailyForecast.FIELDS[0],),
            fragments = reader.readConditional(DailyForecast.FIELDS[1],
                LocationWeatherDailyForecastFragmentsReader) as Fragments
        )
      }
    }

    /**
     * Wraps the PartialDailyForecastRow fragment for one daily entry.
     */
    data class Fragments(
      val partialDailyForecastRow: PartialDailyForecastRow
    ) {
      @Suppress("NAME_SHADOWING")
      fun marshaller(): ResponseFieldMarshaller = DailyForecastFragmentsMarshaller2(this@Fragments)
    }
  }

  /**
   * Alert state for the device given by the deviceId variable. isRecipient may be null even though
   * the object itself is required.
   */
  data class AlertSetting(
    val `__typename`: String,
    val isRecipient: Boolean?
  ) {
    @Suppress("NAME_SHADOWING")
    fun marshaller(): ResponseFieldMarshaller = AlertSettingMarshaller(this@AlertSetting)

    companion object {
      @JvmField
      val FIELDS: Array<ResponseField> =
          arrayOf(
              ResponseField.forString("__typename",
                  "__typename",
                  null,
                  false,
                  null),
              ResponseField.forBoolean("isRecipient",
                  "isRecipient",
                  null,
                  true,
                  null)
          )

      @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
      operator fun invoke(reader: ResponseReader): AlertSetting {
        return AlertSetting(
            `__typename` = reader.readString(AlertSetting.FIELDS[0]),
            isRecipient = reader.readBoolean(AlertSetting.FIELDS[1])
        )
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId().
     */
    const val OPERATION_ID: String = "1acfffd96ce05f5b35228d654c8050b3d41cf138fe80e1ab47bb50fc944f4701"

    /**
     * The \$ escapes keep literal dollar signs for the GraphQL variables instead of Kotlin string
     * templates. Every fragment spread in the query is defined in this same text, including
     * WxParam, which the other three fragments use. GraphQL requires each spread fragment to be
     * present in the document. Minifying runs once, when the companion object initializes.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query LocationWeather(\$id: ID, \$deviceId: String) {\n  location(id: \$id) {\n    __typename\n    name\n    timezone\n    currentConditions {\n      __typename\n      ...ConditionsResult\n    }\n    hourlyForecast(first: 36) {\n      __typename\n      ...HourlyForecastRow\n    }\n    dailyForecast {\n      __typename\n      ...PartialDailyForecastRow\n    }\n    alertSettings(deviceId: \$deviceId) {\n      __typename\n      isRecipient\n    }\n  }\n}\nfragment ConditionsResult on CurrentConditions {\n  __typename\n  wxConditionSymbol\n  wxConditionDescription\n  sunsetDateTime\n  sunriseDateTime\n  skyCover\n  timeZoneId\n  stationId\n  coordinates\n  stationName\n  observedDateTime\n  parameters {\n    __typename\n    temp {\n      __typename\n      ...WxParam\n    }\n    roadTemp {\n      __typename\n      ...WxParam\n    }\n    bridgeTemp {\n      __typename\n      ...WxParam\n    }\n    feelsLikeTemp {\n      __typename\n      ...WxParam\n    }\n    wetBulbTemp {\n      __typename\n      ...WxParam\n    }\n    dewPoint {\n      __typename\n      ...WxParam\n    }\n    windSpeed {\n      __typename\n      ...WxParam\n    }\n    windGusts {\n      __typename\n      ...WxParam\n    }\n    windDirection {\n      __typename\n      ...WxParam\n    }\n    quantityOfPrecip {\n      __typename\n      ...WxParam\n    }\n    altimeter {\n      __typename\n      ...WxParam\n    }\n    visibilityValue {\n      __typename\n      ...WxParam\n    }\n    ceilingHeight {\n      __typename\n      ...WxParam\n    }\n    relativeHumidity {\n      __typename\n      ...WxParam\n    }\n  }\n}\nfragment WxParam on WeatherParameter {\n  __typename\n  rawValue\n  roundedValue\n  decodedString\n  unitsLabel\n  unitsAnnotation\n}\nfragment HourlyForecastRow on HourlyForecast {\n  __typename\n  validDateTime\n  wxConditionSymbol\n  wxConditionDescription\n  pavementCondition\n  treatmentRecommendationIcon\n  treatmentRecommendationColor\n  treatmentRecommendationDesc\n  stationId\n  timeZoneId\n  parameters {\n    __typename\n    temp {\n      __typename\n      ...WxParam\n    }\n    dewPoint {\n      __typename\n      ...WxParam\n    }\n    feelsLikeTemp {\n      __typename\n      ...WxParam\n    }\n    bridgeTemp {\n      __typename\n      ...WxParam\n    }\n    roadTemp {\n      __typename\n      ...WxParam\n    }\n    snowDepthOnRoad {\n      __typename\n      ...WxParam\n    }\n    roadFrostProbability {\n      __typename\n      ...WxParam\n    }\n    bridgeFrostProbability {\n      __typename\n      ...WxParam\n    }\n    peakWindGust {\n      __typename\n      ...WxParam\n    }\n    pop {\n      __typename\n      ...WxParam\n    }\n    quantityOfIce {\n      __typename\n      ...WxParam\n    }\n    quantityOfLiquid {\n      __typename\n      ...WxParam\n    }\n    quantityOfSnow {\n      __typename\n      ...WxParam\n    }\n    wetBulbTemp {\n      __typename\n      ...WxParam\n    }\n    windDirection {\n      __typename\n      ...WxParam\n    }\n    windSpeed {\n      __typename\n      ...WxParam\n    }\n    relativeHumidity {\n      __typename\n      ...WxParam\n    }\n    visibility {\n      __typename\n      ...WxParam\n    }\n    genericSymbol\n  }\n}\nfragment PartialDailyForecastRow on DailyForecast {\n  __typename\n  validDateTime\n  wxConditionSymbol\n  sunriseDateTime\n  sunsetDateTime\n  timeZoneId\n  parameters {\n    __typename\n    lowTemp {\n      __typename\n      ...WxParam\n    }\n    highTemp {\n      __typename\n      ...WxParam\n    }\n    pop {\n      __typename\n      ...WxParam\n    }\n    quantityOfLiquid {\n      __typename\n      ...WxParam\n    }\n    quantityOfSnow {\n      __typename\n      ...WxParam\n    }\n    quantityOfIce {\n      __typename\n      ...WxParam\n    }\n  }\n}")

    /**
     * Returned by name() for every instance of this query.
     */
    val OPERATION_NAME: OperationName = LocationWeatherOperationNames.INSTANCE
  }
}
