/*
 * Builds a ConditionsResult.BridgeTemp by passing the whole reader to its constructor, reading no
 * fields here.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult.BridgeTemp

object BridgeTempReader2: ResponseReader.ObjectReader<BridgeTemp> {
  override fun read(reader: ResponseReader): BridgeTemp = BridgeTemp(reader)
}
