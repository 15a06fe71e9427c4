package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow

/**
 * Builds a LowTemp from the reader's current object.
 */
object LowTempReader2 : ResponseReader.ObjectReader<PartialDailyForecastRow.LowTemp> {
	override fun read(reader: ResponseReader): PartialDailyForecastRow.LowTemp {
		return PartialDailyForecastRow.LowTemp(reader)
	}
}
