/*
 * Builds a DailyForecastRow.Parameter by handing the reader straight to its constructor; no fields
 * are read here.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow.Parameter

object ParameterReader: ResponseReader.ObjectReader<Parameter> {
  override fun read(reader: ResponseReader): Parameter = Parameter(reader)
}
