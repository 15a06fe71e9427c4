package app.graphql.adapter

import com.apollographql.apollo.api.OperationName

/**
 * Stateless operation name; name() returns "HourlyForecastRange", the operation its document defines.
 */
object HourlyForecastRangeOperationName : OperationName {
    override fun name(): String = "HourlyForecastRange"
}
