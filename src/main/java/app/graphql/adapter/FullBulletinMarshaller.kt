package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.GetFullBulletinsQuery

internal class FullBulletinMarshaller(
  public val bulletin: GetFullBulletinsQuery.Bulletin
) : ResponseFieldMarshaller {
  /**
   * Index 0 of FIELDS pairs with __typename; the fragment fields follow in this same
   * writer.
   */
  public override fun marshal(writer: ResponseWriter) {
    writer.writeString(GetFullBulletinsQuery.Bulletin.FIELDS[0], bulletin.__typename)
    bulletin.fragments.marshaller().marshal(writer)
  }
}
