/*
 * Writes InterrogateBulletins bulletin fragments by delegating to the fullBulletin fragment's
 * marshaller with the same writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.InterrogateBulletinsQuery

class InterrogateBulletinFragmentsMarshaller(val value: InterrogateBulletinsQuery.Bulletin.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        value.fullBulletin.marshaller()
            .marshal(writer)
    }
}
