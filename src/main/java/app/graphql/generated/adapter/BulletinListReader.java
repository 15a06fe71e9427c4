package app.graphql.generated.adapter;

import app.graphql.adapter.InterrogateBulletinReader;
import com.apollographql.apollo.api.ResponseReader;
import com.soltanex.android.convergence.InterrogateBulletinsQuery;

/**
 * Reads each list element as an object through InterrogateBulletinReader; holds no state, so one INSTANCE suffices.
 */
public final class BulletinListReader implements ResponseReader.ListReader<InterrogateBulletinsQuery.Bulletin> {
  public static final BulletinListReader INSTANCE = new BulletinListReader();

  @Override
  public final InterrogateBulletinsQuery.Bulletin read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(InterrogateBulletinReader.INSTANCE);
  }
}
