/*
 * Serializes a LightningManagerStatus into an Apollo ResponseWriter with fourteen scalar writes,
 * one for each entry of RESPONSE_FIELDS, in index order 0 through 13. Nothing here is nested, so
 * no child marshaller takes part.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.LightningManagerStatus

class LightningManagerStatusMarshaller(val lightningManagerStatus: LightningManagerStatus) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) {
		// Each writeX call must match the type of the field at that index, because RESPONSE_FIELDS
		// positions are the only link between a property and its field.
		writer.writeString(LightningManagerStatus.RESPONSE_FIELDS[0], lightningManagerStatus.__typename)
		writer.writeBoolean(LightningManagerStatus.RESPONSE_FIELDS[1], lightningManagerStatus.isInCoverageArea)
		writer.writeInt(LightningManagerStatus.RESPONSE_FIELDS[2], lightningManagerStatus.status)
		// The strike counts run advisory, caution, warning at indices 3 to 5. Their messages
		// follow at 6 to 11 as strikes and all-clear pairs in the same level order.
		writer.writeInt(LightningManagerStatus.RESPONSE_FIELDS[3], lightningManagerStatus.advisoryStrikes)
		writer.writeInt(LightningManagerStatus.RESPONSE_FIELDS[4], lightningManagerStatus.cautionStrikes)
		writer.writeInt(LightningManagerStatus.RESPONSE_FIELDS[5], lightningManagerStatus.warningStrikes)
		writer.writeString(LightningManagerStatus.RESPONSE_FIELDS[6], lightningManagerStatus.advisoryStrikesMessage)
		writer.writeString(LightningManagerStatus.RESPONSE_FIELDS[7], lightningManagerStatus.advisoryAllClearMessage)
		writer.writeString(LightningManagerStatus.RESPONSE_FIELDS[8], lightningManagerStatus.cautionStrikesMessage)
		writer.writeString(LightningManagerStatus.RESPONSE_FIELDS[9], lightningManagerStatus.cautionAllClearMessage)
		writer.writeString(LightningManagerStatus.RESPONSE_FIELDS[10], lightningManagerStatus.warningStrikesMessage)
		writer.writeString(LightningManagerStatus.RESPONSE_FIELDS[11], lightningManagerStatus.warningAllClearMessage)
		writer.writeString(LightningManagerStatus.RESPONSE_FIELDS[12], lightningManagerStatus.statusColor)
		writer.writeString(LightningManagerStatus.RESPONSE_FIELDS[13], lightningManagerStatus.statusMessage)
	}
}
