/*
 * Apollo list reader that reads each response list item as a nested object via
 * HourlyForecastConfigReader, with no type parameter on the result.
 */
package app.graphql.adapter;

import com.apollographql.apollo.api.ResponseReader;

public final class HourlyForecastConfigListReader implements ResponseReader.ListReader {
  public static final HourlyForecastConfigListReader INSTANCE = new HourlyForecastConfigListReader();

  @Override
  public final Object read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(HourlyForecastConfigReader.INSTANCE);
  }
}
