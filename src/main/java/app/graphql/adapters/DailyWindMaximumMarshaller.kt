package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class DailyWindMaximumMarshaller(private val dailyWindMaximum: DailyForecastRow.DailyWindMaximum) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Assumes RESPONSE_FIELDS[0] is __typename. The fragment's fields are then written flat
        // into this writer, not nested.
        writer.writeString(
            DailyForecastRow.DailyWindMaximum.RESPONSE_FIELDS[0],
            dailyWindMaximum.__typename
        )
        dailyWindMaximum.fragments.marshaller().marshal(writer)
    }

}
