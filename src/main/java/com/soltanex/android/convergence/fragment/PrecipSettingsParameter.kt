/*
 * Models the PrecipSettingsParameter GraphQL fragment as an Apollo data class, with a nested
 * AllowedValue type for each entry of its allowedValues list. Reading goes through the companion
 * invoke operators, which take each field from a ResponseReader using the matching entry of
 * responseFields, so the array order and the constructor argument order have to agree. Writing
 * goes the other way through marshaller(), which hands the instance to an adapter class.
 * FRAGMENT_DEFINITION holds the selection text that these fields mirror.
 */
package com.soltanex.android.convergence.fragment

import app.graphql.adapters.AllowedValueMarshaller
import app.graphql.adapters.PrecipAllowedValueListReader
import app.graphql.adapters.PrecipSettingsParameterMarshaller
import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader

data class PrecipSettingsParameter(
    val __typename: String,
    val label: String?,
    val selectedValue: Int?,
    val allowedValues: List<AllowedValue>?
) : GraphqlFragment {

    override fun marshaller(): ResponseFieldMarshaller = PrecipSettingsParameterMarshaller(this)

    data class AllowedValue(
        val __typename: String,
        val value: Int?,
        val decodedString: String?
    ) {

        fun marshaller(): ResponseFieldMarshaller = AllowedValueMarshaller(this)

        companion object {

            // Only __typename is non-optional (fourth argument false), which matches its non-null
            // Kotlin type; value and decodedString may come back null.
            val responseFields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("value", "value", null, true, null),
                ResponseField.forString("decodedString", "decodedString", null, true, null)
            )

            // Builds one entry by reading the fields in array order, so moving an entry of
            // responseFields means changing the index used here too.
            operator fun invoke(reader: ResponseReader): AllowedValue {
                return AllowedValue(
                    reader.readString(responseFields[0]),
                    reader.readInt(responseFields[1]),
                    reader.readString(responseFields[2])
                )
            }
        }
    }

    companion object {

        val FRAGMENT_DEFINITION: String = "fragment PrecipSettingsParameter on PrecipRulesetParameter {\n" +
            "  __typename\n" +
            "  label\n" +
            "  selectedValue\n" +
            "  allowedValues {\n" +
            "    __typename\n" +
            "    value\n" +
            "    decodedString\n" +
            "  }\n" +
            "}"

        /**
         * invoke below reads these by position: 0 is __typename, 1 label, 2 selectedValue and 3
         * allowedValues.
         */
        val responseFields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("label", "label", null, true, null),
            ResponseField.forInt("selectedValue", "selectedValue", null, true, null),
            ResponseField.forList("allowedValues", "allowedValues", null, true, null)
        )

        /**
         * Holds the single type this fragment applies to, the same as the "on
         * PrecipRulesetParameter" condition in FRAGMENT_DEFINITION.
         */
        val POSSIBLE_TYPES: Array<String> = arrayOf("PrecipRulesetParameter")

        /**
         * allowedValues is read with readList and PrecipAllowedValueListReader rather than a
         * scalar read, because the field is a list of objects.
         */
        operator fun invoke(reader: ResponseReader): PrecipSettingsParameter {
            return PrecipSettingsParameter(
                reader.readString(responseFields[0]),
                reader.readString(responseFields[1]),
                reader.readInt(responseFields[2]),
                reader.readList(responseFields[3], PrecipAllowedValueListReader.INSTANCE)
            )
        }
    }
}
