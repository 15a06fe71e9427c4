/*
 * Maps a GraphQL parameter object that carries an integer value and its units label to and from a
 * small data class. invoke reads the three fields through responseFields in index order, and
 * marshaller writes them back in that same order, so both directions share the array. The fragment
 * text and POSSIBLE_TYPES tie it to the LightningRulesetParameter type.
 */
package com.soltanex.android.convergence.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader

data class LightingSettingsParameter(
    public val __typename: String,
    public val value: Int?,
    public val unitsLabel: String?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(responseFields[0], this@LightingSettingsParameter.__typename)
        writer.writeInt(responseFields[1], this@LightingSettingsParameter.value)
        writer.writeString(responseFields[2], this@LightingSettingsParameter.unitsLabel)
    }

    companion object {
        /**
         * Only __typename is required, while value and unitsLabel are flagged optional to match
         * their nullable properties.
         */
        val responseFields: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("value", "value", null, true, null),
            ResponseField.forString("unitsLabel", "unitsLabel", null, true, null)
        )

        public val FRAGMENT_DEFINITION: String = """
            fragment LightingSettingsParameter on LightningRulesetParameter {
              __typename
              value
              unitsLabel
            }
        """.trimIndent()

        public val POSSIBLE_TYPES: Array<String> = arrayOf("LightningRulesetParameter")

        /**
         * Index 1 feeds value and index 2 feeds unitsLabel. Changing the array order needs the
         * same change here and in marshaller.
         */
        operator fun invoke(reader: ResponseReader): LightingSettingsParameter {
            val __typename = reader.readString(responseFields[0])
            val value = reader.readInt(responseFields[1])
            val unitsLabel = reader.readString(responseFields[2])
            return LightingSettingsParameter(
                __typename = __typename,
                value = value,
                unitsLabel = unitsLabel
            )
        }
    }
}
