/*
 * Reads DailyForecastRow.DailyWindGust fragments by wrapping a WxParam built from the same reader,
 * ignoring conditionalType, so every type name gives that same fragment.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow.DailyWindGust
import com.soltanex.android.convergence.fragment.WxParam

object DailyWindGustFragmentsReader: ResponseReader.ConditionalTypeReader<DailyWindGust.Fragments> {
  override fun read(conditionalType: String, reader: ResponseReader): DailyWindGust.Fragments =
      DailyWindGust.Fragments(WxParam(reader))
}
