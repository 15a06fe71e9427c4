/*
 * Apollo list reader that reads each response list element as a nested object through
 * AlertOptionReader and returns it untyped.
 */
package app.graphql.adapters;

import com.apollographql.apollo.api.ResponseReader;

public final class AlertSettingOptionListReader implements ResponseReader.ListReader {
  public static final AlertSettingOptionListReader INSTANCE = new AlertSettingOptionListReader();

  @Override
  public final Object read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(AlertOptionReader.INSTANCE);
  }
}
