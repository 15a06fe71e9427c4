/*
 * Reads precip ruleset fragments for UserSettingsQuery by parsing the reader as a PrecipSettings
 * fragment, mirroring PrecipRulesetFragmentsMarshaller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserSettingsQuery
import com.soltanex.android.convergence.fragment.PrecipSettings

object PrecipRulesetReader2 : ResponseReader.ConditionalTypeReader<UserSettingsQuery.PrecipRuleset.Fragments> {
    /**
     * The conditionalType argument is not checked, so a PrecipSettings is always built.
     */
    override fun read(conditionalType: String?, reader: ResponseReader): UserSettingsQuery.PrecipRuleset.Fragments {
        return UserSettingsQuery.PrecipRuleset.Fragments(
            precipSettings = PrecipSettings(reader)
        )
    }
}
