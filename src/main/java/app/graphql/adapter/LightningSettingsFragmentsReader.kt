/*
 * Reads the Fragments of UserSettingsQuery's LightningRuleset by constructing a LightningSettings
 * fragment from the response reader; conditionalType is not checked, so any type name produces
 * that fragment.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserSettingsQuery
import com.soltanex.android.convergence.fragment.LightningSettings

object LightningSettingsFragmentsReader : ResponseReader.ConditionalTypeReader<UserSettingsQuery.LightningRuleset.Fragments> {
    override fun read(conditionalType: String, reader: ResponseReader): UserSettingsQuery.LightningRuleset.Fragments {
        return UserSettingsQuery.LightningRuleset.Fragments(LightningSettings(reader))
    }
}
