/*
 * Writes an average relative humidity entry of a daily forecast row: first its __typename, then
 * its fragment fields, all into the same writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class AvgRelativeHumidityMarshaller(val avgRelativeHumidity: DailyForecastRow.AvgRelativeHumidity) :
    ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        // RESPONSE_FIELDS[0] must be the __typename field, because the type name is always the
        // value written here and it precedes the fragment fields.
        writer.writeString(DailyForecastRow.AvgRelativeHumidity.RESPONSE_FIELDS[0], avgRelativeHumidity.__typename)
        avgRelativeHumidity.fragments.marshaller().marshal(writer)
    }
}
