/*
 * Supplies Apollo with the operation name of CurrentDevicesQuery; name() returns the fixed string
 * "CurrentDevices", so one stateless INSTANCE is shared.
 */
package app.graphql.adapter;

import com.apollographql.apollo.api.OperationName;
import com.soltanex.android.convergence.CurrentDevicesQuery;

public final class CurrentDevicesOperation implements OperationName {
  public static final CurrentDevicesOperation INSTANCE = new CurrentDevicesOperation();

  @Override
  public final String name() {
    CurrentDevicesQuery.Companion companion = CurrentDevicesQuery.Companion;
    return "CurrentDevices";
  }
}
