/*
 * Maps the root data of the update-precip-ruleset mutation response by passing the reader to
 * Data.invoke and returning its result unchanged.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UpdatePrecipRulesetMutation

// Data field `.map(reader)` implementation
object PrecipRulesetDataMapper : ResponseFieldMapper<UpdatePrecipRulesetMutation.Data> {
    override fun map(reader: ResponseReader): UpdatePrecipRulesetMutation.Data? {
        return UpdatePrecipRulesetMutation.Data.invoke(reader)
    }
}
