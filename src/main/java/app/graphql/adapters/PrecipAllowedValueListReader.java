package app.graphql.adapters;

import com.apollographql.apollo.api.ResponseReader;

public final class PrecipAllowedValueListReader implements ResponseReader.ListReader {
  public static final PrecipAllowedValueListReader INSTANCE = new PrecipAllowedValueListReader();

  /**
   * Reads each list element as an object through AllowedValueReader; no state, so one INSTANCE
   * suffices.
   */
  @Override
  public final Object read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(AllowedValueReader.INSTANCE);
  }
}
