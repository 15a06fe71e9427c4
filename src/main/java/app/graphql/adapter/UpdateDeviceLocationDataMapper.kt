package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UpdateDeviceLocationMutation

/**
 * Reads the whole mutation response into Data. The result is typed as Any.
 */
object UpdateDeviceLocationDataMapper : ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any {
        return UpdateDeviceLocationMutation.Data(reader)
    }
}
