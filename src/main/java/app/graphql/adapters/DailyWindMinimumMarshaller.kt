/*
 * Serializes a daily minimum wind entry by writing its __typename under the first declared
 * response field, then letting its fragments marshaller write the rest into the same writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class DailyWindMinimumMarshaller(
    val dailyWindMinimum: DailyForecastRow.DailyWindMinimum
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(DailyForecastRow.DailyWindMinimum.RESPONSE_FIELDS[0], dailyWindMinimum.__typename)
        dailyWindMinimum.fragments.marshaller().marshal(writer)
    }
}
