package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationWSOAlertsQuery

/**
 * Reads the full query response into LocationWSOAlertsQuery.Data and returns it as Any.
 */
object LocationWSOAlertsDataMapper : ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any {
        return LocationWSOAlertsQuery.Data(reader)
    }
}
