/*
 * Reads the updated lightning ruleset object from a response reader by delegating to that type's
 * invoke factory, which builds the mutation's result object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UpdateLightningRulesetMutation

object UpdateLightningRulesetReader :
    ResponseReader.ObjectReader<UpdateLightningRulesetMutation.UpdateLightningRuleset> {
  override fun read(reader: ResponseReader): UpdateLightningRulesetMutation.UpdateLightningRuleset {
    return UpdateLightningRulesetMutation.UpdateLightningRuleset.invoke(reader)
  }
}
