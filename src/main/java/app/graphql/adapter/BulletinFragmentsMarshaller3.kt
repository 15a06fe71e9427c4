/*
 * Serializes bulletin fragments by handing the writer to the bulletin summary fragment's
 * marshaller, which writes its fields straight into the enclosing object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.SummarizeBulletinsQuery

class BulletinFragmentsMarshaller3(val fragments: SummarizeBulletinsQuery.Bulletin.Fragments) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        fragments.bulletinSummary.marshaller().marshal(writer)
    }

}
