/*
 * Object reader that builds a ConditionsResult.Parameter from the reader's current object and
 * returns it as Any.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult

object ParameterReader3 : ResponseReader.ObjectReader<Any> {
	override fun read(reader: ResponseReader): Any {
		return ConditionsResult.Parameter(reader)
	}
}
