/*
 * Builds a LightningSettings.AdvisoryRange from a response reader by handing the reader straight
 * to that type's constructor.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.LightningSettings

object AdvisoryRangeReader : ResponseReader.ObjectReader<LightningSettings.AdvisoryRange> {
	override fun read(reader: ResponseReader): LightningSettings.AdvisoryRange { return LightningSettings.AdvisoryRange(reader) }
}
