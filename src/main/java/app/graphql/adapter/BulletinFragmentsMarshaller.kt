/*
 * Runs the full-bulletin fragment's marshaller on the same writer, so the fragment's fields are
 * written at this level rather than nested under a new object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationListDisplayQuery

class BulletinFragmentsMarshaller(val fragments: LocationListDisplayQuery.Bulletin.Fragments) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        fragments.fullBulletin.marshaller().marshal(writer)
    }
}
