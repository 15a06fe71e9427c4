/*
 * Apollo list reader for the allowed values of the PrecipSettingsParameter fragment; each item is
 * read as a nested object by AllowedValueReader.
 */
package app.graphql.adapters;

import com.apollographql.apollo.api.ResponseReader;
import com.soltanex.android.convergence.fragment.PrecipSettingsParameter;

public final class PrecipAllowedValueListReader implements ResponseReader.ListReader<PrecipSettingsParameter.AllowedValue> {
  public static final PrecipAllowedValueListReader INSTANCE = new PrecipAllowedValueListReader();

  @Override
  public final PrecipSettingsParameter.AllowedValue read(ResponseReader.ListItemReader listItemReader) {
    // The result of readObject is cast to AllowedValue, so any other type throws
    // ClassCastException, while a null result passes the cast.
    return (PrecipSettingsParameter.AllowedValue) listItemReader.readObject(AllowedValueReader.INSTANCE);
  }
}
