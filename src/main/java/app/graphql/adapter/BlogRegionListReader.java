/*
 * Apollo list reader for the blog-region list of ConsultationRegionQuery; every item is parsed as
 * a nested object by BlogRegionReader and returned as a BlogRegion.
 */
package app.graphql.adapter;

import com.apollographql.apollo.api.ResponseReader;
import com.soltanex.android.convergence.ConsultationRegionQuery;

public final class BlogRegionListReader implements ResponseReader.ListReader<ConsultationRegionQuery.BlogRegion> {
  public static final BlogRegionListReader INSTANCE = new BlogRegionListReader();

  @Override
  public final ConsultationRegionQuery.BlogRegion read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(BlogRegionReader.INSTANCE);
  }
}
