/*
 * Writes a FeelsLikeLowTemp.Fragments value by passing the writer directly to the marshaller of
 * its wxParam fragment, without adding any fields of its own.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow.FeelsLikeLowTemp

class FeelsLikeLowTempFragmentsMarshaller(private val value: FeelsLikeLowTemp.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        value.wxParam.marshaller().marshal(writer)
    }
}
