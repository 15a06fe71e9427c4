/*
 * Writes an UpdatedAlertSetting as Apollo input: the id and enabled flag are always sent, while
 * leadTime and options are sent only when marked defined.
 */
package app.alerts.input

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.type.UpdatedAlertSetting

class UpdatedAlertSettingInputMarshaller(val alertSetting: UpdatedAlertSetting) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("criteriaDefinitionId", alertSetting.criteriaDefinitionId)
        writer.writeBoolean("enabled", alertSetting.enabled)
        if (alertSetting.leadTime.defined) {
            writer.writeInt("leadTime", alertSetting.leadTime.value)
        }
        // When options is defined but null, it reaches writeList as null instead of being skipped.
        if (alertSetting.options.defined) {
            writer.writeList("options", alertSetting.options.value
                        ?.let { OptionListWriter(it) })
        }
    }
}
