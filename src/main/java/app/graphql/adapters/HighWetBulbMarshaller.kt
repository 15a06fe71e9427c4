/*
 * Writes a daily high wet-bulb value: its __typename at RESPONSE_FIELDS index 0, then its
 * fragments' fields into the same writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class HighWetBulbMarshaller(private val highWetBulb: DailyForecastRow.HighWetBulb) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(DailyForecastRow.HighWetBulb.RESPONSE_FIELDS[0], highWetBulb.__typename)
        highWetBulb.fragments.marshaller().marshal(writer)
    }
}
