/*
 * Reads ConditionsResult.VisibilityValue fragments by wrapping a WxParam built from the same
 * reader; conditionalType is ignored, so every type name yields this fragment.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult.VisibilityValue
import com.soltanex.android.convergence.fragment.WxParam

object VisibilityValueFragmentsReader: ResponseReader.ConditionalTypeReader<VisibilityValue.Fragments> {
  override fun read(conditionalType: String, reader: ResponseReader): VisibilityValue.Fragments =
      VisibilityValue.Fragments(WxParam(reader))
}
