/*
 * Reads DailyForecastRow.Pop fragments as a WxParam built from the same reader; conditionalType is
 * ignored, so every type name gives this fragment.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow.Pop
import com.soltanex.android.convergence.fragment.WxParam

object PopFragmentsReader: ResponseReader.ConditionalTypeReader<Pop.Fragments> {
  override fun read(conditionalType: String, reader: ResponseReader): Pop.Fragments =
      Pop.Fragments(WxParam(reader))
}
