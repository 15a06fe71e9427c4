package app.graphql.adapter;

import com.apollographql.apollo.api.ResponseReader;
import com.soltanex.android.convergence.LocationAlertsQuery;

/**
 * Reads each list element as an object through LocationAlertsBulletinReader; holds no state, so one INSTANCE suffices.
 */
public final class ActiveBulletinListReader implements ResponseReader.ListReader<LocationAlertsQuery.Bulletin> {
  public static final ActiveBulletinListReader INSTANCE = new ActiveBulletinListReader();

  @Override
  public final LocationAlertsQuery.Bulletin read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(LocationAlertsBulletinReader.INSTANCE);
  }
}
