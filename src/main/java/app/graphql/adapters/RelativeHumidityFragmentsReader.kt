/*
 * Builds the hourly RelativeHumidity.Fragments from a ResponseReader by parsing the wxParam
 * fragment with WxParam.invoke. It is the reading side of RelativeHumidityFragmentsMarshaller.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.ResponseReader.ConditionalTypeReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow.RelativeHumidity
import com.soltanex.android.convergence.fragment.WxParam

object RelativeHumidityFragmentsReader : ConditionalTypeReader<RelativeHumidity.Fragments> {
    /**
     * The result does not depend on conditionalType: every call wraps whatever WxParam.invoke
     * reads from the same reader.
     */
    override fun read(conditionalType: String, reader: ResponseReader): RelativeHumidity.Fragments {
        return RelativeHumidity.Fragments(
          wxParam = WxParam.invoke(reader)
        )
    }
}
