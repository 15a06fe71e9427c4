/*
 * Reads one map layer of the user settings query by passing the reader to Layer.invoke.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserSettingsQuery

object LayerReader : ResponseReader.ObjectReader<UserSettingsQuery.Layer?> {
    override fun read(reader: ResponseReader): UserSettingsQuery.Layer? {
        return UserSettingsQuery.Layer.invoke(reader)
    }
}
