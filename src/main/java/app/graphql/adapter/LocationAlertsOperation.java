/*
 * Holds the operation name for LocationAlertsQuery; name() yields the fixed string
 * "LocationAlerts", and the stateless class is reached through its INSTANCE.
 */
package app.graphql.adapter;

import com.apollographql.apollo.api.OperationName;
import com.soltanex.android.convergence.LocationAlertsQuery;

public final class LocationAlertsOperation implements OperationName {
  public static final LocationAlertsOperation INSTANCE = new LocationAlertsOperation();

  @Override
  public final String name() {
    LocationAlertsQuery.Companion companion = LocationAlertsQuery.Companion;
    return "LocationAlerts";
  }
}
