/*
 * Apollo list reader for the blog list of ConsultationRegionQuery: each element is read as a
 * nested object and built into a Blog by BlogReader2.
 */
package app.graphql.adapter;

import com.apollographql.apollo.api.ResponseReader;
import com.soltanex.android.convergence.ConsultationRegionQuery;

public final class BlogListReader implements ResponseReader.ListReader<ConsultationRegionQuery.Blog> {
  public static final BlogListReader INSTANCE = new BlogListReader();

  @Override
  public final ConsultationRegionQuery.Blog read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(BlogReader2.INSTANCE);
  }
}
