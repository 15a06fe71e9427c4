/*
 * Writes the current user's settings back out field by field, using indexes 0 through 18 of the
 * fields array. Scalars come first, then nested objects and lists. Objects are handed to each
 * value's own marshaller, and lists to a matching ListWriter object. The index beside each value
 * must match the field definition order in fields.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

class CurrentUserMarshaller(val value: UserSettingsQuery.CurrentUser) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(com.soltanex.android.convergence.UserSettingsQuery.CurrentUser.fields[0], value.__typename)
        // writeCustom needs a CustomTypeField, so fields[1] is cast; if that entry is not a
        // custom-type field, the cast throws ClassCastException.
        writer.writeCustom(com.soltanex.android.convergence.UserSettingsQuery.CurrentUser.fields[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField, value.id)
        writer.writeString(com.soltanex.android.convergence.UserSettingsQuery.CurrentUser.fields[2], value.username)
        writer.writeString(com.soltanex.android.convergence.UserSettingsQuery.CurrentUser.fields[3], value.firstName)
        writer.writeString(com.soltanex.android.convergence.UserSettingsQuery.CurrentUser.fields[4], value.middleInitial)
        writer.writeString(com.soltanex.android.convergence.UserSettingsQuery.CurrentUser.fields[5], value.lastName)
        writer.writeString(com.soltanex.android.convergence.UserSettingsQuery.CurrentUser.fields[6], value.suffixName)
        writer.writeString(com.soltanex.android.convergence.UserSettingsQuery.CurrentUser.fields[7], value.email)
        // locationLimit and sessionLimit are the only values written as Int; every other scalar
        // here goes out as a string.
        writer.writeInt(com.soltanex.android.convergence.UserSettingsQuery.CurrentUser.fields[8], value.locationLimit)
        writer.writeInt(com.soltanex.android.convergence.UserSettingsQuery.CurrentUser.fields[9], value.sessionLimit)
        writer.writeString(com.soltanex.android.convergence.UserSettingsQuery.CurrentUser.fields[10], value.editionSymbolicName)
        // The safe call passes null instead of a marshaller when userPreferences is null, so the
        // writer still gets called for this field.
        writer.writeObject(com.soltanex.android.convergence.UserSettingsQuery.CurrentUser.fields[11], value.userPreferences?.marshaller())
        // Each of the four config lists is paired with its own ListWriter;
        // HourlyForecastListWriter, for example, writes each item through that item's marshaller.
        writer.writeList(com.soltanex.android.convergence.UserSettingsQuery.CurrentUser.fields[12], value.currentConditionsConfig,
                CurrentConditionsListWriter
        )
        writer.writeList(com.soltanex.android.convergence.UserSettingsQuery.CurrentUser.fields[13], value.hourlyForecastConfig,
                HourlyForecastListWriter
        )
        writer.writeList(com.soltanex.android.convergence.UserSettingsQuery.CurrentUser.fields[14], value.dailyForecastConfig,
                DailyForecastConfigListWriter
        )
        writer.writeList(com.soltanex.android.convergence.UserSettingsQuery.CurrentUser.fields[15], value.sparklineConfig,
                SparklineConfigListWriter
        )
        // mapConfig, precipRuleset and lightningRuleset follow the same pattern: the object's
        // marshaller, or null when the value is null.
        writer.writeObject(com.soltanex.android.convergence.UserSettingsQuery.CurrentUser.fields[16], value.mapConfig?.marshaller())
        writer.writeObject(com.soltanex.android.convergence.UserSettingsQuery.CurrentUser.fields[17], value.precipRuleset?.marshaller())
        writer.writeObject(com.soltanex.android.convergence.UserSettingsQuery.CurrentUser.fields[18], value.lightningRuleset?.marshaller())
    }
}
