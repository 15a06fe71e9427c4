/*
 * Describes one GraphQL mutation that creates a saved location for a user and turns the server's
 * reply back into Kotlin objects. The constructor's four values are sent as the operation's
 * variables, while the query text, name and ID come from the companion object. A response goes
 * through SimpleOperationResponseParser, which builds Data using CreateLocationMapper. Data then
 * reads the createLocation object, whose fragments hold a SavedLocationIdentifier. Marshallers in
 * the adapter package work the other way, writing the variables and the data back out.
 */
package com.soltanex.android.convergence

import app.graphql.adapter.CreateLocationDataMarshaller
import app.graphql.adapter.CreateLocationFragmentsMarshaller
import app.graphql.adapter.CreateLocationFragmentsReader
import app.graphql.adapter.CreateLocationMapper
import app.graphql.adapter.CreateLocationMarshaller
import app.data.graphql.adapter.CreateLocationOperationName
import app.graphql.adapter.CreateLocationReader
import app.graphql.adapter.CreateLocationVariablesMarshaller
import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
 * Because this is a data class, two mutations with equal userId, name, latitude and longitude
 * compare equal. Data serves as both the raw and the wrapped result type.
 */
data class CreateLocationMutation(val userId: String, val name: String, val latitude: Double, val longitude: Double) : Mutation<CreateLocationMutation.Data, CreateLocationMutation.Data, Operation.Variables> {
  @Transient
  private val variableSet: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return CreateLocationVariablesMarshaller(this@CreateLocationMutation)
    }

    // Builds a new map on each call, with keys that match the $ variables in QUERY_DOCUMENT. For
    // example, CreateLocationMutation("u1", "Home", 1.5, 2.5) yields {userId=u1, name=Home,
    // latitude=1.5, longitude=2.5}.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("userId", userId)
      put("name", name)
      put("latitude", latitude)
      put("longitude", longitude)
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Passes this operation to the parser so it can use responseFieldMapper() and the given adapters
   * to turn the response body into Data.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters)
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variableSet

  /**
   * Overload for callers without their own adapters; it falls back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun operationId(): String = OPERATION_ID

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = CreateLocationMapper

  /**
   * Returns the data unchanged, since the wrapped and raw data types are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(val createLocation: CreateLocation?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
            return CreateLocationDataMarshaller(this)
        }

    companion object {
            /**
             * One optional object field. Each argument is a variable reference by name, so the
             * actual values come from valueMap when the request is sent.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("createLocation", "createLocation", mapOf("userId" to mapOf("kind" to "Variable", "variableName" to "userId"), "name" to mapOf("kind" to "Variable", "variableName" to "name"), "latitude" to mapOf("kind" to "Variable", "variableName" to "latitude"), "longitude" to mapOf("kind" to "Variable", "variableName" to "longitude")), true, null))

            /**
             * A null createLocation in the response gives Data(null), in line with the optional
             * flag above.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    createLocation = reader.readObject(RESPONSE_FIELDS[0], CreateLocationReader) as CreateLocation?
                )
            }
        }
  }

  /**
   * Holds the created object's __typename plus the fields read through the SavedLocationIdentifier
   * fragment, which are kept in Fragments rather than as direct properties.
   */
  data class CreateLocation(val __typename: String, val fragments: Fragments) {
    fun marshaller(): ResponseFieldMarshaller {
            return CreateLocationMarshaller(this)
        }

    /**
     * Wraps the fragment so that id, name, coordinates, type and deviceId come from
     * SavedLocationIdentifier instead of being repeated here.
     */
    data class Fragments(val savedLocationIdentifier: SavedLocationIdentifier) {
        fun marshaller(): ResponseFieldMarshaller {
            return CreateLocationFragmentsMarshaller(this)
        }
    }

    companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false /* optional */, null),
                ResponseField.forString("__typename", "__typename", null, false /* optional */, null))

            /**
             * Reads __typename first, then has CreateLocationFragmentsReader fill Fragments from
             * the same response object.
             */
            operator fun invoke(reader: ResponseReader): CreateLocation {
                return CreateLocation(
                    __typename = reader.readString(RESPONSE_FIELDS[0]),
                    fragments = reader.readConditional(RESPONSE_FIELDS[1], CreateLocationFragmentsReader) as Fragments)
            }
        }
  }

  companion object {
        /**
         * Shared by name(), so every instance reports the same operation name.
         */
        val OPERATION_NAME: OperationName = CreateLocationOperationName

        /**
         * The minimized GraphQL document.
         * The un-minimized version is:
         *
         * mutation CreateLocation($userId: ID!, $name: String!, $latitude: Float!, $longitude: Float!) {
         *   createLocation(userId: $userId, name: $name, latitude: $latitude, longitude: $longitude) {
         *     __typename
         *     ...SavedLocationIdentifier
         *   }
         * }
         * fragment SavedLocationIdentifier on Location {
         *   __typename
         *   id
         *   name
         *   latitude
         *   longitude
         *   type
         *   deviceId
         * }
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation CreateLocation(\$userId: ID!, \$name: String!, \$latitude: Float!, \$longitude: Float!) {\n"
              + "  createLocation(userId: \$userId, name: \$name, latitude: \$latitude, longitude: \$longitude) {\n"
              + "    __typename\n"
              + "    ...SavedLocationIdentifier\n"
              + "  }\n"
              + "}\n"
              + "fragment SavedLocationIdentifier on Location {\n"
              + "  __typename\n"
              + "  id\n"
              + "  name\n"
              + "  latitude\n"
              + "  longitude\n"
              + "  type\n"
              + "  deviceId\n"
              + "}"
        )

        /**
         * Returned by operationId(). It is a fixed string and is not computed from QUERY_DOCUMENT
         * at runtime.
         */
        const val OPERATION_ID: String = "2ff0556df0aa8c95639c41ff41391797fb92c7ff2c853f269f5cc70ee203818c"
    }
}
