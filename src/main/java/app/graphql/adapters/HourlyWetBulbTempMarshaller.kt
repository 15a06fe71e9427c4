/*
 * Serializes an hourly wet-bulb temperature entry by writing its __typename under the first
 * declared response field, then letting its fragments marshaller write the rest into the same
 * writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class HourlyWetBulbTempMarshaller(
    val wetBulbTemp: HourlyForecastRow.WetBulbTemp
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(HourlyForecastRow.WetBulbTemp.responseFields[0], wetBulbTemp.__typename)
        wetBulbTemp.fragments.marshaller().marshal(writer)
    }
}
