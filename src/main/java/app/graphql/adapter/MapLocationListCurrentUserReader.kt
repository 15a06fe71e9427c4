/*
 * Reads the MapLocationListQuery current user from an Apollo response reader by passing the reader
 * to the CurrentUser companion's invoke factory.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.MapLocationListQuery

object MapLocationListCurrentUserReader :
    ResponseReader.ObjectReader<MapLocationListQuery.CurrentUser> {
    override fun read(reader: ResponseReader): MapLocationListQuery.CurrentUser {
        return MapLocationListQuery.CurrentUser.invoke(reader)
    }
}
