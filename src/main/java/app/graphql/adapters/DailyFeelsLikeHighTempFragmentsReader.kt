/*
 * Builds the Fragments holder for a daily feels-like high temperature by parsing the WxParam
 * fragment from the reader; the typename argument is ignored, so no type-based branching happens
 * here.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object DailyFeelsLikeHighTempFragmentsReader : ResponseReader.ConditionalTypeReader<DailyForecastRow.FeelsLikeHighTemp.Fragments> {
    override fun read(
        typename: String,
        reader: ResponseReader
    ): DailyForecastRow.FeelsLikeHighTemp.Fragments {
        return DailyForecastRow.FeelsLikeHighTemp.Fragments(WxParam.invoke(reader))
    }
}
