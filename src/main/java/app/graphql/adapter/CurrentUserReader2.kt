/*
 * Object reader that builds a LocationListQuery.CurrentUser by passing the Apollo ResponseReader
 * to its constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationListQuery

object CurrentUserReader2 :
    ResponseReader.ObjectReader<LocationListQuery.CurrentUser?> {
    /**
     * The declared type allows null, but this override always returns a constructed object.
     */
    override fun read(reader: ResponseReader): LocationListQuery.CurrentUser {
        return LocationListQuery.CurrentUser(reader)
    }
}
