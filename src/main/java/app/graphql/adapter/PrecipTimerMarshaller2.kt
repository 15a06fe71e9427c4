package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationAlertsQuery

class PrecipTimerMarshaller2(val precipTimer: LocationAlertsQuery.PrecipTimer) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        // FIELDS[0] is the __typename field. The fragment marshaller then writes its own
        // fields into this same writer.
        writer.writeString(LocationAlertsQuery.PrecipTimer.FIELDS[0], precipTimer.__typename)

        precipTimer.fragments.marshaller().marshal(writer)
    }

}
