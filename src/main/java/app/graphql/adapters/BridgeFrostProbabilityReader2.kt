/*
 * Conditional type reader that builds the bridge frost probability's Fragments by parsing a
 * WxParam fragment from the reader; typeName is never consulted, so all types parse alike.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

internal object BridgeFrostProbabilityReader2 :
    ResponseReader.ConditionalTypeReader<HourlyForecastRow.BridgeFrostProbability.Fragments> {
    override fun read(typeName: String, reader: ResponseReader): HourlyForecastRow.BridgeFrostProbability.Fragments {
        val wxParam = WxParam.invoke(reader)
        return HourlyForecastRow.BridgeFrostProbability.Fragments(wxParam)
    }
}
