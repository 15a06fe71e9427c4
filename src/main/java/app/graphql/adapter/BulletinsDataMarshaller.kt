/*
 * Writes the root data of the full bulletins query, which has a single severeBulletins object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.GetFullBulletinsQuery

class BulletinsDataMarshaller(val data: GetFullBulletinsQuery.Data) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // When severeBulletins is null, the writer gets a null marshaller for this field instead
        // of skipping it.
        writer.writeObject(
            GetFullBulletinsQuery.Data.FIELDS[0],
            data.severeBulletins?.marshaller()
        )
    }
}
