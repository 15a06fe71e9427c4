/*
 * Writes a severe-bulletin group from the bulletin-summary query through an Apollo ResponseWriter,
 * in this order: type name, name, then its bulletin list.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.SummarizeBulletinsQuery

class SevereBulletinMarshaller(val bulletin: SummarizeBulletinsQuery.SevereBulletin) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        SummarizeBulletinsQuery.SevereBulletin.FIELDS.let {
            writer.writeString(it[0], bulletin.__typename)
            writer.writeString(it[1], bulletin.name)
            // The list's elements are written by SevereBulletinListWriter2, not by this class.
            writer.writeList(it[2], bulletin.bulletins, SevereBulletinListWriter2)
        }
    }

}
