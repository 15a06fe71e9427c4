/*
 * Reads one ActiveBulletin object of LocationListDisplayQuery by handing the response reader
 * straight to the ActiveBulletin constructor and returning the result.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationListDisplayQuery

object ActiveBulletinReader2 : ResponseReader.ObjectReader<LocationListDisplayQuery.ActiveBulletin> {
    override fun read(reader: ResponseReader): LocationListDisplayQuery.ActiveBulletin {
        return LocationListDisplayQuery.ActiveBulletin(reader)
    }
}
