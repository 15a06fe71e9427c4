package app.graphql.adapter;

import com.apollographql.apollo.api.ResponseReader;
import com.soltanex.android.convergence.LocationWeatherQuery;

/**
 * Reads each list element as an object through DailyForecastReader3; holds no state, so one INSTANCE suffices.
 */
public final class LocationWeatherDailyForecastListReader implements ResponseReader.ListReader<LocationWeatherQuery.DailyForecast> {
  public static final LocationWeatherDailyForecastListReader INSTANCE = new LocationWeatherDailyForecastListReader();

  @Override
  public final LocationWeatherQuery.DailyForecast read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(DailyForecastReader3.INSTANCE);
  }
}
