/*
 * Apollo list reader for the bulletin list of LocationListDisplayQuery; each element is read as a
 * nested object and built into a Bulletin by BulletinReader2.
 */
package app.graphql.adapter;

import com.apollographql.apollo.api.ResponseReader;
import com.soltanex.android.convergence.LocationListDisplayQuery;

public final class LocationBulletinListReader implements ResponseReader.ListReader<LocationListDisplayQuery.Bulletin> {
  public static final LocationBulletinListReader INSTANCE = new LocationBulletinListReader();

  @Override
  public final LocationListDisplayQuery.Bulletin read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(BulletinReader2.INSTANCE);
  }
}
