/*
 * Parses a HourlyForecastByHoursQuery.HourlyForecast object field for Apollo. It forwards the
 * reader to HourlyForecast.invoke, which constructs the instance.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.HourlyForecastByHoursQuery

internal object HourlyForecastReader3 : ResponseReader.ObjectReader<HourlyForecastByHoursQuery.HourlyForecast?> {
    public override fun read(reader: ResponseReader): HourlyForecastByHoursQuery.HourlyForecast {
                return com.soltanex.android.convergence.HourlyForecastByHoursQuery.HourlyForecast.invoke(
                    reader)}
    }
