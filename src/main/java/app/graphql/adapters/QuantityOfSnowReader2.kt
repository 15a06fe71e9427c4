/*
 * Object reader that parses an hourly row's QuantityOfSnow by handing the reader directly to
 * QuantityOfSnow.invoke.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow

internal object QuantityOfSnowReader2 : ResponseReader.ObjectReader<HourlyForecastRow.QuantityOfSnow> {
    override fun read(reader: ResponseReader): HourlyForecastRow.QuantityOfSnow {
        return HourlyForecastRow.QuantityOfSnow.invoke(reader)
    }
}
