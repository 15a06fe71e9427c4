/*
 * Operation name for InterrogateQuery: name() returns the constant "Interrogate", and because
 * there is no state the single INSTANCE can be reused.
 */
package app.graphql.adapter;

import com.apollographql.apollo.api.OperationName;
import com.soltanex.android.convergence.InterrogateQuery;

public final class InterrogateOperation implements OperationName {
  public static final InterrogateOperation INSTANCE = new InterrogateOperation();

  @Override
  public final String name() {
    InterrogateQuery.Companion companion = InterrogateQuery.Companion;
    return "Interrogate";
  }
}
