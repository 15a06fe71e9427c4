/*
 * Writes a daily row's high temperature fragment data by delegating entirely to the marshaller of
 * its wxParam fragment.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class HighTempFragmentsMarshaller(val fragments: DailyForecastRow.HighTemp.Fragments) :
    ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        // This class adds no fields of its own.
        fragments.wxParam.marshaller().marshal(writer)
    }
}
