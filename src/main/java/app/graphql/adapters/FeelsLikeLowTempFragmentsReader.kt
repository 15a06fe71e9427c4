/*
 * Builds FeelsLikeLowTemp.Fragments from a ResponseReader by parsing the wxParam fragment with
 * WxParam.invoke. It is the reading side of FeelsLikeLowTempFragmentsMarshaller.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.ResponseReader.ConditionalTypeReader
import com.soltanex.android.convergence.fragment.DailyForecastRow.FeelsLikeLowTemp
import com.soltanex.android.convergence.fragment.WxParam

object FeelsLikeLowTempFragmentsReader : ConditionalTypeReader<FeelsLikeLowTemp.Fragments> {
    /**
     * The result does not depend on conditionalType: every call wraps whatever WxParam.invoke
     * reads from the same reader.
     */
    override fun read(conditionalType: String, reader: ResponseReader): FeelsLikeLowTemp.Fragments {
        return FeelsLikeLowTemp.Fragments(
          wxParam = WxParam.invoke(reader)
        )
    }
}
