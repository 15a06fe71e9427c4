/*
 * Describes one GraphQL mutation that reports a device's identity, app details and coordinates for
 * a user, then reads back the returned object's __typename and id. The constructor arguments
 * become the operation's variables through operationVariables, which builds an ordered map and
 * leaves deviceToken out when it is undefined. Apollo sends QUERY_DOCUMENT or OPERATION_ID with
 * those variables. parse then hands the response body to SimpleOperationResponseParser, which
 * reads it with responseFieldMapper. Data.FIELDS refers to every argument by variable name, so the
 * field's arguments line up with the $ variables declared in the document.
 */
package com.soltanex.android.convergence

import app.graphql.adapter.UpdateDeviceLocationDataMapper
import app.graphql.adapter.UpdateDeviceLocationDataMarshaller
import app.graphql.adapter.UpdateDeviceLocationMarshaller
import app.graphql.adapter.UpdateDeviceLocationMutationMarshaller
import app.graphql.adapter.mutation.UpdateDeviceLocationOperationName
import com.apollographql.apollo.api.Input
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
import okio.BufferedSource
import java.util.LinkedHashMap

/**
 * As a data class, two mutations with equal constructor arguments are equal and hash alike.
 * operationVariables is declared in the body, so it takes no part in equals, hashCode, copy or
 * toString.
 */
data class UpdateDeviceLocationMutation(
    val appId: String,
    val appVersion: String,
    val deviceId: String,
    val deviceModel: String,
    val deviceName: String,
    val deviceToken: Input<String>,
    val deviceType: String,
    val latitude: Double,
    val longitude: Double,
    val osVersion: String,
    val userId: String
) : Mutation<UpdateDeviceLocationMutation.Data, UpdateDeviceLocationMutation.Data,
        Operation.Variables> {
    /**
     * Marks the backing field transient, so Java serialization skips the anonymous Variables
     * object that captures this instance.
     */
    @Transient
    private val operationVariables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on every call. LinkedHashMap keeps keys in insertion order, which here
        // matches the order of the variables in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            this["appId"] = this@UpdateDeviceLocationMutation.appId
            this["appVersion"] = this@UpdateDeviceLocationMutation.appVersion
            this["deviceId"] = this@UpdateDeviceLocationMutation.deviceId
            this["deviceModel"] = this@UpdateDeviceLocationMutation.deviceModel
            this["deviceName"] = this@UpdateDeviceLocationMutation.deviceName
            // The optional token is only sent when it was explicitly set
            if (this@UpdateDeviceLocationMutation.deviceToken.defined) {
                // An Input that is defined but holds null still puts the key with a null value,
                // which differs from leaving the key out.
                this["deviceToken"] = this@UpdateDeviceLocationMutation.deviceToken.value
            }
            this["deviceType"] = this@UpdateDeviceLocationMutation.deviceType
            // latitude and longitude are non-null Doubles, sent for the Float! variables, so
            // neither can be left out.
            this["latitude"] = this@UpdateDeviceLocationMutation.latitude
            this["longitude"] = this@UpdateDeviceLocationMutation.longitude
            this["osVersion"] = this@UpdateDeviceLocationMutation.osVersion
            this["userId"] = this@UpdateDeviceLocationMutation.userId
        }

        override fun marshaller(): InputFieldMarshaller =
            UpdateDeviceLocationMutationMarshaller(this@UpdateDeviceLocationMutation)
    }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns the fixed hash constant, which Apollo can send in place of the full document text.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data and wrapped data are the same type, so the parsed value passes through unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Every call returns the same Variables object, created once with the instance.
     */
    override fun variables(): Operation.Variables = operationVariables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        UpdateDeviceLocationDataMapper

    /**
     * Uses Apollo's default scalar adapters. Use the two-argument overload when the ID custom type
     * needs its own adapter.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * updateDeviceLocation is nullable because its ResponseField is declared optional (true) in
     * FIELDS.
     */
    data class Data(
        val updateDeviceLocation: UpdateDeviceLocation?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller =
            UpdateDeviceLocationDataMarshaller(this)

        companion object {
            // Each argument entry has kind Variable and a variableName, so Apollo substitutes the
            // value of that operation variable instead of a literal. deviceToken is listed here
            // even when valueMap omits it.
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("updateDeviceLocation", "updateDeviceLocation", mapOf<String, Any>(
                    "appId" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "appId"
                    ),
                    "appVersion" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "appVersion"
                    ),
                    "deviceId" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "deviceId"
                    ),
                    "deviceModel" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "deviceModel"
                    ),
                    "deviceName" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "deviceName"
                    ),
                    "deviceToken" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "deviceToken"
                    ),
                    "deviceType" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "deviceType"
                    ),
                    "latitude" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "latitude"
                    ),
                    "longitude" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "longitude"
                    ),
                    "osVersion" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "osVersion"
                    ),
                    "userId" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "userId"
                    )
                ), true, null)
            )

            // Reads the single object field and builds the nested object from its own reader
            // through UpdateDeviceLocation.invoke.
            operator fun invoke(reader: ResponseReader): Data = Data(
                reader.readObject(FIELDS[0]) { objectReader ->
                    UpdateDeviceLocation(objectReader)
                }
            )
        }
    }

    data class UpdateDeviceLocation(
        val __typename: String,
        val id: String
    ) {
        /**
         * Not an override, since UpdateDeviceLocation implements no interface.
         */
        fun marshaller(): ResponseFieldMarshaller = UpdateDeviceLocationMarshaller(this)

        companion object {
            // Order matters here: invoke reads FIELDS[0] as __typename and FIELDS[1] as id.
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )

            // Both fields are declared non-optional. A null __typename fails at the !!, and a null
            // id fails at the cast, so no partial object is ever built. The cast to String assumes
            // the adapter for CustomType.ID yields a String.
            operator fun invoke(reader: ResponseReader): UpdateDeviceLocation = UpdateDeviceLocation(
                reader.readString(FIELDS[0])!!,
                reader.readCustomType(FIELDS[1] as ResponseField.CustomTypeField) as String
            )
        }
    }

    companion object {
        const val OPERATION_ID: String =
            "74e167cfb793e049294ffe9d144a4c692a4a47d27aa41adef3a253de91e66a0d"

        /**
         * The document is minified once, when the companion object initializes. ${'$'} produces a
         * literal dollar sign, because a bare $ would start Kotlin string interpolation.
         * deviceToken is the only variable without !, which matches its Input<String> type.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        mutation UpdateDeviceLocation(${'$'}appId: String!, ${'$'}appVersion: String!, ${'$'}deviceId: ID!, ${'$'}deviceModel: String!, ${'$'}deviceName: String!, ${'$'}deviceToken: String, ${'$'}deviceType: String!, ${'$'}latitude: Float!, ${'$'}longitude: Float!, ${'$'}osVersion: String!, ${'$'}userId: ID!) {
          updateDeviceLocation(appId: ${'$'}appId, appVersion: ${'$'}appVersion, deviceId: ${'$'}deviceId, deviceModel: ${'$'}deviceModel, deviceName: ${'$'}deviceName, deviceToken: ${'$'}deviceToken, deviceType: ${'$'}deviceType, latitude: ${'$'}latitude, longitude: ${'$'}longitude, osVersion: ${'$'}osVersion, userId: ${'$'}userId) {
            __typename
            id
          }
        }
        """.trimIndent()
        )

        /**
         * Shared by every instance through name().
         */
        val OPERATION_NAME: OperationName =
            UpdateDeviceLocationOperationName
    }
}
