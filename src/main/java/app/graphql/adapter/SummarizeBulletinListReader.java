package app.graphql.adapter;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Reads each list element as an object through SummarizeBulletinReader; no state, so one INSTANCE
 * suffices.
 */
public final class SummarizeBulletinListReader implements ResponseReader.ListReader {
  public static final SummarizeBulletinListReader INSTANCE = new SummarizeBulletinListReader();

  @Override
  public final Object read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(SummarizeBulletinReader.INSTANCE);
  }
}
