/*
 * Writes a daily forecast: its __typename goes into response field 0 first, then the fragment
 * marshaller writes the remaining fields into the same writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.DailyForecastQuery

class DailyForecastMarshaller2(val dailyForecast: DailyForecastQuery.DailyForecast) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(DailyForecastQuery.DailyForecast.RESPONSE_FIELDS[0], dailyForecast.__typename)

        dailyForecast.fragments.marshaller().marshal(writer)
    }

}
