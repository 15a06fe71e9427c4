/*
 * Defines an Apollo GraphQL query that fetches the current user's locations, optionally narrowed
 * by a device id, with each location's saved-location fragment and its lightning manager coverage
 * flag. The query object supplies the minified document, the operation id and name, and a
 * variables map built from deviceId. Parsing a BufferedSource goes through
 * SimpleOperationResponseParser together with the mapper from responseFieldMapper. Each nested
 * type keeps a RESPONSE_FIELDS array whose indexes its invoke function reads in order, and each
 * type exposes a marshaller for writing the data back out.
 */
package com.soltanex.android.convergence

import app.graphql.adapter.CurrentUserMarshaller3
import app.graphql.adapter.LocationFragmentsMarshaller2
import app.graphql.adapter.LocationMarshaller2
import app.graphql.adapter.generated.LocationReader
import app.graphql.adapter.MapLightningManagerMarshaller
import app.graphql.adapter.MapLightningManagerReader
import app.graphql.adapter.MapLocationListCurrentUserReader
import app.graphql.adapter.MapLocationListDataMapper
import app.graphql.adapter.MapLocationListDataMarshaller
import app.graphql.adapter.MapLocationListInputMarshaller
import app.graphql.adapter.generated.MapLocationListOperationName
import app.graphql.adapter.SavedLocationFragmentReader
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
import com.soltanex.android.convergence.fragment.SavedLocationIdentifier
import okio.BufferedSource

/**
 * Data serves as both the raw and the wrapped result type. deviceId is an Apollo Input, so a
 * caller can leave it out entirely rather than pass null.
 */
data class MapLocationListQuery(
  val deviceId: Input<String>
) : Query<MapLocationListQuery.Data, MapLocationListQuery.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * Transient keeps the anonymous object out of Java serialization. valueMap reads deviceId from
   * the enclosing query each time it is called, so the map is never stored.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      
      // The key is added only for a defined Input. An absent Input gives an empty map and the
      // variable is left out. A defined Input holding null puts deviceId in as null.
      if (deviceId.defined) {
        result["deviceId"] = deviceId.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller = MapLocationListInputMarshaller(this@MapLocationListQuery)
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Data needs no conversion here, so the parsed data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = MapLocationListDataMapper

  /**
   * This overload uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters apply.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  data class Data(
    val currentUser: CurrentUser?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = MapLocationListDataMarshaller(this)

    companion object {
      // The true flag marks currentUser as optional, so Data can hold null when there is no user.
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("currentUser", "currentUser", null, true, null)
      )

      // Fields are read by index in the array's order, so adding a field means extending both the
      // array and these reads.
      operator fun invoke(reader: ResponseReader): Data= reader.run {
        val currentUser = readObject(RESPONSE_FIELDS[0], MapLocationListCurrentUserReader)
        Data(
          currentUser
        )
      }
    }
  }

  data class CurrentUser(
    val __typename: String,
    val locations: List<Location>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = CurrentUserMarshaller3(this)

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("locations", "locations", mapOf("deviceId" to
            mapOf("kind" to "Variable", "variableName" to "deviceId")), true, null)
      )

      operator fun invoke(reader: ResponseReader): CurrentUser= reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val locations = readList(RESPONSE_FIELDS[1], LocationReader)
        CurrentUser(
          __typename,
          locations
        )
      }
    }
  }

  data class Location(
    val __typename: String,
    val lightningManager: LightningManager?,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = LocationMarshaller2(this)

    companion object {
      // The third entry reads __typename again. readConditional passes it to the fragment reader,
      // which uses it to build Fragments.
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("lightningManager", "lightningManager", null, true, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Location= reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val lightningManager = readObject(RESPONSE_FIELDS[1], MapLightningManagerReader)
        // Unlike lightningManager, fragments is not nullable in Location, so the reader must
        // always produce a Fragments value.
        val fragments = readConditional(RESPONSE_FIELDS[2], SavedLocationFragmentReader)
        Location(
          __typename,
          lightningManager,
          fragments
        )
      }
    }

    /**
     * Holds the SavedLocationIdentifier fields that the query spreads into each location.
     */
    data class Fragments(
      val savedLocationIdentifier: SavedLocationIdentifier
    ) {
      fun marshaller(): ResponseFieldMarshaller = LocationFragmentsMarshaller2(this)
    }
  }

  data class LightningManager(
    val __typename: String,
    val isInCoverageArea: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = MapLightningManagerMarshaller(this)

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isInCoverageArea", "isInCoverageArea", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): LightningManager= reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        // isInCoverageArea is marked optional, so it comes back null when the server sends no
        // value.
        val isInCoverageArea = readBoolean(RESPONSE_FIELDS[1])
        LightningManager(
          __typename,
          isInCoverageArea
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "d83adecebe5f70bc616b1bb1c4344848fa4099b83ff463fb8db357649767b876"

    /**
     * The document is minified once, when the companion object is initialized. trimMargin removes
     * everything up to and including each leading '|'. ${'$'} writes a literal dollar sign for the
     * variable. The fragment definition sits in the same document because locations spreads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query MapLocationList(${'$'}deviceId: String) {
      |  currentUser {
      |    __typename
      |    locations(deviceId: ${'$'}deviceId) {
      |      __typename
      |      ...SavedLocationIdentifier
      |      lightningManager {
      |        __typename
      |        isInCoverageArea
      |      }
      |    }
      |  }
      |}
      |fragment SavedLocationIdentifier on Location {
      |  __typename
      |  id
      |  name
      |  latitude
      |  longitude
      |  type
      |  deviceId
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = MapLocationListOperationName
  }
}
