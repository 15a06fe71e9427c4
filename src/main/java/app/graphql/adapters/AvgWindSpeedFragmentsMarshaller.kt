/*
 * Writes an average wind speed's fragment data by delegating entirely to the marshaller of its
 * wxParam fragment.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class AvgWindSpeedFragmentsMarshaller(val fragments: DailyForecastRow.AvgWindSpeed.Fragments) :
    ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        // This class contributes no fields itself; the wxParam marshaller writes them all.
        fragments.wxParam.marshaller().marshal(writer)
    }
}
