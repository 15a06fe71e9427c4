/*
 * Names UpdatePrecipRulesetMutation for Apollo; name() returns the fixed string
 * "UpdatePrecipRuleset", and the stateless class is used through its single INSTANCE.
 */
package app.graphql.adapter;

import com.apollographql.apollo.api.OperationName;
import com.soltanex.android.convergence.UpdatePrecipRulesetMutation;

public final class UpdatePrecipRulesetOperation implements OperationName {
  public static final UpdatePrecipRulesetOperation INSTANCE = new UpdatePrecipRulesetOperation();

  @Override
  public final String name() {
    UpdatePrecipRulesetMutation.Companion companion = UpdatePrecipRulesetMutation.Companion;
    return "UpdatePrecipRuleset";
  }
}
