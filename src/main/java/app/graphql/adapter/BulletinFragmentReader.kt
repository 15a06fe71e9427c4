/*
 * Reads the bulletin fragments of the location-list query by parsing the current object as a full
 * bulletin.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationListDisplayQuery
import com.soltanex.android.convergence.fragment.FullBulletin

object BulletinFragmentReader : ResponseReader.ConditionalTypeReader<LocationListDisplayQuery.Bulletin.Fragments> {

    /**
     * The type name is ignored, so every bulletin is read as a full bulletin whatever its type.
     */
    override fun read(
        type: String?,
        reader: ResponseReader
    ) = LocationListDisplayQuery.Bulletin.Fragments(FullBulletin(reader))
}
