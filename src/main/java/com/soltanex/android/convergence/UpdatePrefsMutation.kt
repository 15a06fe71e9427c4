/*
 * Defines a GraphQL mutation that sends a user's display-unit and time-format choices and reads
 * back the updated preference lists. The outer class carries the variables. The nested Data,
 * UpdateUserPreference, TimeFormat and DisplayUnit classes each build themselves from a
 * ResponseReader through a companion invoke operator, which reads fields by index from its own
 * fieldDefs array. Parsing starts in parse, which passes the source and this operation to
 * SimpleOperationResponseParser. Marshallers, the data mapper and the operation name come from the
 * adapter package, while the query text and id are fixed in the companion object.
 */
package com.soltanex.android.convergence

import app.graphql.adapter.DisplayUnitFragmentsMarshaller
import app.graphql.adapter.DisplayUnitMarshaller
import app.graphql.adapter.TimeFormatFragmentsMarshaller3
import app.graphql.adapter.UpdatePrefsDataMapper
import app.graphql.adapter.UpdatePrefsDataMarshaller
import app.graphql.adapter.UpdatePrefsInputMarshaller
import app.graphql.adapter.UpdatePrefsOperationName
import app.graphql.adapter.UpdatePrefsTimeFormatMarshaller
import app.graphql.adapter.UpdateUserPreferenceMarshaller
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
import com.soltanex.android.convergence.fragment.Preference
import com.soltanex.android.convergence.type.DisplayUnitPref
import com.soltanex.android.convergence.type.TimeFormatPref
import okio.BufferedSource

/**
 * mutation updatePrefs($displayUnits: DisplayUnitPref, $timeFormat: TimeFormatPref,  $userId: ID!) {
 *     updateUserPreferences(displayUnits: $displayUnits, timeFormat: $timeFormat, userId: $userId){
 *         timeFormat {
 *             ...Preference
 *         }
 *         displayUnits {
 *             ...Preference
 *         }
 *     }
 * }
 */
