/*
 * Reads the current-user object of LocationListDisplayQuery from an Apollo response reader through
 * the CurrentUser companion's invoke factory.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationListDisplayQuery

object LocationListCurrentUserReader :
    ResponseReader.ObjectReader<LocationListDisplayQuery.CurrentUser> {
    override fun read(reader: ResponseReader): LocationListDisplayQuery.CurrentUser {
        return LocationListDisplayQuery.CurrentUser.invoke(reader)
    }
}
