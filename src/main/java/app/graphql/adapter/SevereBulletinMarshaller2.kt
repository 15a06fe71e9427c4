/*
 * Serializes a severe bulletin group for GetFullBulletinsQuery: the typename and name as strings,
 * then its bulletins through SevereBulletinListWriter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.GetFullBulletinsQuery

class SevereBulletinMarshaller2(val severeBulletin: GetFullBulletinsQuery.SevereBulletin): ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(GetFullBulletinsQuery.SevereBulletin.FIELDS[0], severeBulletin.__typename)
        writer.writeString(GetFullBulletinsQuery.SevereBulletin.FIELDS[1], severeBulletin.name)
        // Writes follow FIELDS index order 0 to 2, and each index must stay matched to the
        // property written with it.
        writer.writeList(GetFullBulletinsQuery.SevereBulletin.FIELDS[2], severeBulletin.bulletins, SevereBulletinListWriter)
    }
}
