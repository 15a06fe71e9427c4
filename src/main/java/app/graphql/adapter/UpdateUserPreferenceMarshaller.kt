package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UpdatePrefsMutation

class UpdateUserPreferenceMarshaller(
    private val userPreference: UpdatePrefsMutation.UpdateUserPreference
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // Indices 0 to 2 follow the order of fieldDefs: typename, timeFormat, displayUnits. Each list is
    // handed to its own item writer.
    writer.writeString(UpdatePrefsMutation.UpdateUserPreference.fieldDefs[0], userPreference.__typename)
    writer.writeList(
        UpdatePrefsMutation.UpdateUserPreference.fieldDefs[1],
        userPreference.timeFormat,
        TimeFormatListWriter3)
    writer.writeList(
        UpdatePrefsMutation.UpdateUserPreference.fieldDefs[2],
        userPreference.displayUnits,
        UpdatePrefsDisplayUnitListWriter)
  }
}
