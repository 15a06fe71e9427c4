/*
 * Maps the HourlyForecastRangeQuery response root to Data. The Data constructor consumes the
 * reader, so this mapper holds no parsing logic of its own.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.HourlyForecastRangeQuery

object HourlyForecastDataMapper : ResponseFieldMapper<HourlyForecastRangeQuery.Data> {
    override fun map(reader: ResponseReader): HourlyForecastRangeQuery.Data {
        return HourlyForecastRangeQuery.Data(reader)
    }
}
