/*
 * Object reader that parses a daily row's QuantityOfIce by passing the reader straight to
 * QuantityOfIce.invoke.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow

internal object QuantityOfIceReader2 : ResponseReader.ObjectReader<DailyForecastRow.QuantityOfIce> {
    override fun read(reader: ResponseReader): DailyForecastRow.QuantityOfIce {
        return DailyForecastRow.QuantityOfIce.invoke(reader)
    }
}
