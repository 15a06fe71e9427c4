/*
 * Builds hourly WindSpeed fragments from a WxParam read off the same reader; the conditionalType
 * argument is not consulted, so every type name yields a WxParam.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object HourlyWindSpeedFragmentsReader : ResponseReader.ConditionalTypeReader<HourlyForecastRow.WindSpeed.Fragments> {
  override fun read(conditionalType: String, reader: ResponseReader) =
      HourlyForecastRow.WindSpeed.Fragments(WxParam.invoke(reader))
}
