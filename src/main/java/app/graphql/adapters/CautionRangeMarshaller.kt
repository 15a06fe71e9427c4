/*
 * Writes a lightning caution range: first its __typename, then whatever its fragments emit.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.LightningSettings

class CautionRangeMarshaller(private val cautionRange: LightningSettings.CautionRange) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(LightningSettings.CautionRange.fields[0], cautionRange.__typename)

        // The fragments write into the same writer, so their fields sit beside __typename, not
        // inside a nested object.
        cautionRange.fragments.marshaller().marshal(writer)
    }
}
