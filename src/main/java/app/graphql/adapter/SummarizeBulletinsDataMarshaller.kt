/*
 * Writes SummarizeBulletinsQuery data as one object field, FIELDS[0], using the severeBulletins
 * marshaller, or a null marshaller when severeBulletins is null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.SummarizeBulletinsQuery

class SummarizeBulletinsDataMarshaller(val data: SummarizeBulletinsQuery.Data)
    : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeObject(SummarizeBulletinsQuery.Data.FIELDS[0], data.severeBulletins?.marshaller())
    }
}
