/*
 * Maps the root of an HourlyForecastByHoursQuery response to its Data type by passing the
 * ResponseReader to the Data constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.HourlyForecastByHoursQuery

object HourlyForecastDataMapper2 : ResponseFieldMapper<HourlyForecastByHoursQuery.Data> {

    override fun map(reader: ResponseReader): HourlyForecastByHoursQuery.Data = HourlyForecastByHoursQuery.Data(reader)
}
