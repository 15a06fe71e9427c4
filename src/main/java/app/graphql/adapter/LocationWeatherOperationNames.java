package app.graphql.adapter;

import com.apollographql.apollo.api.OperationName;

/**
 * Stateless operation name; name() always returns the literal "LocationWeather", the operation its document
 * defines, so one INSTANCE suffices.
 */
public final class LocationWeatherOperationNames implements OperationName {
  public static final LocationWeatherOperationNames INSTANCE = new LocationWeatherOperationNames();

  @Override
  public final String name() {
    return "LocationWeather";
  }
}
