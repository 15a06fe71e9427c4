/*
 * Reads a daily high wet-bulb fragments object by parsing one WxParam from the reader; the
 * conditionalType argument plays no part in the result.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object HighWetBulbFragmentsReader : ResponseReader.ConditionalTypeReader<Any?> {
    override fun read(conditionalType: String, reader: ResponseReader) =
        DailyForecastRow.HighWetBulb.Fragments(WxParam.invoke(reader))
}
