/*
 * Apollo list reader for the daily forecasts of LocationListDisplayQuery; each item is read as an
 * object by DailyForecastReader, not by the DailyForecastReader2 that DailyForecastQuery uses.
 */
package app.graphql.adapter;

import com.apollographql.apollo.api.ResponseReader;
import com.soltanex.android.convergence.LocationListDisplayQuery;

public final class LocationDailyForecastListReader implements ResponseReader.ListReader<LocationListDisplayQuery.DailyForecast> {
  public static final LocationDailyForecastListReader INSTANCE = new LocationDailyForecastListReader();

  @Override
  public final LocationListDisplayQuery.DailyForecast read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(DailyForecastReader.INSTANCE);
  }
}
