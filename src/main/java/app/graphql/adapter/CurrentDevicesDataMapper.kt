/*
 * Maps the top-level response of CurrentDevicesQuery to its Data object by delegating all field
 * reading to Data.invoke.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.CurrentDevicesQuery

internal object CurrentDevicesDataMapper : ResponseFieldMapper<CurrentDevicesQuery.Data> {
    override fun map(responseReader: ResponseReader): CurrentDevicesQuery.Data {
        return CurrentDevicesQuery.Data.invoke(responseReader)
    }
}
