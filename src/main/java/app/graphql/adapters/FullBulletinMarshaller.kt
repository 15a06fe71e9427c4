/*
 * Writes a FullBulletin through an Apollo ResponseWriter, pairing each of its thirteen properties
 * with the response field at the same index of FullBulletin.responseFields.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.FullBulletin

class FullBulletinMarshaller(val fullBulletin: FullBulletin) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) {
		// The index order here must stay aligned with responseFields; inserting a field there
		// shifts every later index and puts values under the wrong fields.
		writer.writeString(FullBulletin.responseFields[0], fullBulletin.__typename)
		writer.writeInt(FullBulletin.responseFields[1], fullBulletin.id)
		writer.writeString(FullBulletin.responseFields[2], fullBulletin.color)
		writer.writeInt(FullBulletin.responseFields[3], fullBulletin.type)
		writer.writeString(FullBulletin.responseFields[4], fullBulletin.bulletinTypeLabel)
		writer.writeInt(FullBulletin.responseFields[5], fullBulletin.eventType)
		writer.writeString(FullBulletin.responseFields[6], fullBulletin.eventTypeLabel)
		// bbox is the only list field, and BboxListWriter casts each element to Double, so its
		// elements must be Double or null.
		writer.writeList(FullBulletin.responseFields[7], fullBulletin.bbox, BboxListWriter)
		writer.writeString(FullBulletin.responseFields[8], fullBulletin.expireDateTime)
		writer.writeString(FullBulletin.responseFields[9], fullBulletin.issueDateTime)
		writer.writeString(FullBulletin.responseFields[10], fullBulletin.reportText)
		writer.writeString(FullBulletin.responseFields[11], fullBulletin.summaryText)
		writer.writeString(FullBulletin.responseFields[12], fullBulletin.regionCode)
	}
}
