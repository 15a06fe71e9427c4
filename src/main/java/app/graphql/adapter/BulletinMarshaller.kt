/*
 * Writes an InterrogateBulletinsQuery.Bulletin by putting the typename at FIELDS index 0 first,
 * then handing the same writer to the bulletin's fragments marshaller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.InterrogateBulletinsQuery

class BulletinMarshaller(private val bulletin: InterrogateBulletinsQuery.Bulletin) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(InterrogateBulletinsQuery.Bulletin.FIELDS[0], bulletin.__typename)
        // Fragment fields are written into this same object, not as a nested object.
        bulletin.fragments.marshaller().marshal(writer)
    }
}
