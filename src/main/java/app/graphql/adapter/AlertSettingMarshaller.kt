/*
 * Writes a LocationWeatherQuery.AlertSetting into a ResponseWriter. The typename goes at FIELDS
 * index 0, then the isRecipient flag goes at index 1 as a boolean.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationWeatherQuery

class AlertSettingMarshaller(private val alertSetting: LocationWeatherQuery.AlertSetting) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(LocationWeatherQuery.AlertSetting.FIELDS[0], alertSetting.__typename)
        writer.writeBoolean(LocationWeatherQuery.AlertSetting.FIELDS[1], alertSetting.isRecipient)
    }
}
