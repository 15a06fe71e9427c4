package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.LightningSettings

class TimePeriodMarshaller(val timePeriod: LightningSettings.TimePeriod) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Uses TimePeriod.fields rather than RESPONSE_FIELDS, and slot 0 must stay the __typename
        // field.
        writer.writeString(LightningSettings.TimePeriod.fields[0], timePeriod.__typename)
        timePeriod.fragments.marshaller().marshal(writer)
    }

}
