/*
 * Writes an hourly Pop object in two steps. First its __typename goes into slot 0 of
 * Pop.responseFields, and then its fragments marshaller writes the value fields into the same
 * writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class PopMarshaller3(val pop: HourlyForecastRow.Pop) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(HourlyForecastRow.Pop.responseFields[0], pop.__typename)
        pop.fragments.marshaller().marshal(writer)
    }

}
