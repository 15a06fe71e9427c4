/*
 * Apollo list reader that hands each response list element to HourlyForecastReader3, reads it as a
 * nested object and returns it untyped.
 */
package app.graphql.adapter;

import com.apollographql.apollo.api.ResponseReader;

public final class HourlyForecastByHoursListReader implements ResponseReader.ListReader {
  public static final HourlyForecastByHoursListReader INSTANCE = new HourlyForecastByHoursListReader();

  @Override
  public final Object read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(HourlyForecastReader3.INSTANCE);
  }
}
