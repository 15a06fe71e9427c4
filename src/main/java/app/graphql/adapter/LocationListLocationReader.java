package app.graphql.adapter;

import com.apollographql.apollo.api.ResponseReader;
import com.soltanex.android.convergence.LocationListDisplayQuery;

/**
 * Reads each list element as an object through LocationReader, which hands each Location back as
 * Object; holds no state, so one INSTANCE suffices.
 */
public final class LocationListLocationReader implements ResponseReader.ListReader<LocationListDisplayQuery.Location> {
  public static final LocationListLocationReader INSTANCE = new LocationListLocationReader();

  @Override
  public final LocationListDisplayQuery.Location read(ResponseReader.ListItemReader listItemReader) {
    return (LocationListDisplayQuery.Location) listItemReader.readObject(LocationReader.INSTANCE);
  }
}
