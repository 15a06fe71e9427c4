/*
 * Writes the map configuration from the user settings query: the type name, the apiKey string and
 * the layers list.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

class MapConfigMarshaller(val mapConfig: UserSettingsQuery.MapConfig) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UserSettingsQuery.MapConfig.fields[0], mapConfig.__typename)
        writer.writeString(UserSettingsQuery.MapConfig.fields[1], mapConfig.apiKey)
        // The layers are handed to UserSettingsLayerListWriter as a ResponseWriter.ListWriter,
        // under the descriptor at fields index 2.
        writer.writeList(
            UserSettingsQuery.MapConfig.fields[2],
            mapConfig.layers,
            UserSettingsLayerListWriter
        )
    }
}
