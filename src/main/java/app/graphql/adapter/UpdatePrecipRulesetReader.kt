/*
 * Reads the UpdatePrecipRuleset result object of UpdatePrecipRulesetMutation by handing the
 * response reader to the UpdatePrecipRuleset constructor and returning the new object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UpdatePrecipRulesetMutation

object UpdatePrecipRulesetReader : ResponseReader.ObjectReader<UpdatePrecipRulesetMutation.UpdatePrecipRuleset> {
    override fun read(reader: ResponseReader): UpdatePrecipRulesetMutation.UpdatePrecipRuleset {
        return UpdatePrecipRulesetMutation.UpdatePrecipRuleset(reader)
    }
}
