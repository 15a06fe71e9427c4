package app.graphql.adapter

import com.apollographql.apollo.api.OperationName

/**
 * Stateless operation name; name() returns "LocationWSOAlerts", the operation its document defines.
 */
object LocationWsoAlertsOperationName : OperationName {
    override fun name(): String = "LocationWSOAlerts"
}
