/*
 * Maps the root data of the location alerts query by passing the reader to Data.invoke.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationAlertsQuery

object LocationAlertsDataMapper : ResponseFieldMapper<LocationAlertsQuery.Data> {
    override fun map(reader: ResponseReader): LocationAlertsQuery.Data? {
        return LocationAlertsQuery.Data.invoke(reader)
    }
}
