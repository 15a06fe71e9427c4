package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.ConditionsResult

class AltimeterMarshaller(private val altimeter: ConditionsResult.Altimeter) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // RESPONSE_FIELDS[0] must be the __typename field. The WxParam fragment fields follow in
        // the same writer.
        writer.writeString(
            ConditionsResult.Altimeter.RESPONSE_FIELDS[0],
            altimeter.__typename
        )
        altimeter.fragments.marshaller().marshal(writer)
    }

}
