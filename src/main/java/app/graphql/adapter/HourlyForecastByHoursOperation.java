/*
 * Gives Apollo the operation name of HourlyForecastByHoursQuery; name() returns the fixed string
 * "HourlyForecastByHours", and the stateless class is used through its single INSTANCE.
 */
package app.graphql.adapter;

import com.apollographql.apollo.api.OperationName;
import com.soltanex.android.convergence.HourlyForecastByHoursQuery;

public final class HourlyForecastByHoursOperation implements OperationName {
  public static final HourlyForecastByHoursOperation INSTANCE = new HourlyForecastByHoursOperation();

  @Override
  public final String name() {
    HourlyForecastByHoursQuery.Companion companion = HourlyForecastByHoursQuery.Companion;
    return "HourlyForecastByHours";
  }
}
