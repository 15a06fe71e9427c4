/*
 * Writes a location from the location-list query through an Apollo ResponseWriter. Scalars, nested
 * objects and the forecast list go in the order of Location.FIELDS, and the fragment fields
 * follow.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationListDisplayQuery

class LocationListLocationMarshaller(val location: LocationListDisplayQuery.Location) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        LocationListDisplayQuery.Location.FIELDS.let {
            writer.writeString(it[0], location.__typename)
            writer.writeBoolean(it[1], location.isRecipient)
            // A missing nested object passes a null marshaller in place of one, so that field is
            // written without content.
            writer.writeObject(it[2], location.lightningManager?.marshaller())
            writer.writeObject(it[3], location.precipTimer?.marshaller())
            writer.writeObject(it[4], location.currentConditions?.marshaller())
            writer.writeList(it[5], location.dailyForecast, DailyForecastListWriter3)
            writer.writeObject(it[6], location.activeBulletins?.marshaller())
            // Fragment fields come last and are written by the fragments' own marshaller into the
            // same writer.
            location.fragments.marshaller().marshal(writer)
        }
    }

}
