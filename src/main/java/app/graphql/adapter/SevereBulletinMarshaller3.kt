/*
 * Writes an InterrogateBulletinsQuery.SevereBulletin as six fields in FIELDS order: strings, a
 * nested bulletin list and a coverage flag.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.InterrogateBulletinsQuery

internal class SevereBulletinMarshaller3(private val severeBulletin: InterrogateBulletinsQuery.SevereBulletin) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    val `$fields` = InterrogateBulletinsQuery.SevereBulletin.FIELDS
    writer.writeString(`$fields`[0], severeBulletin.__typename)
    writer.writeString(`$fields`[1], severeBulletin.name)
    // The list is written through BulletinListWriter, which marshals each bulletin with its own
    // marshaller and skips nothing when elements are null.
    writer.writeList(`$fields`[2], severeBulletin.bulletins, BulletinListWriter)
    writer.writeString(`$fields`[3], severeBulletin.headerColor)
    writer.writeBoolean(`$fields`[4], severeBulletin.isInCoverageArea)
    writer.writeString(`$fields`[5], severeBulletin.providerId)
  }
}
