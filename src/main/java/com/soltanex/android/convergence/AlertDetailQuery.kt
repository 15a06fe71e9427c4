/*
 * Defines a GraphQL query for the Apollo client that fetches one alert by its integer id and turns
 * the response into typed Kotlin objects. An instance carries alertId, which variables() exposes
 * for the request. parse passes the response source and this operation to
 * SimpleOperationResponseParser. Data.invoke reads the single "alert" object, passing
 * AlertDetailReader to read its contents. Alert.invoke reads eleven fields by their index in
 * RESPONSE_FIELDS. The companion holds the minified query text, the operation id and the operation
 * name, which all instances share.
 */
package com.soltanex.android.convergence

import app.graphql.adapter.AlertDetailDataMapper
import app.graphql.adapter.AlertDetailDataMarshaller
import app.graphql.adapter.AlertDetailInputMarshaller
import app.graphql.adapter.AlertDetailMarshaller
import app.graphql.adapter.AlertDetailOperationName
import app.graphql.adapter.AlertDetailReader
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
import java.io.IOException
import okio.BufferedSource

/**
 * Only alertId is a constructor property, so the generated equals and hashCode compare queries by
 * alertId alone. The variables field is left out of both.
 */
data class AlertDetailQuery(val alertId: Int) :
    Query<AlertDetailQuery.Data, AlertDetailQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Delegates with ScalarTypeAdapters.DEFAULT, so custom scalars such as the ID field are read
     * with the default adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Returns the data unchanged, because the operation's data type and its wrapped type are both
     * Data.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = AlertDetailDataMapper

    /**
     * Built once per instance. The anonymous object captures the enclosing query, so it always
     * reflects that query's alertId.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Each call builds a fresh map. The key must match the $alertId variable in
        // QUERY_DOCUMENT; for example, AlertDetailQuery(42) yields {"alertId": 42}.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            this["alertId"] = this@AlertDetailQuery.alertId
        }

        override fun marshaller(): InputFieldMarshaller = AlertDetailInputMarshaller(this@AlertDetailQuery)
    }

    /**
     * alert is nullable because its response field is declared optional, so an absent alert
     * arrives as null.
     */
    data class Data(val alert: Alert?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = AlertDetailDataMarshaller(this)

        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "alert", "alert", mapOf(
                        "alertId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "alertId"
                        )
                    ), true, null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                // Index 0 refers to the only entry in RESPONSE_FIELDS above. AlertDetailReader
                // supplies the nested reading.
                val alert = reader.readObject(RESPONSE_FIELDS[0], AlertDetailReader)
                return Data(alert)
            }
        }
    }

    data class Alert(
        val __typename: String,
        val id: String?,
        val locationId: Int?,
        val latitude: Double?,
        val longitude: Double?,
        val locationName: String?,
        val issueDateTime: String?,
        val expireDateTime: String?,
        val message: String?,
        val eventType: String?,
        val eventMetadata: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = AlertDetailMarshaller(this)

        companion object {
            // invoke reads these entries by position. Reordering or inserting an entry requires
            // updating every index in invoke and keeping the field list in QUERY_DOCUMENT in step.
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forInt("locationId", "locationId", null, true, null),
                ResponseField.forDouble("latitude", "latitude", null, true, null),
                ResponseField.forDouble("longitude", "longitude", null, true, null),
                ResponseField.forString("locationName", "locationName", null, true, null),
                ResponseField.forString("issueDateTime", "issueDateTime", null, true, null),
                ResponseField.forString("expireDateTime", "expireDateTime", null, true, null),
                ResponseField.forString("message", "message", null, true, null),
                ResponseField.forString("eventType", "eventType", null, true, null),
                ResponseField.forString("eventMetadata", "eventMetadata", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Alert {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                // The cast is needed because readCustomType takes a CustomTypeField. The ID scalar
                // is surfaced as a String.
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
                val locationId = reader.readInt(RESPONSE_FIELDS[2])
                val latitude = reader.readDouble(RESPONSE_FIELDS[3])
                val longitude = reader.readDouble(RESPONSE_FIELDS[4])
                val locationName = reader.readString(RESPONSE_FIELDS[5])
                val issueDateTime = reader.readString(RESPONSE_FIELDS[6])
                val expireDateTime = reader.readString(RESPONSE_FIELDS[7])
                val message = reader.readString(RESPONSE_FIELDS[8])
                val eventType = reader.readString(RESPONSE_FIELDS[9])
                val eventMetadata = reader.readString(RESPONSE_FIELDS[10])
                return Alert(
                    __typename, id, locationId, latitude, longitude, locationName, issueDateTime,
                    expireDateTime, message, eventType, eventMetadata
                )
            }
        }
    }

    companion object {
        const val OPERATION_ID = "c3dfe91b3a58fe967a0471381874e2063ce6f2076150cc72c6cd82109b272621"

        /**
         * Minification runs once, when the companion is initialised. trimMargin strips the leading
         * "|" margins. ${'$'} inserts a literal dollar sign, so Kotlin does not treat $alertId as
         * a string template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
          |query AlertDetail(${'$'}alertId: Int!) {
          |  alert(alertId: ${'$'}alertId) {
          |    __typename
          |    id
          |    locationId
          |    latitude
          |    longitude
          |    locationName
          |    issueDateTime
          |    expireDateTime
          |    message
          |    eventType
          |    eventMetadata
          |  }
          |}
        """.trimMargin()
        )

        val OPERATION_NAME: OperationName = AlertDetailOperationName

    }
}
