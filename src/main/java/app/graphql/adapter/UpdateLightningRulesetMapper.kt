/*
 * Response mapper that builds the UpdateLightningRulesetMutation.Data result by passing the root
 * Apollo ResponseReader to the Data constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UpdateLightningRulesetMutation

object UpdateLightningRulesetMapper : ResponseFieldMapper<UpdateLightningRulesetMutation.Data> {
    override fun map(reader: ResponseReader): UpdateLightningRulesetMutation.Data {
        return UpdateLightningRulesetMutation.Data(reader)
    }
}
