/*
 * Builds an HourlyForecastRow.Parameter from the reader, which must be positioned on that object;
 * the result is typed as Any.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow

object HourlyForecastParameterReader : ResponseReader.ObjectReader<Any> {
    override fun read(reader: ResponseReader): Any {
        return HourlyForecastRow.Parameter(reader)
    }
}
