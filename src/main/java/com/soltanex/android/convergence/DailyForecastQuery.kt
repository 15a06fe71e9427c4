/*
 * Describes a GraphQL query that fetches the daily forecast list of one location and turns the
 * JSON reply into nested data classes. The caller builds the query with an optional id. The Apollo
 * client sends QUERY_DOCUMENT with the map from variables(), then calls parse, which hands the
 * reply to SimpleOperationResponseParser together with this operation. Data, Location and
 * DailyForecast each build themselves from a ResponseReader through their invoke operators. Each
 * invoke reads its RESPONSE_FIELDS entries by index, so the array order and the read order must
 * stay in step.
 */
package com.soltanex.android.convergence

import app.graphql.adapter.DailyForecastDataMarshaller
import app.graphql.adapter.DailyForecastFragmentReader
import app.graphql.adapter.DailyForecastFragmentsMarshaller3
import app.graphql.adapter.DailyForecastInputMarshaller
import app.graphql.adapter.DailyForecastMarshaller2
import app.graphql.adapter.DailyForecastListReader
import app.graphql.adapter.DailyForecastLocationMarshaller
import app.graphql.adapter.DailyForecastLocationReader
import app.graphql.adapter.DailyForecastMapper
import app.graphql.adapter.DailyForecastOperation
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
import com.soltanex.android.convergence.fragment.DailyForecastRow
import java.io.IOException
import okio.BufferedSource

/**
 * Queries the daily forecast rows of the location with the given ID.
 */
data class DailyForecastQuery(
  val id: Input<String>
) : Query<DailyForecastQuery.Data, DailyForecastQuery.Data, Operation.Variables>  {
  @Transient
  private val operationVariables: Operation.Variables = object : Operation.Variables() {
    // "id" is added only when the Input is defined. Input.absent() leaves the key out, so the
    // query runs without the variable. Input.optional(null) is defined, so it sends "id" to null.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
          if (this@DailyForecastQuery.id.defined) this["id"] = this@DailyForecastQuery.id.value
        }

    // The marshaller receives the whole query instance, not the map from valueMap.
    override fun marshaller(): InputFieldMarshaller = DailyForecastInputMarshaller(this@DailyForecastQuery)
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The query's raw and wrapped data types are both Data, so the data is returned unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun variables(): Operation.Variables = operationVariables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DailyForecastMapper

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This overload uses only the default scalar adapters. A caller that needs custom scalar
   * adapters must use the overload below.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * location is null when the reply has no location for the given id.
   */
  data class Data(
    val location: Location?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = DailyForecastDataMarshaller(this)

    companion object {
      // The "location" field takes its id argument from the query variable "id". It is not passed
      // as a literal, so the same definition works for any id. The true flag marks the field as
      // optional.
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("location", "location", mapOf("id" to mapOf(
              "kind" to "Variable",
              "variableName" to "id"),), true, null)
          )

      operator fun invoke(reader: ResponseReader): Data {
        val location = reader.readObject<Location?>(RESPONSE_FIELDS[0], 
            DailyForecastLocationReader) 
        return Data(
          location = location
        )
      }
    }
  }

  /**
   * __typename must always be present, while dailyForecast and each of its elements may be null.
   */
  data class Location(
    val __typename: String,
    val dailyForecast: List<DailyForecast?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = DailyForecastLocationMarshaller(this)

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("dailyForecast", "dailyForecast", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): Location {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        // A null list in the reply stays null here; it is not turned into an empty list.
        val dailyForecast = reader.readList<DailyForecast>(RESPONSE_FIELDS[1], 
            DailyForecastListReader.INSTANCE) 
        return Location(
          __typename = __typename,
          dailyForecast = dailyForecast
        )
      }
    }
  }

  data class DailyForecast(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = DailyForecastMarshaller2(this)

    companion object {
      // Both entries name "__typename". Entry 0 is read as a plain string. Entry 1 is the key
      // passed to readConditional, which picks the fragment data from the type name.
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): DailyForecast {
        // __typename must be read before the conditional fragment, in the same order as
        // RESPONSE_FIELDS.
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val fragments = reader.readConditional<Fragments>(RESPONSE_FIELDS[1], 
            DailyForecastFragmentReader) 
        return DailyForecast(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    /**
     * Holds the DailyForecastRow fragment spread inside each forecast element, so callers reach
     * the row fields through fragments.dailyForecastRow.
     */
    data class Fragments(
      val dailyForecastRow: DailyForecastRow
    ) {
      fun marshaller(): ResponseFieldMarshaller = DailyForecastFragmentsMarshaller3(this)
    }
  }

  companion object {
    /**
     * trimMargin strips everything up to and including each leading "|", and the minifier then
     * compacts the text before it is sent. The ${'$'} form writes a literal dollar sign, which a
     * Kotlin string would otherwise treat as a template. Every parameter listed under parameters
     * selects the WxParam fragment, so a new parameter needs the same block.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query DailyForecast(${'$'}id:ID) {
          |  location(id:${'$'}id) {
          |    __typename
          |    dailyForecast {
          |      __typename
          |      ...DailyForecastRow
          |    }
          |  }
          |}
          |fragment DailyForecastRow on DailyForecast {
          |  __typename
          |  validDateTime
          |  stationId
          |  sunsetDateTime
          |  sunriseDateTime
          |  wxConditionSymbol
          |  wxConditionDescription
          |  weatherDescription
          |  weatherEvent
          |  weatherType
          |  windRange
          |  timeZoneId
          |  parameters {
          |    __typename
          |    lowTemp {
          |      __typename
          |      ...WxParam
          |    }
          |    highTemp {
          |      __typename
          |      ...WxParam
          |    }
          |    feelsLikeLowTemp {
          |      __typename
          |      ...WxParam
          |    }
          |    feelsLikeHighTemp {
          |      __typename
          |      ...WxParam
          |    }
          |    bridgeTemp {
          |      __typename
          |      ...WxParam
          |    }
          |    feelsLikeTemp {
          |      __typename
          |      ...WxParam
          |    }
          |    lowWetBulb {
          |      __typename
          |      ...WxParam
          |    }
          |    highWetBulb {
          |      __typename
          |      ...WxParam
          |    }
          |    avgDewPoint {
          |      __typename
          |      ...WxParam
          |    }
          |    dailyWindGust {
          |      __typename
          |      ...WxParam
          |    }
          |    dailyWindMaximum {
          |      __typename
          |      ...WxParam
          |    }
          |    dailyWindMinimum {
          |      __typename
          |      ...WxParam
          |    }
          |    avgWindSpeed {
          |      __typename
          |      ...WxParam
          |    }
          |    windDirection {
          |      __typename
          |      ...WxParam
          |    }
          |    pop {
          |      __typename
          |      ...WxParam
          |    }
          |    avgRelativeHumidity {
          |      __typename
          |      ...WxParam
          |    }
          |    quantityOfLiquid {
          |      __typename
          |      ...WxParam
          |    }
          |    quantityOfIce {
          |      __typename
          |      ...WxParam
          |    }
          |    quantityOfSnow {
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
     * Returned by operationId() to identify this operation to the client.
     */
    const val OPERATION_ID: String = "9fc0d80125c8ff2e3fb89a2d3fa4707ff957f8883f02007473414bb89b1dc68a"

    /**
     * Returned by name() as this operation's name.
     */
    val OPERATION_NAME: OperationName = DailyForecastOperation.INSTANCE
  }
}
