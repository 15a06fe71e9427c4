/*
 * Builds a ConditionsResult.RoadTemp from a response reader by handing the reader to that type's
 * constructor.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult

object RoadTempReader : ResponseReader.ObjectReader<ConditionsResult.RoadTemp> {
	override fun read(reader: ResponseReader): ConditionsResult.RoadTemp { return ConditionsResult.RoadTemp(reader) }
}
