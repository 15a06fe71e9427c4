/*
 * Apollo list reader that reads every element of a response list as an object through
 * NotificationAlertReader and returns it untyped.
 */
package app.graphql.adapter;

import com.apollographql.apollo.api.ResponseReader;

public final class AlertListReader implements ResponseReader.ListReader {
  public static final AlertListReader INSTANCE = new AlertListReader();

  @Override
  public final Object read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(NotificationAlertReader.INSTANCE);
  }
}
