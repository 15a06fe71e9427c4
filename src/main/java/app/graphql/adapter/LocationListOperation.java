/*
 * Operation name for LocationListQuery; name() returns the constant "LocationList" on every call,
 * so the single stateless INSTANCE is reused.
 */
package app.graphql.adapter;

import com.apollographql.apollo.api.OperationName;
import com.soltanex.android.convergence.LocationListQuery;

public final class LocationListOperation implements OperationName {
  public static final LocationListOperation INSTANCE = new LocationListOperation();

  @Override
  public final String name() {
    LocationListQuery.Companion companion = LocationListQuery.Companion;
    return "LocationList";
  }
}
