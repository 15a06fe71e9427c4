/*
 * Writes a lightning warning range by putting __typename into the first entry of fields. The
 * fragment marshaller then adds its fields to the same writer, so they sit beside __typename.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.LightningSettings

class LightningWarningRangeMarshaller(private val warningRange: LightningSettings.WarningRange) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(
            LightningSettings.WarningRange.fields[0],
            warningRange.__typename
        )
        warningRange.fragments.marshaller().marshal(writer)
    }

}
