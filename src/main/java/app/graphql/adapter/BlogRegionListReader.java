package app.graphql.adapter;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Reads each list element as an object through BlogRegionReader; holds no state.
 */
public final class BlogRegionListReader implements ResponseReader.ListReader {
  public static final BlogRegionListReader INSTANCE = new BlogRegionListReader();

  @Override
  public final Object read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(BlogRegionReader.INSTANCE);
  }
}
