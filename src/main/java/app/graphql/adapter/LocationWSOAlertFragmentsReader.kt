/*
 * Reads a LocationWSOAlertsQuery Alert's Fragments by building a WSOAlert fragment from the
 * reader; the conditionalType argument is ignored, so every type name yields a WSOAlert.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationWSOAlertsQuery
import com.soltanex.android.convergence.fragment.WSOAlert

object LocationWSOAlertFragmentsReader : ResponseReader.ConditionalTypeReader<LocationWSOAlertsQuery.Alert.Fragments> {
    override fun read(conditionalType: String, reader: ResponseReader): LocationWSOAlertsQuery.Alert.Fragments {
        return LocationWSOAlertsQuery.Alert.Fragments(WSOAlert(reader))
    }
}
