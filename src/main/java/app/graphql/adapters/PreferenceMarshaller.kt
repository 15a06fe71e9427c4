package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.Preference

class PreferenceMarshaller(
    private val preference: Preference
) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        // Indices follow the order of Preference.FIELDS. Only index 3, selected, is a
        // Boolean; the others are written as String.
        writer.writeString(Preference.FIELDS[0], preference.__typename)
        writer.writeString(Preference.FIELDS[1], preference.value)
        writer.writeString(Preference.FIELDS[2], preference.displayValue)
        writer.writeBoolean(Preference.FIELDS[3], preference.selected)
    }
}
