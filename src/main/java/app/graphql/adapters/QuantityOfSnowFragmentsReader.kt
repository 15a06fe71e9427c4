/*
 * Reads PartialDailyForecastRow.QuantityOfSnow fragments by wrapping a WxParam built from the same
 * reader; conditionalType is never checked, so every type name gives this same fragment.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow.QuantityOfSnow
import com.soltanex.android.convergence.fragment.WxParam

object QuantityOfSnowFragmentsReader: ResponseReader.ConditionalTypeReader<QuantityOfSnow.Fragments> {
  override fun read(conditionalType: String, reader: ResponseReader): QuantityOfSnow.Fragments =
      QuantityOfSnow.Fragments(WxParam(reader))
}
