package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.LightingSettingsParameter

class LightingSettingsParameterMarshaller(private val value: LightingSettingsParameter) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Indexes 0, 1 and 2 must match responseFields, so each writer call pairs a field with
        // its declared type.
        writer.writeString(LightingSettingsParameter.responseFields[0], value.__typename)
        // value is written as an Int.
        writer.writeInt(LightingSettingsParameter.responseFields[1], value.value)
        writer.writeString(LightingSettingsParameter.responseFields[2], value.unitsLabel)
    }
}
