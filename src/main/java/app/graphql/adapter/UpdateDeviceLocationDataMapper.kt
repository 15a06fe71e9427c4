/*
 * Root mapper with no state: map leaves all field reading to the UpdateDeviceLocationMutation.Data
 * constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UpdateDeviceLocationMutation

/**
 * Reads the whole mutation response into Data.
 */
object UpdateDeviceLocationDataMapper : ResponseFieldMapper<UpdateDeviceLocationMutation.Data> {
    override fun map(reader: ResponseReader): UpdateDeviceLocationMutation.Data {
        return UpdateDeviceLocationMutation.Data(reader)
    }
}
