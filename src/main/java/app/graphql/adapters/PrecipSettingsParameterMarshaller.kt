package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.PrecipSettingsParameter

class PrecipSettingsParameterMarshaller(val precipSettingsParameter: PrecipSettingsParameter) :
    ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        // Each value goes to the responseFields entry of the same index; reordering that array
        // means editing these four calls.
        writer.writeString(PrecipSettingsParameter.responseFields[0], precipSettingsParameter.__typename)
        writer.writeString(PrecipSettingsParameter.responseFields[1], precipSettingsParameter.label)
        writer.writeInt(PrecipSettingsParameter.responseFields[2], precipSettingsParameter.selectedValue)
        // Items marshal via AllowedValueListWriter.
        writer.writeList(PrecipSettingsParameter.responseFields[3], precipSettingsParameter.allowedValues,
            AllowedValueListWriter
        )
    }
}
