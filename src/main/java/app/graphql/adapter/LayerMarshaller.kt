/*
 * Writes a UserSettingsQuery Layer by first writing its __typename to the first field, then
 * letting the layer's fragments marshaller write the rest to the same writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

class LayerMarshaller(val layer: UserSettingsQuery.Layer) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UserSettingsQuery.Layer.fields[0], layer.__typename)
        layer.fragments.marshaller().marshal(writer)
    }
}
