/*
 * Reads layer fragments for the user settings query by building a map layer configuration from the
 * same reader. The conditional type is ignored, so every type yields one.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserSettingsQuery
import com.soltanex.android.convergence.fragment.MapLayerConfiguration

object MapLayerFragmentReader : ResponseReader.ConditionalTypeReader<UserSettingsQuery.Layer.Fragments> {

    override fun read(conditionalType: String?, reader: ResponseReader): UserSettingsQuery.Layer.Fragments {
        return UserSettingsQuery.Layer.Fragments(
            mapLayerConfiguration = MapLayerConfiguration(reader)
        )
    }
}
