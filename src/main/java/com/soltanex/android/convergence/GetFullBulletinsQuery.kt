/*
 * Defines a GraphQL query operation that asks the server for severe bulletins at a latitude,
 * longitude and local time zone, and parses the reply into nested data classes. Apollo takes the
 * operation id, query text, name and variables from the overrides. Parsing goes through
 * SimpleOperationResponseParser together with the mapper from responseFieldMapper. Each level
 * (Data, SevereBulletin, Bulletin) reads its fields from a ResponseReader by position in its own
 * FIELDS array, so the array order and the invoke indices must change together. The companion
 * constants are shared by every instance, while the variables object is built per query.
 */
package com.soltanex.android.convergence

import app.graphql.adapter.BulletinListReader
import app.graphql.adapter.BulletinsDataMarshaller
import app.graphql.adapter.FullBulletinFragmentsMarshaller
import app.graphql.adapter.FullBulletinFragmentsReader
import app.graphql.adapter.FullBulletinMarshaller
import app.graphql.adapter.FullBulletinsDataMapper
import app.graphql.adapter.GetFullBulletinsVariablesMarshaller
import app.graphql.adapter.SevereBulletinMarshaller2
import app.graphql.adapter.SevereBulletinReader3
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
import com.soltanex.android.convergence.fragment.FullBulletin
import okio.BufferedSource

/**
 * Each argument is an Input, so a variable can be left undefined rather than sent as null; only
 * defined ones reach the variables map.
 */
data class GetFullBulletinsQuery(
    val lat: Input<Double>,
    val lon: Input<Double>,
    val tz: Input<String>
) : Query<GetFullBulletinsQuery.Data, GetFullBulletinsQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed companion constant, so the id is the same whatever values lat, lon and tz
     * hold.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Data is used both as the operation data and as the wrapped result, so no conversion is
     * needed.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Falls back to the default scalar adapters, so any custom scalar mapping needs the
     * two-argument overload.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes this operation so the parser can reach the response field mapper and the variables.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = FullBulletinsDataMapper

    override fun name(): OperationName = OPERATION_NAME

    data class SevereBulletin(
        val __typename: String,
        val name: String?,
        val bulletins: List<Bulletin>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = SevereBulletinMarshaller2(this)

        companion object {
            // The false flag marks __typename as required, while name and bulletins may be null;
            // invoke reads these by index 0 to 2.
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forList("bulletins", "bulletins", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SevereBulletin {
                val __typename = reader.readString(FIELDS[0])
                val name = reader.readString(FIELDS[1])
                val bulletins = reader.readList(FIELDS[2], BulletinListReader)
                return SevereBulletin(__typename, name, bulletins)
            }
        }
    }

    data class Bulletin(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(val fullBulletin: FullBulletin) {
            fun marshaller(): ResponseFieldMarshaller = FullBulletinFragmentsMarshaller(this)
        }

        fun marshaller(): ResponseFieldMarshaller = FullBulletinMarshaller(this)

        companion object {
            // The second entry is the conditional read of the fragment spread
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            // The typename is read a second time through readConditional, which hands the reader
            // to FullBulletinFragmentsReader to build the fragment data.
            operator fun invoke(reader: ResponseReader): Bulletin {
                val __typename = reader.readString(FIELDS[0])
                val fragments = reader.readConditional(FIELDS[1], FullBulletinFragmentsReader)
                return Bulletin(__typename, fragments)
            }
        }
    }

    data class Data(val severeBulletins: SevereBulletin?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = BulletinsDataMarshaller(this)

        companion object {
            // Each server argument is bound to a variable by name, so lat, lon and tz must match
            // the keys that valueMap puts.
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "severeBulletins",
                    "severeBulletins",
                    mapOf(
                        "latitude" to mapOf("kind" to "Variable", "variableName" to "lat"),
                        "longitude" to mapOf("kind" to "Variable", "variableName" to "lon"),
                        "localTZ" to mapOf("kind" to "Variable", "variableName" to "tz")
                    ),
                    true,
                    null
                )
            )

            // The object is optional, so severeBulletins is null when the server returns no value
            // for it.
            operator fun invoke(reader: ResponseReader): Data {
                val severeBulletins = reader.readObject(FIELDS[0], SevereBulletinReader3)
                return Data(severeBulletins)
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "5c54db635ae24b1f3c8531470f8a8c7a4b5ccd32c6fc6fdf3b25518a58e9bfca"

        /**
         * Minified once, when the companion is initialized; the FullBulletin fragment it declares
         * is the one carried in Bulletin.Fragments.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetFullBulletins(\$lat: Float, \$lon:Float, \$tz: String) {\n  severeBulletins(latitude:\$lat, longitude:\$lon, localTZ: \$tz) {\n    __typename\n    name\n    bulletins {\n      __typename\n      ...FullBulletin\n    }\n  }\n}\nfragment FullBulletin on Bulletin {\n  __typename\n  id\n  color\n  type\n  bulletinTypeLabel\n  eventType\n  eventTypeLabel\n  bbox\n  expireDateTime\n  issueDateTime\n  reportText\n  summaryText\n  color\n  type\n  regionCode\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetFullBulletins"
        }
    }

    /**
     * Marked transient so it is left out of serialization; it reads the constructor inputs only
     * when valueMap is called.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // For example, if lat holds 12.5, lon is undefined and tz is defined with a null value,
        // the map is {lat=12.5, tz=null}, with lon left out entirely.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            if (lat.defined) {
                put("lat", lat.value)
            }
            if (lon.defined) {
                put("lon", lon.value)
            }
            if (tz.defined) {
                put("tz", tz.value)
            }
        }

        // Receives the enclosing query rather than this object, so it works from the original
        // Input values.
        override fun marshaller(): InputFieldMarshaller = GetFullBulletinsVariablesMarshaller(this@GetFullBulletinsQuery)
    }
}
