/*
 * Builds CeilingHeight fragments from a WxParam read off the same reader; the conditionalType
 * argument is not consulted, so every type name yields a WxParam.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult
import com.soltanex.android.convergence.fragment.WxParam

object CeilingHeightFragmentsReader : ResponseReader.ConditionalTypeReader<ConditionsResult.CeilingHeight.Fragments> {
  override fun read(conditionalType: String, reader: ResponseReader) =
      ConditionsResult.CeilingHeight.Fragments(WxParam.invoke(reader))
}
