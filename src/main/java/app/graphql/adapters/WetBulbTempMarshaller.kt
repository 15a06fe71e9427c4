/*
 * Writes a ConditionsResult WetBulbTemp object. Its __typename goes first from slot 0 of
 * RESPONSE_FIELDS, and then the fragments marshaller writes the remaining value fields.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.ConditionsResult

class WetBulbTempMarshaller(val wetBulbTemp: ConditionsResult.WetBulbTemp) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(ConditionsResult.WetBulbTemp.RESPONSE_FIELDS[0], wetBulbTemp.__typename)
        wetBulbTemp.fragments.marshaller().marshal(writer)
    }

}
