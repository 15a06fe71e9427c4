package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.SummarizeBulletinsQuery

class BulletinMarshaller2(private val bulletin: SummarizeBulletinsQuery.Bulletin) :
    ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // Index 0 of FIELDS carries __typename, and the fragments then add their fields to
    // this same writer.
    writer.writeString(SummarizeBulletinsQuery.Bulletin.FIELDS[0], bulletin.__typename)
    bulletin.fragments.marshaller().marshal(writer)
  }
}
