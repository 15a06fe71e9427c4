/*
 * Supplies Apollo with the operation name of UpdateLightningRulesetMutation; name() returns the
 * constant "UpdateLightningRuleset", and the class keeps no state, so one INSTANCE is shared.
 */
package app.graphql.adapter;

import com.apollographql.apollo.api.OperationName;
import com.soltanex.android.convergence.UpdateLightningRulesetMutation;

public final class UpdateLightningRulesetOperation implements OperationName {
  public static final UpdateLightningRulesetOperation INSTANCE = new UpdateLightningRulesetOperation();

  @Override
  public final String name() {
    UpdateLightningRulesetMutation.Companion companion = UpdateLightningRulesetMutation.Companion;
    return "UpdateLightningRuleset";
  }
}
