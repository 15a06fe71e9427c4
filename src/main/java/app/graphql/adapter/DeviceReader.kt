/*
 * Reads one device entry of CurrentDevicesQuery by constructing a Device directly from the nested
 * object reader.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.CurrentDevicesQuery

object DeviceReader : ResponseReader.ObjectReader<CurrentDevicesQuery.Device> {
    override fun read(reader: ResponseReader): CurrentDevicesQuery.Device {
        return CurrentDevicesQuery.Device(reader)
    }
}
