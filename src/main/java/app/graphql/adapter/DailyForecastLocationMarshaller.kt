/*
 * Writes the daily-forecast query's location back through an Apollo ResponseWriter. It writes the
 * type name first, then the daily forecast list, whose elements go through
 * DailyForecastListWriter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.DailyForecastQuery

class DailyForecastLocationMarshaller(val location: DailyForecastQuery.Location) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        DailyForecastQuery.Location.RESPONSE_FIELDS.let {
            writer.writeString(it[0], location.__typename)
            writer.writeList(it[1], location.dailyForecast, DailyForecastListWriter)
        }
    }

}
