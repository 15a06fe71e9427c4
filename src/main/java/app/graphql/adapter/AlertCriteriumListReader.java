/*
 * Apollo list reader that turns each element of a response list into an object by delegating it to
 * AlertCriteriumReader.
 */
package app.graphql.adapter;

import com.apollographql.apollo.api.ResponseReader;

public final class AlertCriteriumListReader implements ResponseReader.ListReader {
  public static final AlertCriteriumListReader INSTANCE = new AlertCriteriumListReader();

  @Override
  public final Object read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(AlertCriteriumReader.INSTANCE);
  }
}
