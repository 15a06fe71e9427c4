/*
 * Reads the lightning ruleset of the user settings query by passing the reader to
 * LightningRuleset.invoke.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserSettingsQuery

object LightningRulesetReader : ResponseReader.ObjectReader<UserSettingsQuery.LightningRuleset?> {
    override fun read(reader: ResponseReader): UserSettingsQuery.LightningRuleset? {
        return UserSettingsQuery.LightningRuleset.invoke(reader)
    }
}
