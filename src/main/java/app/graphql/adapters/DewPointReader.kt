/*
 * Builds a ConditionsResult.DewPoint from a response reader by handing the reader to that type's
 * constructor.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult

object DewPointReader : ResponseReader.ObjectReader<ConditionsResult.DewPoint> {
	override fun read(reader: ResponseReader): ConditionsResult.DewPoint { return ConditionsResult.DewPoint(reader) }
}
