/*
 * Object reader that builds the lightning manager of the location list display query by handing
 * the response reader to its constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationListDisplayQuery

object LightningManagerReader : ResponseReader.ObjectReader<LocationListDisplayQuery.LightningManager> {

    override fun read(reader: ResponseReader): LocationListDisplayQuery.LightningManager {
        return LocationListDisplayQuery.LightningManager(reader)
    }
}
