/*
 * Reads the fragments part of a bulletin by parsing the current reader as a FullBulletin.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationAlertsQuery
import com.soltanex.android.convergence.fragment.FullBulletin

object BulletinReader : ResponseReader.ConditionalTypeReader<LocationAlertsQuery.Bulletin.Fragments> {
    /**
     * The conditionalType argument is never consulted, so every call builds a FullBulletin.
     */
    override fun read(conditionalType: String?, reader: ResponseReader): LocationAlertsQuery.Bulletin.Fragments {
        return LocationAlertsQuery.Bulletin.Fragments(
            fullBulletin = FullBulletin(reader)
        )
    }
}
