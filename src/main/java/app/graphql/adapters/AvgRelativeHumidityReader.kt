/*
 * Adapts AvgRelativeHumidity to Apollo's ObjectReader, so a nested object field is parsed by
 * passing the reader unchanged to AvgRelativeHumidity.invoke.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.ResponseReader.ObjectReader
import com.soltanex.android.convergence.fragment.DailyForecastRow.AvgRelativeHumidity

object AvgRelativeHumidityReader : ObjectReader<AvgRelativeHumidity> {
    override fun read(reader: ResponseReader): AvgRelativeHumidity {
        return AvgRelativeHumidity.invoke(reader)
    }
}
