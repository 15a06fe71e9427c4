package app.graphql.adapter;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Reads each list element as an object through LocationWeatherHourlyForecastReader; no state, so one INSTANCE
 * suffices.
 */
public final class LocationHourlyForecastListReader implements ResponseReader.ListReader {
  public static final LocationHourlyForecastListReader INSTANCE = new LocationHourlyForecastListReader();

  @Override
  public final Object read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(LocationWeatherHourlyForecastReader.INSTANCE);
  }
}
