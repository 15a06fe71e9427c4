/*
 * Maps the response of UpdateDeviceMutation to its Data object by delegating all reading to
 * Data.invoke.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UpdateDeviceMutation

internal object UpdateDeviceDataMapper : ResponseFieldMapper<UpdateDeviceMutation.Data> {
    override fun map(responseReader: ResponseReader): UpdateDeviceMutation.Data {
        return UpdateDeviceMutation.Data.invoke(responseReader)
    }
}
