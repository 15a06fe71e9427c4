/*
 * Builds the daily-forecast query's Data from a response reader by delegating to Data's companion
 * invoke.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.DailyForecastQuery

object DailyForecastMapper : ResponseFieldMapper<DailyForecastQuery.Data> {
    override fun map(reader: ResponseReader): DailyForecastQuery.Data {
        return DailyForecastQuery.Data.invoke(reader)
    }
}
