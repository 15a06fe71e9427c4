/*
 * Builds a LightningSettings.CautionRange by handing the reader straight to its constructor; no
 * fields are read here.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.LightningSettings.CautionRange

object CautionRangeReader: ResponseReader.ObjectReader<CautionRange> {
  override fun read(reader: ResponseReader): CautionRange = CautionRange(reader)
}
