/*
 * Holds the GraphQL fragment WxParam, on type WeatherParameter, as a data class. invoke(reader)
 * fills each property by reading the FIELDS entry at the same index, and marshaller() passes
 * serialization to WxParamMarshaller. FIELDS, FRAGMENT_DEFINITION and the constructor must name
 * the same six fields in the same order.
 */
package com.soltanex.android.convergence.fragment

import app.graphql.adapters.WxParamMarshaller
import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader

data class WxParam
(
    val __typename: String,
    val rawValue: Double?,
    val roundedValue: String?,
    val decodedString: String?,
    val unitsLabel: String?,
    val unitsAnnotation: String?
) : GraphqlFragment {

    override fun marshaller(): ResponseFieldMarshaller = WxParamMarshaller(this)

    companion object {
        // Only rawValue is read as a number, through readDouble; the other values, including
        // roundedValue, are read as strings, and a null from any optional field goes straight into
        // its nullable property.
        operator fun invoke(reader: ResponseReader): WxParam = reader.run {
            WxParam(
                __typename = readString(FIELDS[0]),
                rawValue = readDouble(FIELDS[1]),
                roundedValue = readString(FIELDS[2]),
                decodedString = readString(FIELDS[3]),
                unitsLabel = readString(FIELDS[4]),
                unitsAnnotation = readString(FIELDS[5])
            )
        }

        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forDouble("rawValue", "rawValue", null, true, null),
            ResponseField.forString("roundedValue", "roundedValue", null, true, null),
            ResponseField.forString("decodedString", "decodedString", null, true, null),
            ResponseField.forString("unitsLabel", "unitsLabel", null, true, null),
            ResponseField.forString("unitsAnnotation", "unitsAnnotation", null, true, null)
        )

        val FRAGMENT_DEFINITION: String = "fragment WxParam on WeatherParameter {\n" +
                "  __typename\n" +
                "  rawValue\n" +
                "  roundedValue\n" +
                "  decodedString\n" +
                "  unitsLabel\n" +
                "  unitsAnnotation\n" +
                "}"

        // Repeats the WeatherParameter type condition from FRAGMENT_DEFINITION, so renaming the
        // type means changing both.
        val POSSIBLE_TYPES: kotlin.Array<kotlin.String> = arrayOf("WeatherParameter")
    }
}
