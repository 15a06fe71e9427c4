package app.graphql.adapter;

import com.apollographql.apollo.api.OperationName;

/**
 * Stateless operation name; name() always returns the literal "LocationListDisplay", the operation its document
 * defines, so one INSTANCE suffices.
 */
public final class LocationListOperationName implements OperationName {
  public static final LocationListOperationName INSTANCE = new LocationListOperationName();

  @Override
  public final String name() {
    return "LocationListDisplay";
  }
}
