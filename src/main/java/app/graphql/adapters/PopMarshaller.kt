/*
 * Writes a partial daily row's pop entry: its __typename first, then its fragment fields, into the
 * same writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow

class PopMarshaller(val pop: PartialDailyForecastRow.Pop) :
    ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        // FIELDS[0] must be the __typename field, because the type name is always the value
        // written here.
        writer.writeString(PartialDailyForecastRow.Pop.FIELDS[0], pop.__typename)
        pop.fragments.marshaller().marshal(writer)
    }
}
