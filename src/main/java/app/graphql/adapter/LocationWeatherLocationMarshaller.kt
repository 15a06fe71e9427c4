/*
 * Writes a weather location as seven fields in FIELDS order, indices 0 to 6. These are typename,
 * name and timezone as strings, then current conditions as an object, then the hourly and daily
 * forecasts as lists through their list writers, and finally alert settings as an object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationWeatherQuery

class LocationWeatherLocationMarshaller(val location: LocationWeatherQuery.Location) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(LocationWeatherQuery.Location.FIELDS[0], location.__typename)
        writer.writeString(LocationWeatherQuery.Location.FIELDS[1], location.name)
        writer.writeString(LocationWeatherQuery.Location.FIELDS[2], location.timezone)
        // When currentConditions is null it is written as null. alertSettings at index 6 is
        // marshalled without a null check.
        writer.writeObject(
            LocationWeatherQuery.Location.FIELDS[3],
            location.currentConditions?.marshaller()
        )
        writer.writeList(
            LocationWeatherQuery.Location.FIELDS[4],
            location.hourlyForecast,
            HourlyForecastListWriter3
        )
        writer.writeList(LocationWeatherQuery.Location.FIELDS[5], location.dailyForecast, DailyForecastListWriter2)
        writer.writeObject(
            LocationWeatherQuery.Location.FIELDS[6],
            location.alertSettings.marshaller()
        )
    }
}
