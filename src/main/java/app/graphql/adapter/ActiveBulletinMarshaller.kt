/*
 * Writes an ActiveBulletin back into Apollo's response form: first the __typename string, then the
 * bulletins list, whose items ActiveBulletinListWriter serializes.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationAlertsQuery

class ActiveBulletinMarshaller(val bulletin: LocationAlertsQuery.ActiveBulletin): ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(LocationAlertsQuery.ActiveBulletin.FIELDS[0], bulletin.__typename)
        // FIELDS index 1 must stay paired with the bulletins property.
        writer.writeList(LocationAlertsQuery.ActiveBulletin.FIELDS[1], bulletin.bulletins, ActiveBulletinListWriter)
    }
}