data class UpdatePrefsMutation(val displayUnits: Input<DisplayUnitPref>,val timeFormat: Input<TimeFormatPref>,
    val userId: String) : Mutation<UpdatePrefsMutation.Data, UpdatePrefsMutation.Data, Operation.Variables> {
    /**
     * Root of the response. updateUserPreferences is nullable because its field definition is
     * marked optional.
     */
    data class Data(
        val updateUserPreferences: UpdateUserPreference?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = UpdatePrefsDataMarshaller(this)

        companion object {
            // The three arguments refer to operation variables by name rather than by literal
            // value, so the values supplied through variables() fill them in.
            val fieldDefs = arrayOf(
                ResponseField.forObject("updateUserPreferences", "updateUserPreferences", mapOf("displayUnits" to mapOf("kind" to "Variable", "variableName" to "displayUnits"), "timeFormat" to mapOf("kind" to "Variable", "variableName" to "timeFormat"), "userId" to mapOf("kind" to "Variable", "variableName" to "userId")),true, null)
            )
            // Reads the one root field and hands its nested reader to UpdateUserPreference; a null
            // object leaves updateUserPreferences null.
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    updateUserPreferences = reader.readObject(fieldDefs[0]){
                            reader -> UpdateUserPreference.invoke(reader)
                    }
                )
            }
        }
    }

    /**
     * The returned preference object holds two nullable lists of the same Preference fragment, one
     * list per preference kind.
     */
    data class UpdateUserPreference(
        val __typename: String,
        val timeFormat: List<TimeFormat>?,
        val displayUnits: List<DisplayUnit>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = UpdateUserPreferenceMarshaller(this)

        companion object {
            // Array order must match the indexes used in invoke: 0 is the non-null __typename, 1
            // and 2 are the optional lists.
            val fieldDefs = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("timeFormat", "timeFormat", null, true, null),
                ResponseField.forList("displayUnits", "displayUnits", null, true, null)
            )

            // Each list element is read as an object and parsed separately, so a list of n entries
            // yields n TimeFormat or DisplayUnit values.
            operator fun invoke(reader: ResponseReader): UpdateUserPreference = UpdateUserPreference(
                __typename = reader.readString(fieldDefs[0]),
                timeFormat = reader.readList(fieldDefs[1]){
                        listItemReader -> listItemReader.readObject { reader -> TimeFormat.invoke(reader)  }
                },
                displayUnits = reader.readList(fieldDefs[2]){
                        listItemReader -> listItemReader.readObject { reader -> DisplayUnit.invoke(reader)  }
                }
            )
        }
    }

        /**
         * Wraps one element of the timeFormat list together with its Preference fragment data.
         */
        data class TimeFormat(
            val __typename: String,
            val fragments: Fragments
        ){
            fun marshaller(): ResponseFieldMarshaller = UpdatePrefsTimeFormatMarshaller(this)

            companion object {
                // Both entries describe __typename. The second is used only as the key for
                // readConditional, so the fragment is read from the same object.
                val fieldDefs = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
                )

                operator fun invoke(reader: ResponseReader): TimeFormat = TimeFormat(
                    __typename = reader.readString(fieldDefs[0]),
                    fragments = reader.readConditional(fieldDefs[1]){
                            // The typename argument is ignored, and a Preference is always read
                            // from the same reader whatever the type is.
                            _, reader -> Fragments(Preference.invoke(reader))
                    } as TimeFormat.Fragments
                )
            }

            data class Fragments(
                val preference: Preference
            ){
                fun marshaller(): ResponseFieldMarshaller = TimeFormatFragmentsMarshaller3(this)
            }
        }

    /**
     * Same shape as TimeFormat, but for elements of the displayUnits list.
     */
    data class DisplayUnit(
        val __typename: String,
        val fragments: Fragments
    ){
        fun marshaller(): ResponseFieldMarshaller = DisplayUnitMarshaller(this)

        companion object {
            // Mirrors TimeFormat.fieldDefs. The second __typename entry drives the conditional
            // fragment read.
            val fieldDefs = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): DisplayUnit = DisplayUnit(
                __typename = reader.readString(fieldDefs[0]),
                fragments = reader.readConditional(fieldDefs[1]){
                        _, reader -> Fragments(Preference.invoke(reader))
                } as Fragments
            )
        }

        data class Fragments(
            val preference: Preference
        ){
            fun marshaller(): ResponseFieldMarshaller = DisplayUnitFragmentsMarshaller(this)
        }
    }

    /**
     * Uses the default scalar adapters, so no custom scalar mapping applies.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The wrapped data and the raw data are the same type, so the value passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Built once per mutation instance and skipped by Java serialization. The anonymous object
     * reads the mutation's properties each time valueMap is called.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Optional inputs enter the map only when defined. For example, if displayUnits is defined
        // and timeFormat is not, the map holds displayUnits and userId only. A defined input whose
        // value is null is still put in the map as null.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()

            if (displayUnits.defined) {
                result["displayUnits"] = displayUnits.value
            }

            if (timeFormat.defined) {
                result["timeFormat"] = timeFormat.value
            }
            // userId is required (ID!) and so is always included.
            result["userId"] = userId
            return result
        }

        // The marshaller receives the whole mutation rather than this Variables object.
        override fun marshaller(): InputFieldMarshaller = UpdatePrefsInputMarshaller(this@UpdatePrefsMutation)

    }
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = UpdatePrefsDataMapper

    companion object {
        const val OPERATION_ID: String = "be2071e77d4b927200c9d04d0fcfb292149c9f4649377716443624d9bdb70129"
        /**
         * The ${'$'} form produces a literal dollar sign inside the raw string. The Preference
         * fragment definition is appended so that the document sent with the request is complete.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        mutation updatePrefs(${'$'}displayUnits:DisplayUnitPref, ${'$'}timeFormat:TimeFormatPref, ${'$'}userId:ID!) {
          updateUserPreferences(displayUnits:${'$'}displayUnits, timeFormat:${'$'}timeFormat, userId:${'$'}userId) {
            __typename
            timeFormat {
              __typename
              ...Preference
            }
            displayUnits {
              __typename
              ...Preference
            }
          }
        }
        fragment Preference on UserPreference {
          __typename
          value
          displayValue
          selected
        }
        """
          .trimIndent()
        )
        val OPERATION_NAME: OperationName = UpdatePrefsOperationName.INSTANCE
    }
}
