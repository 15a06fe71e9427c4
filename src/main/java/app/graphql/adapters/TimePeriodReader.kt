/*
 * Builds a LightningSettings.TimePeriod by passing the reader straight to its constructor; no
 * fields are read here.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.LightningSettings.TimePeriod

object TimePeriodReader: ResponseReader.ObjectReader<TimePeriod> {
  override fun read(reader: ResponseReader): TimePeriod = TimePeriod(reader)
}
