/*
 * Reads a peak wind gust's fragments by parsing a WxParam from the reader. typeName is ignored, so
 * every type produces the same Fragments.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object PeakWindGustFragmentsReader : ResponseReader.ConditionalTypeReader<Any> {
    override fun read(typeName: String, reader: ResponseReader): Any {
        return HourlyForecastRow.PeakWindGust.Fragments(
            WxParam(reader)
        )
    }
}
