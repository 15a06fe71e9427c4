/*
 * Apollo list reader that reads each response list element as an object using
 * UpdatePrefsDisplayUnitReader and returns the result untyped.
 */
package app.graphql.adapter;

import com.apollographql.apollo.api.ResponseReader;

public final class DisplayUnitListReader2 implements ResponseReader.ListReader {
  public static final DisplayUnitListReader2 INSTANCE = new DisplayUnitListReader2();

  @Override
  public final Object read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(UpdatePrefsDisplayUnitReader.INSTANCE);
  }
}
