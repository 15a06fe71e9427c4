/*
 * Reads a LocationListDisplayQuery Bulletin as a nested object, passing the response reader
 * unchanged to the Bulletin constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationListDisplayQuery

object BulletinReader2 : ResponseReader.ObjectReader<LocationListDisplayQuery.Bulletin> {
    override fun read(reader: ResponseReader): LocationListDisplayQuery.Bulletin {
        return LocationListDisplayQuery.Bulletin(reader)
    }
}
