/*
 * Defines a GraphQL query for one location's hourly forecast rows between a start and an end
 * value, built on the Apollo Android API. The query object holds three optional inputs and exposes
 * only the defined ones as variables. It hands Apollo the fixed document text and operation id,
 * and delegates response parsing to SimpleOperationResponseParser with the imported data mapper.
 * Parsed results nest Data, then Location, then a list of HourlyForecast, each wrapping a
 * HourlyForecastRow fragment. Each level's companion reads its fields by index from its own FIELDS
 * array, so array order and read order must match.
 */
package com.soltanex.android.convergence

import app.graphql.adapter.HourlyForecastDataMapper
import app.graphql.adapter.HourlyForecastFragmentsMarshaller3
import app.graphql.adapter.HourlyForecastListReader
import app.graphql.adapter.HourlyForecastLocationMarshaller
import app.graphql.adapter.HourlyForecastMarshaller3
import app.graphql.adapter.HourlyForecastRangeDataMarshaller
import app.graphql.adapter.HourlyForecastRangeLocationReader
import app.graphql.adapter.HourlyForecastRangeOperationName
import app.graphql.adapter.HourlyForecastRangeVariablesMarshaller
import app.graphql.adapter.HourlyForecastRowFragmentsReader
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
import com.soltanex.android.convergence.fragment.HourlyForecastRow
import okio.BufferedSource

/**
 * Each Input separates "not set" (defined false) from a set value, and as a data class two queries
 * with equal inputs compare equal.
 */
