/*
 * Builds the Fragments holder for an hourly snow quantity by parsing the WxParam fragment from the
 * same reader; the typename argument is not used, so the result never depends on it.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object HourlyQuantityOfSnowFragmentsReader : ResponseReader.ConditionalTypeReader<HourlyForecastRow.QuantityOfSnow.Fragments> {
    override fun read(
        typename: String,
        reader: ResponseReader
    ): HourlyForecastRow.QuantityOfSnow.Fragments {
        return HourlyForecastRow.QuantityOfSnow.Fragments(WxParam.invoke(reader))
    }
}
