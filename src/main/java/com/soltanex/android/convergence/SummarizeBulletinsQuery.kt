/*
 * Defines an Apollo query that asks for severe bulletins for a latitude, longitude and time zone,
 * and turns the reply into typed Kotlin objects. The query supplies the minified document, its
 * operation id and name, and a variables map built only from the inputs that are defined. parse
 * hands the response to SimpleOperationResponseParser, which uses SummarizeBulletinsMapper to
 * build Data. Data then reads the nullable severeBulletins object, SevereBulletin reads its list,
 * and each Bulletin carries a BulletinSummary fragment, with marshallers to write each level back
 * out.
 */
package com.soltanex.android.convergence

import app.graphql.adapter.BulletinFragmentsMarshaller3
import app.graphql.adapter.BulletinMarshaller2
import app.graphql.adapter.BulletinSummaryFragmentReader
import app.graphql.adapter.SevereBulletinMarshaller
import app.graphql.adapter.SevereBulletinReader2
import app.graphql.adapter.SummarizeBulletinListReader
import app.graphql.adapter.SummarizeBulletinsDataMarshaller
import app.graphql.adapter.SummarizeBulletinsInputMarshaller
import app.graphql.adapter.SummarizeBulletinsMapper
import app.graphql.adapter.SummarizeBulletinsOperation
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
import com.soltanex.android.convergence.fragment.BulletinSummary
import java.io.IOException
import okio.BufferedSource

data class SummarizeBulletinsQuery(
    val lat: Input<Double>,
    val lon: Input<Double>,
    val tz: Input<String>
) : Query<SummarizeBulletinsQuery.Data, SummarizeBulletinsQuery.Data, Operation.Variables> {
    /**
     * Marked transient so JVM serialization of the query skips this anonymous variables object;
     * only lat, lon and tz are data-class properties.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = SummarizeBulletinsInputMarshaller(this@SummarizeBulletinsQuery)

        // Only inputs that were explicitly defined are sent
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also { _map ->
            if (lat.defined) _map["lat"] = lat.value
            if (lon.defined) _map["lon"] = lon.value
            if (tz.defined) _map["tz"] = tz.value
        }
    }

    override fun operationId() = OPERATION_ID

    override fun queryDocument() = QUERY_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun variables() = variables

    /**
     * Delegates to the two-argument parse with ScalarTypeAdapters.DEFAULT, so no custom scalar
     * adapters take part on this path.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = SummarizeBulletinsMapper

    /**
     * Data is both the raw and the wrapped result type, so the parsed data is returned unchanged.
     */
    override fun wrapData(data: Data?) = data

    data class Data(val severeBulletins: SevereBulletin?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = SummarizeBulletinsDataMarshaller(this)

        companion object {
            // Binds the server arguments latitude, longitude and localTZ to the variables lat, lon
            // and tz, so these names must match the keys in valueMap and the query document. The
            // true flag makes the field optional, so a missing object leaves severeBulletins null.
            val FIELDS = arrayOf(ResponseField.forObject("severeBulletins", "severeBulletins", mapOf(
                    "latitude" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "lat"
                    ),
                    "longitude" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "lon"
                    ),
                    "localTZ" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "tz"
                    )
            ), true, null))

            // Only FIELDS[0] is read; if the reader returns null for the object, Data is built
            // with severeBulletins set to null.
            operator fun invoke(reader: ResponseReader): Data {
                val field = reader.readObject(FIELDS[0], SevereBulletinReader2)

                return Data(field)
            }
        }
    }

    data class SevereBulletin(
        val __typename: String,
        val name: String?,
        val bulletins: List<Bulletin>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = SevereBulletinMarshaller(this)

        companion object {
            // invoke reads these by index, so the order typename, name, bulletins must stay in
            // step with it. __typename is required, while name and bulletins may be null.
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name", "name", null, true, null), ResponseField.forList("bulletins", "bulletins", null, true, null))

            operator fun invoke(reader: ResponseReader) = SevereBulletin(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readList(FIELDS[2], SummarizeBulletinListReader.INSTANCE))
        }
    }

    data class Bulletin(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = BulletinMarshaller2(this)

        companion object {
            // Both entries describe __typename. The first fills Bulletin.__typename, and the
            // second is passed to readConditional with BulletinSummaryFragmentReader to build
            // Fragments.
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            operator fun invoke(reader: ResponseReader) = Bulletin(reader.readString(FIELDS[0]), reader.readConditional(FIELDS[1], BulletinSummaryFragmentReader))
        }

        /**
         * The BulletinSummary fragment is non-null here, although the bulletin list around it may
         * be null.
         */
        data class Fragments(val bulletinSummary: BulletinSummary) {
            fun marshaller(): ResponseFieldMarshaller = BulletinFragmentsMarshaller3(this)
        }
    }

    companion object {
        /**
         * Returned by operationId() to identify this operation, so it has to be kept in step with
         * QUERY_DOCUMENT whenever the query text changes.
         */
        const val OPERATION_ID = "4535f850430af064d0e9263a2af4eedbc175f0df1c7d83633ec06cefe8da9e94"

        /**
         * ${'$'} yields a literal dollar sign, so the GraphQL text reads $lat, $lon and $tz. The
         * text is minified once, when the companion object is initialised.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""query SummarizeBulletins(${'$'}lat: Float, ${'$'}lon:Float, ${'$'}tz: String) {
  severeBulletins(latitude:${'$'}lat, longitude:${'$'}lon, localTZ: ${'$'}tz) {
    __typename
    name
    bulletins {
      __typename
      ...BulletinSummary
    }
  }
}
fragment BulletinSummary on Bulletin {
  __typename
  type
  summaryText
}""")

        val OPERATION_NAME: OperationName = SummarizeBulletinsOperation.INSTANCE
    }
}
