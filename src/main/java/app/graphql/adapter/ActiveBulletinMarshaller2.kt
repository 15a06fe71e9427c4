/*
 * Writes one active bulletin from the location list display query back through an Apollo
 * ResponseWriter, one field at a time. Each scalar goes straight to the writer. The bulletins list
 * is handed to ActiveBulletinListWriter2 as a ResponseWriter.ListWriter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationListDisplayQuery

class ActiveBulletinMarshaller2(val activeBulletin: LocationListDisplayQuery.ActiveBulletin) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Each FIELDS index is paired with one property by hand, so indices 0 to 6 must stay in
        // step with the order of the FIELDS array.
        writer.writeString(LocationListDisplayQuery.ActiveBulletin.FIELDS[0], activeBulletin.__typename)
        writer.writeString(LocationListDisplayQuery.ActiveBulletin.FIELDS[1], activeBulletin.name)
        writer.writeString(LocationListDisplayQuery.ActiveBulletin.FIELDS[2], activeBulletin.headerColor)
        writer.writeBoolean(LocationListDisplayQuery.ActiveBulletin.FIELDS[3], activeBulletin.isSupportedForEdition)
        writer.writeBoolean(LocationListDisplayQuery.ActiveBulletin.FIELDS[4], activeBulletin.isInCoverageArea)
        writer.writeString(LocationListDisplayQuery.ActiveBulletin.FIELDS[5], activeBulletin.providerId)
        writer.writeList(
            LocationListDisplayQuery.ActiveBulletin.FIELDS[6],
            activeBulletin.bulletins,
            ActiveBulletinListWriter2
        )
    }
}
