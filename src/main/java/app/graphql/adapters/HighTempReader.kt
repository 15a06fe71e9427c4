/*
 * Adapts HighTemp to Apollo's ObjectReader, so a nested object field is parsed by passing the
 * reader unchanged to HighTemp.invoke.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.ResponseReader.ObjectReader
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow.HighTemp

object HighTempReader : ObjectReader<HighTemp> {
    override fun read(reader: ResponseReader): HighTemp {
        return HighTemp.invoke(reader)
    }
}
