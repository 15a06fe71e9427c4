/*
 * Adapts QuantityOfSnow to Apollo's ObjectReader, so a nested object field is parsed by passing
 * the reader unchanged to QuantityOfSnow.invoke.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.ResponseReader.ObjectReader
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow.QuantityOfSnow

object QuantityOfSnowReader : ObjectReader<QuantityOfSnow> {
    override fun read(reader: ResponseReader): QuantityOfSnow {
        return QuantityOfSnow.invoke(reader)
    }
}
