/*
 * Builds an UpdateDeviceMutation device from an Apollo response reader by passing the reader to
 * the UpdateDevice companion's invoke factory.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UpdateDeviceMutation

object UpdateDeviceReader : ResponseReader.ObjectReader<UpdateDeviceMutation.UpdateDevice> {
    override fun read(reader: ResponseReader): UpdateDeviceMutation.UpdateDevice {
        return UpdateDeviceMutation.UpdateDevice.invoke(reader)
    }
}
