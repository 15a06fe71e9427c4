/*
 * Apollo list reader for the bulletins of SummarizeBulletinsQuery; every list element is read as a
 * nested object and built into a Bulletin by SummarizeBulletinReader.
 */
package app.graphql.adapter;

import com.apollographql.apollo.api.ResponseReader;
import com.soltanex.android.convergence.SummarizeBulletinsQuery;

public final class SummarizeBulletinListReader implements ResponseReader.ListReader<SummarizeBulletinsQuery.Bulletin> {
  public static final SummarizeBulletinListReader INSTANCE = new SummarizeBulletinListReader();

  @Override
  public final SummarizeBulletinsQuery.Bulletin read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(SummarizeBulletinReader.INSTANCE);
  }
}
