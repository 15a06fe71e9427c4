package app.graphql.adapter;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Reads each list element as an object through DailyForecastReader; no state, so one INSTANCE
 * suffices.
 */
public final class LocationDailyForecastListReader implements ResponseReader.ListReader {
  public static final LocationDailyForecastListReader INSTANCE = new LocationDailyForecastListReader();

  @Override
  public final Object read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(DailyForecastReader.INSTANCE);
  }
}
