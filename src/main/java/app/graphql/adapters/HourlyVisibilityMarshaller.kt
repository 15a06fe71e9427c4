/*
 * Writes an hourly visibility by putting __typename into the first entry of responseFields. The
 * fragment marshaller then appends its fields to the same writer, beside __typename rather than
 * nested.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class HourlyVisibilityMarshaller(private val visibility: HourlyForecastRow.Visibility) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(
            HourlyForecastRow.Visibility.responseFields.get(0),
            visibility.__typename
        )
        visibility.fragments.marshaller().marshal(writer)
    }

}
