/*
 * Writes a CurrentConditionsConfig to an Apollo ResponseWriter. The __typename string goes first
 * under fields[0].
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

class CurrentConditionsConfigMarshaller(config: UserSettingsQuery.CurrentConditionsConfig) : ResponseFieldMarshaller {
    val config: UserSettingsQuery.CurrentConditionsConfig = config
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UserSettingsQuery.CurrentConditionsConfig.fields[0], config.__typename)
        // The same writer is then handed to the fragments' marshaller, so the fragment fields land
        // in the same object as the type name.
        config.fragments.marshaller().marshal(writer)
    }
}
