/*
 * Writes a daily high temperature by putting __typename into the first entry of FIELDS. The
 * fragment marshaller then adds its fields flat into the same writer, after it.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow

class DailyHighTempMarshaller(private val highTemp: PartialDailyForecastRow.HighTemp) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(PartialDailyForecastRow.HighTemp.FIELDS[0], highTemp.__typename)
        highTemp.fragments.marshaller().marshal(writer)
    }

}
