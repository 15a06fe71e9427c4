/*
 * Sends a GraphQL mutation that updates a list of alert settings for one location, then parses the
 * settings the server returns. Variable sends the two constructor values under the names the query
 * declares as $updatedAlertSettings and $locationId. On response, parse passes the body to
 * SimpleOperationResponseParser. That parser maps it through responseFieldMapper into Data, then
 * reads each list item as an UpdateAlertSetting with its AlertSettingDetail fragment. The query
 * text, identifier and name are companion constants shared by every instance.
 */
package com.soltanex.android.convergence

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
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
import com.soltanex.android.convergence.fragment.AlertSettingDetail
import com.soltanex.android.convergence.type.UpdatedAlertSetting

/**
 * The EnableAlert GraphQL mutation.
 */
data class EnableAlertMutation(val updatedAlertSettings: List<UpdatedAlertSetting>, val locationId: String) : Mutation<EnableAlertMutation.Data, EnableAlertMutation.Data, Operation.Variables> {

    // Built once per instance and excluded from serialization
    @Transient
    private val variables: Operation.Variables = Variable()

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters are applied.
     */
    override fun parse(source: okio.BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Returns the parsed data unchanged, so Data serves as both the data type and the wrapped
     * type.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    override fun variables(): Operation.Variables = variables

    private inner class Variable : Operation.Variables() {

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // Each setting writes itself as a nested input object through its own marshaller,
                // in list order.
                writer.writeList("updatedAlertSettings") { listItemWriter ->
                    updatedAlertSettings.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeString("locationId", locationId)
            }
        }

        /**
         * Keys match the query's variable names. The list is stored as the UpdatedAlertSetting
         * objects themselves, not marshalled.
         */
        override fun valueMap(): Map<String, Any?>  {
            val result = mutableMapOf<String, Any?>()
            result["updatedAlertSettings"] = updatedAlertSettings
            result["locationId"] = locationId
            return result
        }
    }

    /**
     * One returned setting: its GraphQL type name plus the AlertSettingDetail fragment fields.
     */
    data class UpdateAlertSetting(val __typename: String, val fragments: Fragments) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Fragment fields go to the same writer, flat beside __typename, as the fragment is
            // spread in the query.
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(val alertSettingDetail: AlertSettingDetail) {

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                alertSettingDetail.marshaller().marshal(writer)
            }
        }

        companion object {

            val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): UpdateAlertSetting {
                val __typename = reader.readString(FIELDS[0])
                val fragments = reader.readConditional(FIELDS[1]) { _, fragmentReader ->
                    Fragments(AlertSettingDetail(fragmentReader))
                }
                return UpdateAlertSetting(__typename, fragments)
            }
        }
    }

    /**
     * The list may be null because its field is declared optional in FIELDS below.
     */
    data class Data(val updateAlertSettings: List<UpdateAlertSetting>?): Operation.Data {

        /**
         * A null list still reaches writeList, and the ?. guard writes no items for it.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeList(FIELDS[0], updateAlertSettings) { _, listItemWriter ->
                updateAlertSettings?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
        }

        companion object {

            /**
             * The argument map binds alertSettings to $updatedAlertSettings and locationId to
             * $locationId, as in the query text. The true marks the field as optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forList("updateAlertSettings", "updateAlertSettings", mapOf(
                "alertSettings" to mapOf(
                "kind" to "Variable", 
                "variableName" to "updatedAlertSettings"
                ), 
                "locationId" to mapOf(
                "kind" to "Variable", 
                "variableName" to "locationId"
                )
                ), true, null)
            )

            /**
             * Reads each list element as an object and builds an UpdateAlertSetting from it.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                  reader.readList<UpdateAlertSetting>(FIELDS[0]) { listItemReader ->
                      listItemReader.readObject<UpdateAlertSetting> { UpdateAlertSetting(it) }
                  }
            )
        }
    }

    companion object {

        /**
         * Returned by operationId() and the same for every instance.
         */
        const val OPERATION_ID: String =
                "991c7585bfe9566852ccf5a7b40967db8b7edbda1a0db8c963178e43e1e63fab"

        /**
         * Minified once when the companion is initialized, then returned by queryDocument().
         * ${'$'} yields a literal dollar sign, so Kotlin does not treat the variable names as
         * string templates.
         */
        @Suppress("SpellCheckingInspection")
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                         """mutation EnableAlert(${'$'}updatedAlertSettings: [UpdatedAlertSetting!]!, ${'$'}locationId: String!) {
  updateAlertSettings(alertSettings: ${'$'}updatedAlertSettings, locationId: ${'$'}locationId) {
    __typename
    ...AlertSettingDetail
  }
}
fragment AlertSettingDetail on AlertSetting {
  __typename
  id
  category
  parentGroupId
  isGrouping
  enabled
  priority
  name
  description
  leadTime {
    __typename
    value
    defaultValue
    units
    allowedValues
  }
  options {
    __typename
    value
    defaultValue
    type
    label
    units
    allowedValues
    constraint
  }
}"""
              )

        /**
         * The name EnableAlert matches the mutation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object: OperationName {
          override fun name(): String = "EnableAlert"
        }
    }
}
