package app.graphql.adapter.generated

import com.apollographql.apollo.api.OperationName

/**
 * Stateless operation name; name() returns "MapLocationList", the operation its document defines.
 */
object MapLocationListOperationName : OperationName {
    override fun name(): String = "MapLocationList"
}
