/*
 * Builds a PartialDailyForecastRow.Parameter from a response reader by handing the reader straight
 * to that type's constructor.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow

object ParameterReader2 : ResponseReader.ObjectReader<PartialDailyForecastRow.Parameter> {
	override fun read(reader: ResponseReader): PartialDailyForecastRow.Parameter { return PartialDailyForecastRow.Parameter(reader) }
}
