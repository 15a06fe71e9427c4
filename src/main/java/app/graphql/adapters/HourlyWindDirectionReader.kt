/*
 * Adapts the hourly WindDirection type to Apollo's ObjectReader, so the field is parsed by passing
 * the reader unchanged to WindDirection.invoke.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.ResponseReader.ObjectReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow.WindDirection

object HourlyWindDirectionReader : ObjectReader<WindDirection> {
    override fun read(reader: ResponseReader): WindDirection {
        return WindDirection.invoke(reader)
    }
}
