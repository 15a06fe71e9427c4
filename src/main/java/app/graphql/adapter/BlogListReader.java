package app.graphql.adapter;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Reads each list element as an object through BlogReader2; holds no state.
 */
public final class BlogListReader implements ResponseReader.ListReader {
  public static final BlogListReader INSTANCE = new BlogListReader();

  @Override
  public final Object read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(BlogReader2.INSTANCE);
  }
}
