/*
 * Parses the LightningManager object of LocationAlertsQuery for Apollo by passing the reader to
 * LightningManager.invoke.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationAlertsQuery

internal object LocationAlertsLightningManagerReader : ResponseReader.ObjectReader<LocationAlertsQuery.LightningManager?> {
    public override fun read(reader: ResponseReader): LocationAlertsQuery.LightningManager {
                return com.soltanex.android.convergence.LocationAlertsQuery.LightningManager.invoke(reader)}
    }
