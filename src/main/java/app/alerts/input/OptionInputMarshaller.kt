/*
 * Writes one UpdatedAlertSettingOption into an Apollo input object, emitting only its value as the
 * string field "value".
 */
package app.alerts.input

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.type.UpdatedAlertSettingOption

class OptionInputMarshaller(val option: UpdatedAlertSettingOption) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("value", option.value)
    }
}
