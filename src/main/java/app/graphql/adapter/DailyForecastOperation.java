/*
 * Names the DailyForecastQuery operation for Apollo; name() returns the constant "DailyForecast"
 * on every call, so one stateless INSTANCE is enough.
 */
package app.graphql.adapter;

import com.apollographql.apollo.api.OperationName;
import com.soltanex.android.convergence.DailyForecastQuery;

public final class DailyForecastOperation implements OperationName {
  public static final DailyForecastOperation INSTANCE = new DailyForecastOperation();

  @Override
  public final String name() {
    DailyForecastQuery.Companion companion = DailyForecastQuery.Companion;
    return "DailyForecast";
  }
}
