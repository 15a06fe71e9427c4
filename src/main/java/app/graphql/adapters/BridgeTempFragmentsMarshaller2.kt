/*
 * Writes a bridge-temperature fragment set by delegating to the wxParam fragment's marshaller on
 * the same writer, adding no typename of its own.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.ConditionsResult

class BridgeTempFragmentsMarshaller2(
  private val fragments: ConditionsResult.BridgeTemp.Fragments
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    fragments.wxParam.marshaller().marshal(writer)
  }
}