data class HourlyForecastRangeQuery(
  val id: Input<String>,
  val start: Input<String>,
  val end: Input<String>
) : Query<HourlyForecastRangeQuery.Data, HourlyForecastRangeQuery.Data, Operation.Variables> {
  /**
   * Kotlin puts the JVM transient modifier on this field, so Java serialization of the query skips
   * the variables object.
   */
  @Transient
  private val operationVariables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call with only defined inputs; with id and end set but start left
    // undefined, the map holds the keys id and end, and start is omitted rather than sent.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (id.defined) {
        result["id"] = id.value
      }
      if (start.defined) {
        result["start"] = start.value
      }
      if (end.defined) {
        result["end"] = end.value
      }
      return result
    }

    // Passes the enclosing query, not this Variables object, so the marshaller reads the Input
    // fields itself.
    override fun marshaller(): InputFieldMarshaller = HourlyForecastRangeVariablesMarshaller(this@HourlyForecastRangeQuery)
  }

  /**
   * Returns the fixed hash constant below as the identifier of this operation.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the parsed and the exposed type here, so no wrapping is needed and the value
   * passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = HourlyForecastDataMapper

  override fun variables(): Operation.Variables = operationVariables

  /**
   * Uses Apollo's default scalar adapters when the caller supplies none.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The parser is given this operation, so it reaches responseFieldMapper and the nested readers
   * through it.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Root of the response; location is null when the response has no location.
   */
  data class Data(
    val location: Location?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = HourlyForecastRangeDataMarshaller(this)

    companion object {
      // The location field takes its id argument from the query variable "id", and the true flag
      // marks the field as optional.
      val FIELDS = arrayOf(
        ResponseField.forObject("location", "location", mapOf<String, Any>(
          "id" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "id"
          )
        ), true, null)
      )

      // Reads the single field at index 0 through the imported location reader and wraps it in
      // Data.
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val location = readObject<Location>(FIELDS[0], HourlyForecastRangeLocationReader)
        Data(
          location = location
        )
      }
    }
  }

  /**
   * __typename is required, while hourlyForecast may be null when the list is missing from the
   * response.
   */
  data class Location(
    val __typename: String,
    val hourlyForecast: List<HourlyForecast>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = HourlyForecastLocationMarshaller(this)

    companion object {
      // Both hourlyForecast arguments are bound to variables, so start and end from valueMap
      // decide the range the list covers.
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("hourlyForecast", "hourlyForecast", mapOf<String, Any>(
          "start" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "start"
          ),
          "end" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "end"
          )
        ), true, null)
      )

      // Reads __typename first, then the list, in the same order as FIELDS; each element is handed
      // to HourlyForecastListReader.
      operator fun invoke(reader: ResponseReader): Location = reader.run {
        val __typename = readString(FIELDS[0])
        val hourlyForecast = readList<HourlyForecast>(FIELDS[1], HourlyForecastListReader)
        Location(
          __typename = __typename,
          hourlyForecast = hourlyForecast
        )
      }
    }
  }

  /**
   * One hourly entry; its forecast data sits in the fragment, not in fields of its own.
   */
  data class HourlyForecast(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = HourlyForecastMarshaller3(this)

    data class Fragments(
      val hourlyForecastRow: HourlyForecastRow
    ) {
      fun marshaller(): ResponseFieldMarshaller = HourlyForecastFragmentsMarshaller3(this)
    }

    companion object {
      /**
       * Both entries describe __typename: index 0 is read as a plain string, and index 1 is the
       * field passed to readConditional when the fragment is read.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): HourlyForecast = reader.run {
        val __typename = readString(FIELDS[0])
        // The result is typed as non-null Fragments, so every entry gets a HourlyForecastRow built
        // by HourlyForecastRowFragmentsReader.
        val fragments = readConditional<Fragments>(FIELDS[1], HourlyForecastRowFragmentsReader)
        HourlyForecast(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  companion object {
    /**
     * Fixed hash string returned by operationId; it must stay paired with the document below.
     */
    const val OPERATION_ID: String =
        "90b3c70bbd21d1afd11a1a359bfb742dae94ca85e37364cb62231dc4e6356274"

    /**
     * The ${'$'} sequences put a literal dollar sign in the raw string so Kotlin does not read $id
     * as a template; trimMargin strips the leading bars, and the minifier compresses the text
     * before it is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query HourlyForecastRange(${'$'}id: ID, ${'$'}start: String, ${'$'}end: String) {
          |  location(id: ${'$'}id) {
          |    __typename
          |    hourlyForecast(start: ${'$'}start, end: ${'$'}end) {
          |      __typename
          |      ...HourlyForecastRow
          |    }
          |  }
          |}
          |fragment HourlyForecastRow on HourlyForecast {
          |  __typename
          |  validDateTime
          |  wxConditionSymbol
          |  wxConditionDescription
          |  pavementCondition
          |  treatmentRecommendationIcon
          |  treatmentRecommendationColor
          |  treatmentRecommendationDesc
          |  stationId
          |  timeZoneId
          |  parameters {
          |    __typename
          |    temp {
          |      __typename
          |      ...WxParam
          |    }
          |    dewPoint {
          |      __typename
          |      ...WxParam
          |    }
          |    feelsLikeTemp {
          |      __typename
          |      ...WxParam
          |    }
          |    bridgeTemp {
          |      __typename
          |      ...WxParam
          |    }
          |    roadTemp {
          |      __typename
          |      ...WxParam
          |    }
          |    snowDepthOnRoad {
          |      __typename
          |      ...WxParam
          |    }
          |    roadFrostProbability {
          |      __typename
          |      ...WxParam
          |    }
          |    bridgeFrostProbability {
          |      __typename
          |      ...WxParam
          |    }
          |    peakWindGust {
          |      __typename
          |      ...WxParam
          |    }
          |    pop {
          |      __typename
          |      ...WxParam
          |    }
          |    quantityOfIce {
          |      __typename
          |      ...WxParam
          |    }
          |    quantityOfLiquid {
          |      __typename
          |      ...WxParam
          |    }
          |    quantityOfSnow {
          |      __typename
          |      ...WxParam
          |    }
          |    wetBulbTemp {
          |      __typename
          |      ...WxParam
          |    }
          |    windDirection {
          |      __typename
          |      ...WxParam
          |    }
          |    windSpeed {
          |      __typename
          |      ...WxParam
          |    }
          |    relativeHumidity {
          |      __typename
          |      ...WxParam
          |    }
          |    visibility {
          |      __typename
          |      ...WxParam
          |    }
          |    genericSymbol
          |  }
          |}
          |fragment WxParam on WeatherParameter {
          |  __typename
          |  rawValue
          |  roundedValue
          |  decodedString
          |  unitsLabel
          |  unitsAnnotation
          |}
          """.trimMargin()
        )

    /**
     * Shares one OperationName object imported from the adapter package as the value returned by
     * name().
     */
    val OPERATION_NAME: OperationName = HourlyForecastRangeOperationName
  }
}
