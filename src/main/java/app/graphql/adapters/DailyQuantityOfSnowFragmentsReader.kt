/*
 * Builds the Fragments holder for a daily snow quantity by parsing the WxParam fragment from the
 * same reader; the typename argument is not used, so the result never depends on it.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object DailyQuantityOfSnowFragmentsReader : ResponseReader.ConditionalTypeReader<DailyForecastRow.QuantityOfSnow.Fragments> {
    override fun read(
        typename: String,
        reader: ResponseReader
    ): DailyForecastRow.QuantityOfSnow.Fragments {
        return DailyForecastRow.QuantityOfSnow.Fragments(WxParam.invoke(reader))
    }
}
