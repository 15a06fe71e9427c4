/*
 * Writes the update preferences mutation's variables. Display units and time format go out as raw
 * string values only when they are defined, and userId is always written as a custom ID.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.UpdatePrefsMutation
import com.soltanex.android.convergence.type.CustomType

class UpdatePrefsInputMarshaller(val mutation: UpdatePrefsMutation) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        if (mutation.displayUnits.defined) {
            // A defined input holding null writes a null string, whereas an undefined input is
            // skipped altogether.
            writer.writeString("displayUnits", mutation.displayUnits.value?.rawValue)
        }
        if (mutation.timeFormat.defined) {
            writer.writeString("timeFormat", mutation.timeFormat.value?.rawValue)
        }
        writer.writeCustom("userId", CustomType.ID, mutation.userId)
    }
}
