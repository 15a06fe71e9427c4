/*
 * Apollo list reader for the daily forecast list of DailyForecastQuery; each element is read as a
 * nested object and built into a DailyForecast by DailyForecastReader2.
 */
package app.graphql.adapter;

import com.apollographql.apollo.api.ResponseReader;
import com.soltanex.android.convergence.DailyForecastQuery;

public final class DailyForecastListReader implements ResponseReader.ListReader<DailyForecastQuery.DailyForecast> {
  public static final DailyForecastListReader INSTANCE = new DailyForecastListReader();

  @Override
  public final DailyForecastQuery.DailyForecast read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(DailyForecastReader2.INSTANCE);
  }
}
