/*
 * Defines the LocationList GraphQL query for an Apollo client: it carries the optional deviceId
 * variable, supplies the query text, id and name, and parses a response into Data. Parsing hands
 * the source, this query and the scalar adapters to SimpleOperationResponseParser. The nested
 * invoke functions each read one level (Data, CurrentUser, Location) by index into their FIELDS
 * arrays. The same deviceId fills the variables map and is bound to the locations field's
 * argument.
 */
package com.soltanex.android.convergence

import app.graphql.adapter.CurrentUserReader2
import app.graphql.adapter.LocationListCurrentUserMarshaller
import app.graphql.adapter.LocationListDataMapper
import app.graphql.adapter.LocationListDataMarshaller
import app.graphql.adapter.LocationListInputMarshaller2
import app.graphql.adapter.LocationListOperation
import app.graphql.adapter.LocationListReader
import app.graphql.adapter.LocationMarshaller3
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
import com.soltanex.android.convergence.type.CustomType
import okio.BufferedSource

/**
 * As a data class, equality and hashing cover only deviceId; the variables object declared in the
 * body is left out.
 */
data class LocationListQuery(
  val deviceId: Input<String>
) : Query<LocationListQuery.Data, LocationListQuery.Data, Operation.Variables> {
  
  override fun operationId(): String = OPERATION_ID
  
  override fun queryDocument(): String = QUERY_DOCUMENT
  
  override fun name(): OperationName = OPERATION_NAME
  
  override fun wrapData(data: Data?): Data? = data
  
  override fun variables(): Operation.Variables = variables
  
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = LocationListDataMapper
  
  /**
   * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters of its own.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)
  
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)
      
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // An absent Input leaves the key out, while a defined one adds it even with a null value:
      // Input.absent() gives an empty map, Input.fromNullable(null) gives {deviceId=null}.
      if (deviceId.defined) {
        result["deviceId"] = deviceId.value
      }
      return result
    }
    
    override fun marshaller(): InputFieldMarshaller {
      // Passes the enclosing query, not this Variables object, to the input marshaller.
      return LocationListInputMarshaller2(this@LocationListQuery)
    }
  }
  
  data class Location(
    val __typename: String,
    /**
     * A unique identifier for the location
     */
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        LocationMarshaller3(this)
    
    companion object {
      // invoke reads __typename at index 0 and id at index 1, so this order must hold; both fields
      // are non-optional, and id maps through CustomType.ID.
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )
      
      operator fun invoke(responseReader: ResponseReader): Location {
        val __typename = responseReader.readString(FIELDS[0])
        // The cast is needed because readCustomType takes a CustomTypeField, while FIELDS is typed
        // as plain ResponseField.
        val id = responseReader.readCustomType<String>(FIELDS[1] as
            ResponseField.CustomTypeField)
        return Location(
          __typename = __typename,
          id = id
        )
      }
    }
  }
  
  data class CurrentUser(
    val __typename: String,
    /**
     * All the locations saved by the user
     */
    val locations: List<Location>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = LocationListCurrentUserMarshaller(this)
    
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("locations", "locations", mapOf<String, Any>(
            "deviceId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "deviceId")), true, null)
      )
      
      operator fun invoke(responseReader: ResponseReader): CurrentUser {
        val __typename = responseReader.readString(FIELDS[0])
        // Each element goes to LocationListReader.INSTANCE; the result may be null because the
        // field is optional.
        val locations = responseReader.readList<Location>(FIELDS[1], LocationListReader.INSTANCE)
        return CurrentUser(
          __typename = __typename,
          locations = locations
        )
      }
    }
  }
  
  data class Data(
    val currentUser: CurrentUser?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = LocationListDataMarshaller(this)
    
    companion object {
      // currentUser is the only root field and is optional, so Data may hold null.
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("currentUser", "currentUser", null, true, null)
      )
      
      operator fun invoke(responseReader: ResponseReader): Data {
        val currentUser = responseReader.readObject<CurrentUser>(FIELDS[0],
            CurrentUserReader2)
        return Data(
          currentUser = currentUser
        )
      }
    }
  }
  
  companion object {
    /**
     * Returned by operationId(); it is not computed from QUERY_DOCUMENT here, so editing the query
     * text leaves it unchanged.
     */
    const val OPERATION_ID: String =
  "1a5f048196f72808adace2f14a59c2b412c9592daedd73a3b5bb7cb17e4d3236"
    
    /**
     * ${'$'} yields a literal dollar sign in the raw string, and trimMargin strips up to each |
     * before minify compacts the text. The selected names must match the FIELDS arrays.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query LocationList(${'$'}deviceId: String) {
        |  currentUser {
        |    __typename
        |    locations(deviceId: ${'$'}deviceId) {
        |      __typename
        |      id
        |    }
        |  }
        |}
      """.trimMargin()
    )
    
    val OPERATION_NAME: OperationName = LocationListOperation.INSTANCE
  }
}
