/*
 * Reads HourlyForecastRow.Temp fragments by wrapping a WxParam read from the same reader, ignoring
 * conditionalType for every type name.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow.Temp
import com.soltanex.android.convergence.fragment.WxParam

object TempFragmentsReader: ResponseReader.ConditionalTypeReader<Temp.Fragments> {
  override fun read(conditionalType: String, reader: ResponseReader): Temp.Fragments =
      Temp.Fragments(WxParam(reader))
}
