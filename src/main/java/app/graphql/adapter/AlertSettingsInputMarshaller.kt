/*
 * Writes the alert-settings query's variables to Apollo's input writer, and emits only the ones
 * the caller defined.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.AlertSettingsQuery
import com.soltanex.android.convergence.type.CustomType

class AlertSettingsInputMarshaller(val query: AlertSettingsQuery) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        // An undefined input is left out entirely. A defined one is written with whatever value it
        // holds, null included.
        if (this.query.id.defined) {
            writer.writeCustom("id", CustomType.ID, this.query.id.value)
        }
        if (this.query.deviceId.defined) {
            writer.writeString("deviceId", this.query.deviceId.value)
        }
    }

}
