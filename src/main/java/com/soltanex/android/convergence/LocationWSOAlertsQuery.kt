/*
 * Describes one GraphQL query that fetches a location's alerts by an optional id and turns the
 * response into nested Data, Location, Alert and Fragments objects. The server gets the query text
 * from QUERY_DOCUMENT, the identifier from OPERATION_ID and the variable map built from id. parse
 * hands the response stream to SimpleOperationResponseParser. That parser reads through the mapper
 * that responseFieldMapper() returns. Each level has a companion invoke that reads its
 * RESPONSE_FIELDS entries by index. Each level also has a marshaller() that wraps the object for
 * writing it back out.
 */
package com.soltanex.android.convergence

import app.graphql.adapter.LocationAlertMarshaller
import app.graphql.adapter.LocationAlertsListReader
import app.graphql.adapter.LocationAlertsQueryMarshaller
import app.graphql.adapter.LocationWSOAlertFragmentsReader
import app.graphql.adapter.LocationWSOAlertsDataMapper
import app.graphql.adapter.LocationWsoAlertsDataMarshaller
import app.graphql.adapter.LocationWsoAlertsMarshaller
import app.graphql.adapter.LocationWsoAlertsOperationName
import app.graphql.adapter.WsoAlertFragmentsMarshaller
import app.graphql.adapter.WsoAlertsLocationReader
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.internal.QueryDocumentMinifier
import com.apollographql.apollo.response.ScalarTypeAdapters
import com.soltanex.android.convergence.fragment.WSOAlert
import okio.BufferedSource

/**
 * id is an Input so an absent variable can be told apart from an explicit null.
 */
data class LocationWSOAlertsQuery(
  val id: Input<String>
) : Query<LocationWSOAlertsQuery.Data, LocationWSOAlertsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The raw and wrapped data types are the same, so the parsed data passes through unchanged.
   */
  override fun wrapData(data: LocationWSOAlertsQuery.Data?): LocationWSOAlertsQuery.Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<LocationWSOAlertsQuery.Data> =
      LocationWSOAlertsDataMapper

  /**
   * Uses the default scalar adapters, so custom scalars get no special conversion on this path.
   */
  override fun parse(source: BufferedSource):
      com.apollographql.apollo.api.Response<LocationWSOAlertsQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters):
      com.apollographql.apollo.api.Response<LocationWSOAlertsQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Not a constructor property, so it is left out of the data class's equals, hashCode and copy.
   * It is also skipped by Java serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // An absent id leaves the map empty and omits the variable. Input.fromNullable(null) is
      // defined, so it puts "id" mapped to null.
      if (id.defined) {
        put("id", id.value)
      }
    }

    override fun marshaller(): InputFieldMarshaller = LocationAlertsQueryMarshaller(this@LocationWSOAlertsQuery)
  }

  data class Data(
    val location: Location?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = LocationWsoAlertsDataMarshaller(this)

    companion object {
      // The location argument "id" is bound to the query variable named id rather than a literal,
      // and the field may be null.
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("location", "location", mapOf<String, Any>("id" to
            mapOf<String, Any>("kind" to "Variable", "variableName" to "id")), true, null)
      )

      // The field order in RESPONSE_FIELDS decides which index each read uses.
      operator fun invoke(reader: ResponseReader): Data {
        val location = reader.readObject<Location>(RESPONSE_FIELDS[0], WsoAlertsLocationReader)
        return Data(location)
      }
    }
  }

  data class Location(
    val __typename: String,
    @Deprecated(message = "Alerts are no longer available on Locations")
    val alerts: List<Alert>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = LocationWsoAlertsMarshaller(this)
    companion object {
      // __typename is required, while alerts is a nullable list.
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("alerts", "alerts", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Location {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val alerts = reader.readList<Alert>(RESPONSE_FIELDS[1], LocationAlertsListReader)
        return Location(__typename, alerts)
      }
    }
  }

  data class Alert(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = LocationAlertMarshaller(this)
    data class Fragments(
      val wSOAlert: WSOAlert
    ) {
      fun marshaller(): ResponseFieldMarshaller = WsoAlertFragmentsMarshaller(this)
    }

    companion object {
      /**
       * The second entry is used only as the key for readConditional, which builds Fragments from
       * the same alert object.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Alert {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        // The fragment reader fills the WSOAlert fields listed in the fragment part of
        // QUERY_DOCUMENT.
        val fragments = reader.readConditional<Fragments>(RESPONSE_FIELDS[1],
            LocationWSOAlertFragmentsReader)
        return Alert(__typename, fragments)
      }
    }
  }

  companion object {
    /**
     * operationId() returns this identifier for this exact query text.
     */
    const val OPERATION_ID: String =
        "2ad3b360dec238ff266596a9ac63718a684fbe127457dac7ab143a86e496a622"

    /**
     * ${'$'} puts a literal dollar sign into the text without Kotlin interpolation. trimMargin
     * strips the leading bars, and minify then compacts the whitespace. The WSOAlert fragment
     * definition is sent with the query because the alerts selection spreads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query LocationWSOAlerts(${'$'}id: ID) {
          |  location(id: ${'$'}id) {
          |    __typename
          |    alerts {
          |      __typename
          |      ...WSOAlert
          |    }
          |  }
          |}
          |fragment WSOAlert on Alert {
          |  __typename
          |  id
          |  expireDateTime
          |  event {
          |    __typename
          |    value
          |    type
          |    formattedType
          |  }
          |  message {
          |    __typename
          |    type
          |    value
          |  }
          |}
          """.trimMargin()
        )

    val OPERATION_NAME: OperationName = LocationWsoAlertsOperationName
  }
}
