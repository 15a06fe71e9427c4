/*
 * Writes the root Data of an InterrogateBulletinsQuery. Its single field, severeBulletins, goes at
 * FIELDS index 0, and a null severeBulletins passes a null marshaller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.InterrogateBulletinsQuery

class InterrogateBulletinsDataMarshaller(private val data: InterrogateBulletinsQuery.Data) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeObject(InterrogateBulletinsQuery.Data.FIELDS[0], data.severeBulletins?.marshaller())
    }
}
