package app.graphql.adapter.mutation

import com.apollographql.apollo.api.OperationName

/**
 * Stateless operation name; name() returns "UpdateDeviceLocation", the operation its document defines.
 */
object UpdateDeviceLocationOperationName : OperationName {
    override fun name(): String = "UpdateDeviceLocation"
}
