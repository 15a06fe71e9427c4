package app.graphql.adapter;

import com.apollographql.apollo.api.ResponseReader;
import com.soltanex.android.convergence.LocationListQuery;

/**
 * Reads each list element as an object through LocationReader3; holds no state, so one INSTANCE suffices.
 */
public final class LocationListReader implements ResponseReader.ListReader<LocationListQuery.Location> {
  public static final LocationListReader INSTANCE = new LocationListReader();

  @Override
  public final LocationListQuery.Location read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(LocationReader3.INSTANCE);
  }
}
