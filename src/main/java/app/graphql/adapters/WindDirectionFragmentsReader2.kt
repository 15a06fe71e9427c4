/*
 * Builds the daily WindDirection.Fragments from a ResponseReader by parsing the wxParam fragment
 * with WxParam.invoke. It is the reading side of WindDirectionFragmentsMarshaller2.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.ResponseReader.ConditionalTypeReader
import com.soltanex.android.convergence.fragment.DailyForecastRow.WindDirection
import com.soltanex.android.convergence.fragment.WxParam

object WindDirectionFragmentsReader2 : ConditionalTypeReader<WindDirection.Fragments> {
    /**
     * The result does not depend on conditionalType: every call wraps whatever WxParam.invoke
     * reads.
     */
    override fun read(conditionalType: String, reader: ResponseReader): WindDirection.Fragments {
        return WindDirection.Fragments(
          wxParam = WxParam.invoke(reader)
        )
    }
}
