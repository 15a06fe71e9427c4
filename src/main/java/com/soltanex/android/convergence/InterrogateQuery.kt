/*
 * Describes an Apollo GraphQL query that asks for the current conditions at a latitude and
 * longitude. The two optional inputs become the operation's variables. The client gets the query
 * document, operation id and name from this object. SimpleOperationResponseParser then reads the
 * response through InterrogateQueryMapper into Data. Data holds a nullable CurrentCondition, which
 * carries its __typename and a Fragments wrapper around the ConditionsResult fragment. Data,
 * CurrentCondition and Fragments each also supply a marshaller for writing the values back out.
 */
package com.soltanex.android.convergence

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
import app.graphql.adapter.ConditionsFragmentsMarshaller
import app.graphql.adapter.CurrentConditionMarshaller3
import app.graphql.adapter.CurrentConditionReader2
import app.graphql.adapter.CurrentConditionTypeReader
import app.graphql.adapter.InterrogateDataMarshaller
import app.graphql.adapter.InterrogateInputMarshaller
import app.graphql.adapter.InterrogateOperation
import app.graphql.adapter.InterrogateQueryMapper
import java.io.IOException
import okio.BufferedSource

/**
 * query Interrogate($lat: Float, $lon: Float) {
 *   currentConditions(latitude: $lat, longitude: $lon) {
 *     __typename
 *     ...ConditionsResult
 *   }
 * }
 */
data class InterrogateQuery(
  val lat: Input<Double>,
  val lon: Input<Double>
) : Query<InterrogateQuery.Data, InterrogateQuery.Data, Operation.Variables> {
  /**
   * Marked transient so the anonymous variables object is left out when the query is serialized;
   * its map is rebuilt from lat and lon on each valueMap() call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Only inputs marked defined go into the map, so Input.absent() leaves that variable out of
    // the request, while a defined null value is sent as an explicit null.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        if (lat.defined) {
          put("lat", lat.value)
        }
        if (lon.defined) {
          put("lon", lon.value)
        }
      }

    override fun marshaller(): InputFieldMarshaller = InterrogateInputMarshaller(this@InterrogateQuery)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data and the wrapped type are the same here, so the parsed data is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = InterrogateQueryMapper

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  data class Data(
    val currentConditions: CurrentCondition?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = InterrogateDataMarshaller(this)
    companion object {
      // The single field read by invoke below is currentConditions, marked optional, with its
      // latitude and longitude arguments bound to the lat and lon variables rather than to literal
      // values.
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("currentConditions",
          "currentConditions", mapOf<String, Any>("latitude" to mapOf<String,
          Any>("kind" to "Variable", "variableName" to "lat"), "longitude" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lon")), true, null))

      operator fun invoke(reader: ResponseReader): Data {
        // A null currentConditions in the response yields Data with a null field; otherwise
        // CurrentConditionReader2 builds the nested object.
        val currentConditions: CurrentCondition? = reader.readObject(FIELDS[0], CurrentConditionReader2)
        return InterrogateQuery.Data(
          currentConditions = currentConditions
        )
      }
    }
  }

  data class CurrentCondition(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = CurrentConditionMarshaller3(this)
    data class Fragments(
      val conditionsResult: ConditionsResult
    ) {
      fun marshaller(): ResponseFieldMarshaller = ConditionsFragmentsMarshaller(this)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Reads __typename first, then passes the second entry to readConditional, whose
       * CurrentConditionTypeReader builds the Fragments holder with the ConditionsResult fields.
       */
      operator fun invoke(reader: ResponseReader): CurrentCondition {
        val __typename = reader.readString(FIELDS[0])
        val fragments = reader.readConditional(FIELDS[1], CurrentConditionTypeReader)
        return CurrentCondition(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "c5a8ead40a742594aa60ee0f7db44ca29ae55800d99693216f6672c13751ad61"

    /**
     * The query text carries the ConditionsResult and WxParam fragment definitions after the
     * operation, because every spread must resolve within the same document. WxParam is spread
     * into each of the fourteen parameters, and minifying compacts the text before it is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query Interrogate(\$lat: Float, \$lon: Float) {\n  currentConditions(latitude: \$lat, longitude: \$lon) {\n    __typename\n    ...ConditionsResult\n  }\n}\nfragment ConditionsResult on CurrentConditions {\n  __typename\n  wxConditionSymbol\n  wxConditionDescription\n  sunsetDateTime\n  sunriseDateTime\n  skyCover\n  timeZoneId\n  stationId\n  coordinates\n  stationName\n  observedDateTime\n  parameters {\n    __typename\n    temp {\n      __typename\n      ...WxParam\n    }\n    roadTemp {\n      __typename\n      ...WxParam\n    }\n    bridgeTemp {\n      __typename\n      ...WxParam\n    }\n    feelsLikeTemp {\n      __typename\n      ...WxParam\n    }\n    wetBulbTemp {\n      __typename\n      ...WxParam\n    }\n    dewPoint {\n      __typename\n      ...WxParam\n    }\n    windSpeed {\n      __typename\n      ...WxParam\n    }\n    windGusts {\n      __typename\n      ...WxParam\n    }\n    windDirection {\n      __typename\n      ...WxParam\n    }\n    quantityOfPrecip {\n      __typename\n      ...WxParam\n    }\n    altimeter {\n      __typename\n      ...WxParam\n    }\n    visibilityValue {\n      __typename\n      ...WxParam\n    }\n    ceilingHeight {\n      __typename\n      ...WxParam\n    }\n    relativeHumidity {\n      __typename\n      ...WxParam\n    }\n  }\n}\nfragment WxParam on WeatherParameter {\n  __typename\n  rawValue\n  roundedValue\n  decodedString\n  unitsLabel\n  unitsAnnotation\n}")

    val OPERATION_NAME: OperationName = InterrogateOperation.INSTANCE
  }
}
