/*
 * Writes the hourly Visibility fragment content by delegating to the WxParam marshaller on the
 * same writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class VisibilityFragmentsMarshaller(val fragments: HourlyForecastRow.Visibility.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
                fragments.wxParam.marshaller().marshal(writer)
    }

}
