/*
 * Reads one alert of LocationWSOAlertsQuery by handing the reader to Alert's companion invoke.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationWSOAlertsQuery

object WsoAlertReader : ResponseReader.ObjectReader<LocationWSOAlertsQuery.Alert> {
    override fun read(reader: ResponseReader): LocationWSOAlertsQuery.Alert {
        return LocationWSOAlertsQuery.Alert.invoke(reader)
    }
}
