/*
 * Defines the RemoveRecipient GraphQL mutation for the Apollo client, with deviceId and locationId
 * as its variables. The client takes the query text, operation id and name from the companion and
 * sends the variables built by valueMap. A response source is decoded by parse through
 * SimpleOperationResponseParser. Parsing builds Data through its companion invoke, which reads the
 * nullable removeRecipientDevice object and, through RemoveRecipientDeviceReader, a
 * RemoveRecipientDevice made of three fields. The variable names in valueMap, in the query
 * document and in Data's field arguments must match one another.
 */
package com.soltanex.android.convergence

import app.graphql.adapter.RemoveRecipientDataMarshaller
import app.graphql.adapter.RemoveRecipientDeviceMarshaller
import app.graphql.adapter.RemoveRecipientDeviceReader
import app.graphql.adapter.RemoveRecipientInputMarshaller
import app.graphql.adapter.RemoveRecipientMapper
import app.graphql.adapter.RemoveRecipientOperationName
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
import com.soltanex.android.convergence.type.CustomType
import java.io.IOException
import kotlin.jvm.Transient
import okio.BufferedSource
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

data class RemoveRecipientMutation(val deviceId: String, val locationId: String) : Mutation<RemoveRecipientMutation.Data, RemoveRecipientMutation.Data, Operation.Variables> {
    /**
     * Marked transient so that JVM serialization skips this field. It is not a constructor
     * property, so the data class's equals and hashCode ignore it, and copy rebuilds it through
     * init.
     */
    @Transient
    private val variables: Operation.Variables

    init {
        this.variables = object : Operation.Variables() {
            override fun valueMap(): Map<String, Any?> {
                // Each call builds a fresh map from the current property values, keyed by the
                // variable names that the query document declares.
                val result = mutableMapOf<String, Any?>()
                result["deviceId"] = this@RemoveRecipientMutation.deviceId
                result["locationId"] = this@RemoveRecipientMutation.locationId
                return result
            }

            override fun marshaller(): InputFieldMarshaller {
                return RemoveRecipientInputMarshaller(this@RemoveRecipientMutation)
            }
        }
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data is both the raw and the wrapped result type, so the data is returned without
     * conversion.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return RemoveRecipientMapper
    }

    override fun variables(): Operation.Variables {
        return this.variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters of its own.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    data class RemoveRecipientDevice(
            @NotNull val __typename: String,
            @NotNull val id: String,
            @NotNull val locationId: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return RemoveRecipientDeviceMarshaller(this)
        }

        companion object {
            operator fun invoke(reader: ResponseReader): RemoveRecipientDevice {
                // The reads follow the index order of responseFields: 0 is __typename, 1 is id and
                // 2 is locationId. Reordering that array without updating these indices would read
                // the wrong field.
                val __typename = reader.readString(responseFields[0]);
                // The cast is needed because readCustomType takes a CustomTypeField, while
                // responseFields is typed as plain ResponseField.
                val id = reader.readCustomType<String>(responseFields[1] as ResponseField.CustomTypeField);
                val locationId = reader.readString(responseFields[2]);
                return RemoveRecipientDevice(__typename, id, locationId);
            }

            @NotNull
            val responseFields = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forString("locationId", "locationId", null, false, null))
        }
    }

    data class Data(
            @Nullable val removeRecipientDevice: RemoveRecipientDevice?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return RemoveRecipientDataMarshaller(this)
        }

        companion object {
            operator fun invoke(reader: ResponseReader): Data {
                // The field is declared optional, so the read can yield a null
                // RemoveRecipientDevice.
                return Data(reader.readObject<RemoveRecipientDevice?>(responseFields[0], RemoveRecipientDeviceReader));
            }

            @NotNull
            val responseFields = arrayOf<ResponseField>(
                    ResponseField.forObject("removeRecipientDevice", "removeRecipientDevice", mapOf<String, Any>(
                            "deviceId" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "deviceId"),
                            "locationId" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "locationId")),
                            true, null))
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId().
         */
        const val OPERATION_ID = "cd28e226864e9d40e9694efa78c5e037a345115ac47efdea9994c0e8f9a58a3f"
        /**
         * Minified once, when the companion is initialized. Each ${'$'} escape produces a literal
         * dollar sign for a GraphQL variable name.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
        |mutation RemoveRecipient(${'$'}deviceId: ID!, ${'$'}locationId: String!) {
        |  removeRecipientDevice(deviceId: ${'$'}deviceId, locationId: ${'$'}locationId) {
        |    __typename
        |    id
        |    locationId
        |  }
        |}
        """.trimMargin()
        )
        val OPERATION_NAME: OperationName = RemoveRecipientOperationName
    }
}
