package app.graphql.adapter;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Reads each list element as an object through BulletinReader2; holds no state.
 */
public final class LocationBulletinListReader implements ResponseReader.ListReader {
  public static final LocationBulletinListReader INSTANCE = new LocationBulletinListReader();

  @Override
  public final Object read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(BulletinReader2.INSTANCE);
  }
}
