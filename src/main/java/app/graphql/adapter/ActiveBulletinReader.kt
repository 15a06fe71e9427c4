/*
 * Adapts LocationAlertsQuery.ActiveBulletin to Apollo's ObjectReader interface so that a nested
 * object field can be parsed. The read method hands the whole reader to ActiveBulletin.invoke.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationAlertsQuery

internal object ActiveBulletinReader : ResponseReader.ObjectReader<LocationAlertsQuery.ActiveBulletin?> {
    public override fun read(reader: ResponseReader): LocationAlertsQuery.ActiveBulletin {
                return com.soltanex.android.convergence.LocationAlertsQuery.ActiveBulletin.invoke(reader)
            }
}
