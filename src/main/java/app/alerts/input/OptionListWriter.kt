/*
 * Writes each option, in list order, as one object element of an Apollo list field, using that
 * option's own marshaller.
 */
package app.alerts.input

import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.type.UpdatedAlertSettingOption

class OptionListWriter(val options: List<UpdatedAlertSettingOption>): InputFieldWriter.ListWriter {
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
        options.forEach { option -> listItemWriter.writeObject(option.marshaller()) }
    }
}
