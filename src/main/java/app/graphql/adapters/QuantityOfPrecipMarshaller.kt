/*
 * Writes a QuantityOfPrecip object in two steps: first its __typename against the first entry of
 * RESPONSE_FIELDS, then its fragment fields through the fragments marshaller.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.ConditionsResult.QuantityOfPrecip

class QuantityOfPrecipMarshaller(private val value: QuantityOfPrecip) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Index 0 must be the __typename field, so the writer pairs this string with the right
        // field.
        writer.writeString(QuantityOfPrecip.RESPONSE_FIELDS[0], value.__typename)
        value.fragments.marshaller().marshal(writer)
    }
}
