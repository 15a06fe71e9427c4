package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationWSOAlertsQuery

/**
 * Reads each list element as an object through WsoAlertReader; holds no state.
 */
object LocationAlertsListReader : ResponseReader.ListReader<LocationWSOAlertsQuery.Alert> {
    override fun read(reader: ResponseReader.ListItemReader): LocationWSOAlertsQuery.Alert = reader.readObject(WsoAlertReader)
}
