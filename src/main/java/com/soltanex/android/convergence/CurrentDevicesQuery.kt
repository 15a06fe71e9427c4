/*
 * Defines an Apollo GraphQL query with no variables that fetches the current user's devices, each
 * with an optional location carrying the SavedLocationIdentifier fragment. Parsing goes through
 * SimpleOperationResponseParser with this operation's response field mapper. Each nested type's
 * companion invoke reads its values by index from that type's fields array and passes nested
 * objects to the imported reader objects. Each type's marshaller hands serialization back to an
 * imported marshaller class.
 */
package com.soltanex.android.convergence

import app.graphql.adapter.CurrentDevicesDataMapper
import app.graphql.adapter.CurrentDevicesDataMarshaller
import app.graphql.adapter.CurrentDevicesDeviceMarshaller
import app.graphql.adapter.CurrentDevicesLocationReader
import app.graphql.adapter.CurrentDevicesOperation
import app.graphql.query.adapter.CurrentUserDevicesReader
import app.graphql.adapter.CurrentUserMarshaller2
import app.graphql.adapter.CurrentUserReader
import app.graphql.adapter.LocationFragmentsMarshaller
import app.graphql.adapter.LocationMarshaller
import app.graphql.adapter.SavedLocationIdentifierFragmentsReader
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
import com.soltanex.android.convergence.type.CustomType
import okio.BufferedSource

class CurrentDevicesQuery : Query<CurrentDevicesQuery.Data, CurrentDevicesQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the raw and the wrapped type parameter of Query, so the value is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The query document declares no variables, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = CurrentDevicesDataMapper

    /**
     * The parser uses this operation's responseFieldMapper to build Data, and the given adapters
     * to convert custom scalars such as the device id.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Only the default scalar adapters are used here, so custom scalars like CustomType.ID are
     * read with whatever mapping those defaults give.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source,
        ScalarTypeAdapters.DEFAULT)

    /**
     * currentUser is nullable, matching the true optional flag passed to forObject for that field.
     */
    data class Data(val currentUser: CurrentUser?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = CurrentDevicesDataMarshaller(this)

        companion object {
            // invoke reads by array index, so the order of this array must match the order in
            // which invoke uses fields[0], fields[1] and so on.
            @JvmField
            val fields: Array<ResponseField> =
                    arrayOf(ResponseField.forObject("currentUser", "currentUser", null, true,
                            null))

            // A null currentUser in the response yields Data with currentUser null. Otherwise
            // CurrentUserReader builds the object, which is cast to CurrentUser?.
            operator fun invoke(reader: ResponseReader): Data =
                    reader.run { Data(readObject(fields[0], CurrentUserReader)
                        as CurrentUser?) }
        }

    }

    /**
     * Both the devices list and each of its elements may be null, following the optional flag on
     * the devices field.
     */
    data class CurrentUser(val __typename: String, val devices: List<Device?>?) {

        fun marshaller(): ResponseFieldMarshaller = CurrentUserMarshaller2(this)

        companion object {
            @JvmField
            val fields: Array<ResponseField> =
                    arrayOf(ResponseField.forString("__typename", "__typename", null, false,
                            null), ResponseField.forList("devices", "devices", null, true,
                            null))

            operator fun invoke(reader: ResponseReader): CurrentUser =
                    reader.run {
                        val __typename = readString(fields[0])
                        // Each element is built by CurrentUserDevicesReader.INSTANCE. The cast to
                        // List<Device?>? is not checked per element at runtime because of type
                        // erasure.
                        val devices = readList(fields[1], CurrentUserDevicesReader.INSTANCE)
                                as List<Device?>?
                        CurrentUser(__typename, devices)
                    }
        }
    }

    data class Device(val __typename: String, val id: String,
            val location: Location?) {

        fun marshaller(): ResponseFieldMarshaller = CurrentDevicesDeviceMarshaller(this)

        companion object {
            @JvmField
            val fields: Array<ResponseField> =
                    arrayOf(ResponseField.forString("__typename", "__typename", null, false,
                            null), ResponseField.forCustomType("id", "id", null, false,
                            CustomType.ID, null), ResponseField.forObject("location",
                            "location", null, true, null))

            operator fun invoke(reader: ResponseReader): Device =
                    reader.run {
                        val __typename = readString(fields[0])
                        // readCustomType takes a CustomTypeField, and fields[1] was built with
                        // forCustomType, so this cast matches the declared entry.
                        val id = readCustomType<String>(fields[1] as
                                ResponseField.CustomTypeField)
                        val location = readObject(fields[2],
                                CurrentDevicesLocationReader) as Location?
                        Device(__typename, id, location)
                    }
        }
    }

    /**
     * Fragment data is not flattened into Location but kept in the Fragments wrapper, which has
     * its own marshaller.
     */
    data class Location(val __typename: String, val fragments: Fragments) {

        data class Fragments(val savedLocationIdentifier: SavedLocationIdentifier) {

            fun marshaller(): ResponseFieldMarshaller =
                    LocationFragmentsMarshaller(this)

        }

        fun marshaller(): ResponseFieldMarshaller = LocationMarshaller(this)

        companion object {
            // The second entry is the conditional field through which the fragments are read
            @JvmField
            val fields: Array<ResponseField> =
                    arrayOf(ResponseField.forString("__typename", "__typename", null,
                            false, null), ResponseField.forString("__typename",
                    "__typename", null, false, null))

            operator fun invoke(reader: ResponseReader): Location =
                    reader.run {
                        // __typename is read first, then the second entry drives the conditional
                        // read that fills Fragments through
                        // SavedLocationIdentifierFragmentsReader.
                        val __typename = readString(fields[0])
                        val fragments = readConditional(fields[1],
                                SavedLocationIdentifierFragmentsReader)
                                as Fragments
                        Location(__typename, fragments)
                    }
        }
    }

    companion object {
        /**
         * trimMargin strips the leading "|" margins before minifying. The fragment definition is
         * sent in the same document as the query that spreads it.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
          |query CurrentDevices {
          |  currentUser {
          |    __typename
          |    devices {
          |      __typename
          |      id
          |      location {
          |        __typename
          |        ...SavedLocationIdentifier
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
          """.trimMargin())

        /**
         * Returned by operationId() as this operation's identifier.
         */
        const val OPERATION_ID: String =
                "919628b10ccf98c2f1d2fe726ec653306a2e0d41d893929ab1c58a2fc6d36540"

        /**
         * The operation name comes from the shared CurrentDevicesOperation.INSTANCE rather than a
         * new object per query.
         */
        val OPERATION_NAME: OperationName = CurrentDevicesOperation.INSTANCE
    }
}
