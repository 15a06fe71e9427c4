package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow

/**
 * Builds a LowTemp from the reader's current object, returned as Any.
 */
object LowTempReader2 : ResponseReader.ObjectReader<Any> {
	override fun read(reader: ResponseReader): Any {
		return PartialDailyForecastRow.LowTemp(reader)
	}
}
