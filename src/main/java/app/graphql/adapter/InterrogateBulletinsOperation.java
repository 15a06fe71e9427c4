/*
 * Provides Apollo with the name of InterrogateBulletinsQuery; name() returns the constant
 * "InterrogateBulletins" on every call, so one shared INSTANCE is enough.
 */
package app.graphql.adapter;

import com.apollographql.apollo.api.OperationName;
import com.soltanex.android.convergence.InterrogateBulletinsQuery;

public final class InterrogateBulletinsOperation implements OperationName {
  public static final InterrogateBulletinsOperation INSTANCE = new InterrogateBulletinsOperation();

  @Override
  public final String name() {
    InterrogateBulletinsQuery.Companion companion = InterrogateBulletinsQuery.Companion;
    return "InterrogateBulletins";
  }
}
