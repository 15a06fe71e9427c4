/*
 * Names EnableAlertMutation for Apollo: name() returns the constant "EnableAlert", and the class
 * keeps no state, so its INSTANCE is shared.
 */
package app.graphql.adapter;

import com.apollographql.apollo.api.OperationName;
import com.soltanex.android.convergence.EnableAlertMutation;

public final class EnableAlertOperation implements OperationName {
  public static final EnableAlertOperation INSTANCE = new EnableAlertOperation();

  @Override
  public final String name() {
    EnableAlertMutation.Companion companion = EnableAlertMutation.Companion;
    return "EnableAlert";
  }
}
