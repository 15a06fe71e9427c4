/*
 * Writes a current wet bulb temperature's fragments by delegating to its WxParam marshaller, using
 * the same writer passed in.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.ConditionsResult

class WetBulbTempFragmentsMarshaller(val fragments: ConditionsResult.WetBulbTemp.Fragments) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) { this@WetBulbTempFragmentsMarshaller.fragments.wxParam.marshaller().marshal(writer) }
}
