/*
 * Lets Apollo read a nested CurrentDevicesQuery location object by passing the reader to the
 * Location companion's invoke factory.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.CurrentDevicesQuery

object CurrentDevicesLocationReader : ResponseReader.ObjectReader<CurrentDevicesQuery.Location> {
    override fun read(reader: ResponseReader): CurrentDevicesQuery.Location {
        return CurrentDevicesQuery.Location.invoke(reader)
    }
}
