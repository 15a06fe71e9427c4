package app.graphql.adapter;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Reads each list element as an object through DailyForecastReader2; holds no state.
 */
public final class DailyForecastListReader implements ResponseReader.ListReader {
  public static final DailyForecastListReader INSTANCE = new DailyForecastListReader();

  @Override
  public final Object read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(DailyForecastReader2.INSTANCE);
  }
}
