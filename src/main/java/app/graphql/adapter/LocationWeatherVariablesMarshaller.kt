/*
 * Writes the LocationWeather variables only when defined: id goes through the custom ID adapter,
 * while deviceId is a plain string.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.LocationWeatherQuery
import com.soltanex.android.convergence.type.CustomType

class LocationWeatherVariablesMarshaller(val value: LocationWeatherQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        if (value.id.defined) {
            writer.writeCustom("id", CustomType.ID, value.id.value)
        }
        if (value.deviceId.defined) {
            writer.writeString("deviceId", value.deviceId.value)
        }
    }
}
