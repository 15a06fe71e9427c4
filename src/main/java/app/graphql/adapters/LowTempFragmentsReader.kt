/*
 * Reads DailyForecastRow.LowTemp fragments by wrapping a WxParam read from the same reader;
 * conditionalType is ignored, so every type name yields this fragment.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow.LowTemp
import com.soltanex.android.convergence.fragment.WxParam

object LowTempFragmentsReader: ResponseReader.ConditionalTypeReader<LowTemp.Fragments> {
  override fun read(conditionalType: String, reader: ResponseReader): LowTemp.Fragments =
      LowTemp.Fragments(WxParam(reader))
}
