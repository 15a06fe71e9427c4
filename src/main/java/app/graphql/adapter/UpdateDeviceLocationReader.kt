/*
 * An object reader for the updateDeviceLocation result that constructs it directly from the nested
 * reader. UpdateDeviceLocationDataMarshaller writes the same type back out.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UpdateDeviceLocationMutation

object UpdateDeviceLocationReader : ResponseReader.ObjectReader<UpdateDeviceLocationMutation.UpdateDeviceLocation> {
    override fun read(reader: ResponseReader): UpdateDeviceLocationMutation.UpdateDeviceLocation {
        return UpdateDeviceLocationMutation.UpdateDeviceLocation(reader)
    }
}
