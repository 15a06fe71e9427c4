/*
 * Writes the hourly forecast range query result as a single object in response field 0. The
 * location's marshaller fills it, or null is passed when there is no location.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.HourlyForecastRangeQuery

class HourlyForecastRangeDataMarshaller(val data: HourlyForecastRangeQuery.Data) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeObject(HourlyForecastRangeQuery.Data.FIELDS[0], data.location?.marshaller())
    }

}
