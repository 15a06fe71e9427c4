/*
 * Maps the GraphQL fragment WSOAlert, on type Alert, into Kotlin data classes. The companion
 * invoke functions fill each property from a ResponseReader by position in the matching FIELDS
 * array, and marshaller() passes writing to adapter classes in another package. The alert holds
 * two nested objects, Event and Message, each with its own FIELDS and reader. The top-level reader
 * reads them through readObject, using EventReader and MessageReader. FIELDS, the query text in
 * FRAGMENT_DEFINITION and the constructor parameters describe the same selection, so a field added
 * to one must be added to all three in the same order.
 */
package com.soltanex.android.convergence.fragment

import app.graphql.adapters.EventMarshaller
import app.graphql.adapters.EventReader
import app.graphql.adapters.MessageReader
import app.graphql.adapters.WSOAlertMarshaller
import app.graphql.adapters.WSOAlertMessageMarshaller
import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.type.CustomType

data class WSOAlert
(
    val __typename: String,
    val id: String?,
    val expireDateTime: String?,
    val event: Event?,
    val message: Message?
) : GraphqlFragment {

    override fun marshaller(): ResponseFieldMarshaller = WSOAlertMarshaller(this)

    data class Event
    (
        val __typename: String,
        val value: String?,
        val type: String?,
        val formattedType: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = EventMarshaller(this)

        companion object {
            // Reads by index, so FIELDS[0] through FIELDS[3] must stay in the order of the keys
            // below; swapping two entries would put a value into the wrong property without any
            // error.
            operator fun invoke(reader: ResponseReader): Event = reader.run {
                Event(
                    __typename = readString(FIELDS[0]),
                    value = readString(FIELDS[1]),
                    type = readString(FIELDS[2]),
                    formattedType = readString(FIELDS[3])
                )
            }

            // The fourth argument of forString is the optional flag: __typename is marked required
            // (false), while the other three may come back null, matching the nullable properties.
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("value", "value", null, true, null),
                ResponseField.forString("type", "type", null, true, null),
                ResponseField.forString("formattedType", "formattedType", null, true, null)
            )
        }
    }

    data class Message
    (
        val __typename: String,
        val type: String?,
        val value: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = WSOAlertMessageMarshaller(this)

        companion object {
            operator fun invoke(reader: ResponseReader): Message = reader.run {
                Message(
                    __typename = readString(FIELDS[0]),
                    type = readString(FIELDS[1]),
                    value = readString(FIELDS[2])
                )
            }

            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("type", "type", null, true, null),
                ResponseField.forString("value", "value", null, true, null)
            )
        }
    }

    companion object {
        /**
         * id is a custom scalar of type CustomType.ID, so it is read with readCustomType; the cast
         * is needed because FIELDS is an array of plain ResponseField, and it holds only while
         * FIELDS[1] stays the forCustomType entry.
         */
        operator fun invoke(reader: ResponseReader): WSOAlert = reader.run {
            WSOAlert(
                __typename = readString(FIELDS[0]),
                id = readCustomType(FIELDS[1] as ResponseField.CustomTypeField),
                expireDateTime = readString(FIELDS[2]),
                event = readObject(FIELDS[3], EventReader),
                message = readObject(FIELDS[4], MessageReader)
            )
        }

        @JvmField
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
            ResponseField.forString("expireDateTime", "expireDateTime", null, true, null),
            ResponseField.forObject("event", "event", null, true, null),
            ResponseField.forObject("message", "message", null, true, null)
        )

        /**
         * Lists the schema type names this fragment may apply to; here only Alert, the type named
         * in the fragment definition.
         */
        val POSSIBLE_TYPES: kotlin.Array<kotlin.String> = arrayOf("Alert")

        val FRAGMENT_DEFINITION: String = "fragment WSOAlert on Alert {\n" +
                "  __typename\n" +
                "  id\n" +
                "  expireDateTime\n" +
                "  event {\n" +
                "    __typename\n" +
                "    value\n" +
                "    type\n" +
                "    formattedType\n" +
                "  }\n" +
                "  message {\n" +
                "    __typename\n" +
                "    type\n" +
                "    value\n" +
                "  }\n" +
                "}"
    }
}
