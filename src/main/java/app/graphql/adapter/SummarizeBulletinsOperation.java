/*
 * Names SummarizeBulletinsQuery for Apollo; name() returns the constant "SummarizeBulletins" on
 * every call, so one stateless INSTANCE is enough.
 */
package app.graphql.adapter;

import com.apollographql.apollo.api.OperationName;
import com.soltanex.android.convergence.SummarizeBulletinsQuery;

public final class SummarizeBulletinsOperation implements OperationName {
  public static final SummarizeBulletinsOperation INSTANCE = new SummarizeBulletinsOperation();

  @Override
  public final String name() {
    SummarizeBulletinsQuery.Companion companion = SummarizeBulletinsQuery.Companion;
    return "SummarizeBulletins";
  }
}
