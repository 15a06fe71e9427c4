/*
 * Writes a GetFullBulletinsQuery Bulletin's fragments by running the fullBulletin fragment's
 * marshaller against the same writer, so that fragment alone decides what is written.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.GetFullBulletinsQuery

class FullBulletinFragmentsMarshaller(val fragments: GetFullBulletinsQuery.Bulletin.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        fragments.fullBulletin.marshaller().marshal(writer)
    }
}
