/*
 * The object holds no state: map passes the reader straight to the Data constructor, and that
 * constructor does all the field reading.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationWSOAlertsQuery

/**
 * Reads the full query response into LocationWSOAlertsQuery.Data.
 */
object LocationWSOAlertsDataMapper : ResponseFieldMapper<LocationWSOAlertsQuery.Data> {
    override fun map(reader: ResponseReader): LocationWSOAlertsQuery.Data {
        return LocationWSOAlertsQuery.Data(reader)
    }
}
