/*
 * Builds AvgDewPoint.Fragments from a ResponseReader by parsing the wxParam fragment with
 * WxParam.invoke. It is the reading side of AvgDewPointFragmentsMarshaller.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.ResponseReader.ConditionalTypeReader
import com.soltanex.android.convergence.fragment.DailyForecastRow.AvgDewPoint
import com.soltanex.android.convergence.fragment.WxParam

object AvgDewPointFragmentsReader : ConditionalTypeReader<AvgDewPoint.Fragments> {
    /**
     * The result does not depend on conditionalType: every call wraps whatever WxParam.invoke
     * reads.
     */
    override fun read(conditionalType: String, reader: ResponseReader): AvgDewPoint.Fragments {
        return AvgDewPoint.Fragments(
          wxParam = WxParam.invoke(reader)
        )
    }
}
