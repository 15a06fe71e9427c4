/*
 * An Apollo object reader that builds the user-settings query's precipitation ruleset from the
 * nested reader.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserSettingsQuery

object PrecipRulesetReader : ResponseReader.ObjectReader<UserSettingsQuery.PrecipRuleset> {

    override fun read(reader: ResponseReader) = UserSettingsQuery.PrecipRuleset(reader)
}
