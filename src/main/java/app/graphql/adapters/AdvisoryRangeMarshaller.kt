package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.LightningSettings

class AdvisoryRangeMarshaller(val advisoryRange: LightningSettings.AdvisoryRange) :
    ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        // Slot 0 of fields takes __typename, ahead of the fragment fields written to this writer.
        writer.writeString(LightningSettings.AdvisoryRange.fields[0], advisoryRange.__typename)
        advisoryRange.fragments.marshaller().marshal(writer)
    }
}
