/*
 * Builds the fragments of a current wet bulb temperature by reading a WxParam from the given
 * reader and wrapping it in ConditionsResult.WetBulbTemp.Fragments.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult
import com.soltanex.android.convergence.fragment.WxParam

object WetBulbTempFragmentsReader : ResponseReader.ConditionalTypeReader<ConditionsResult.WetBulbTemp.Fragments> {
	override fun read(conditionalType: String, reader: ResponseReader): ConditionsResult.WetBulbTemp.Fragments { val wxParam = WxParam(reader); return ConditionsResult.WetBulbTemp.Fragments(wxParam = wxParam) }
}
