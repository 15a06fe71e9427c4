/*
 * Reads ConditionsResult.DewPoint.Fragments by parsing a WxParam from the current object; the
 * conditionalType passed in is ignored.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult
import com.soltanex.android.convergence.fragment.WxParam

object DewPointFragmentsReader2 : ResponseReader.ConditionalTypeReader<Any> {
	override fun read(conditionalType: String, reader: ResponseReader): Any {
		return ConditionsResult.DewPoint.Fragments(WxParam(reader))
	}
}
