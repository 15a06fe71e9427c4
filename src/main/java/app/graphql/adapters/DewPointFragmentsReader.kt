/*
 * Reads HourlyForecastRow.DewPoint fragments by building a WxParam from the same reader;
 * conditionalType is never consulted, so any type name gives this result.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow.DewPoint
import com.soltanex.android.convergence.fragment.WxParam

object DewPointFragmentsReader: ResponseReader.ConditionalTypeReader<DewPoint.Fragments> {
  override fun read(conditionalType: String, reader: ResponseReader): DewPoint.Fragments =
      DewPoint.Fragments(WxParam(reader))
}
