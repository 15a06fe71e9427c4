/*
 * Serializes a partial daily low temperature entry by writing its __typename under FIELDS index 0,
 * then letting its fragments marshaller write the remaining fields into the same writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow

class PartialLowTempMarshaller(
    val lowTemp: PartialDailyForecastRow.LowTemp
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(PartialDailyForecastRow.LowTemp.FIELDS[0], lowTemp.__typename)
        lowTemp.fragments.marshaller().marshal(writer)
    }
}
