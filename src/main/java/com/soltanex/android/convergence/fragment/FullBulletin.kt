/*
 * Holds one bulletin record as a typed GraphQL fragment and converts it both ways between a
 * response and the data class. The companion's invoke reads the thirteen fields from a
 * ResponseReader in the order of responseFields. marshaller writes them back through the same
 * array in the same order, so that array is the shared schema both directions rely on.
 * FRAGMENT_DEFINITION is the selection text for this fragment, and POSSIBLE_TYPES names Bulletin
 * as the one type it applies to.
 */
package com.soltanex.android.convergence.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader

/**
 * Every property except __typename is nullable, matching the optional flag that each
 * responseFields entry after the first sets to true.
 */
data class FullBulletin(
    public val __typename: String,
    public val id: Int?,
    public val color: String?,
    public val type: Int?,
    public val bulletinTypeLabel: String?,
    public val eventType: Int?,
    public val eventTypeLabel: String?,
    public val bbox: List<Double?>?,
    public val expireDateTime: String?,
    public val issueDateTime: String?,
    public val reportText: String?,
    public val summaryText: String?,
    public val regionCode: String?
) : GraphqlFragment {
    /**
     * Each write pairs a property with the responseFields entry at the same index that invoke
     * reads it from. Reordering this block, invoke or the array without the other two would put
     * values under the wrong field name.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(responseFields[0], this@FullBulletin.__typename)
        writer.writeInt(responseFields[1], this@FullBulletin.id)
        writer.writeString(responseFields[2], this@FullBulletin.color)
        writer.writeInt(responseFields[3], this@FullBulletin.type)
        writer.writeString(responseFields[4], this@FullBulletin.bulletinTypeLabel)
        writer.writeInt(responseFields[5], this@FullBulletin.eventType)
        writer.writeString(responseFields[6], this@FullBulletin.eventTypeLabel)
        // bbox is written one item at a time as doubles, and the items themselves may be null.
        // When the list is null, the item lambda writes nothing because of the safe call.
        writer.writeList(responseFields[7], this@FullBulletin.bbox) { values, listItemWriter ->
            values?.forEach { value ->
                listItemWriter.writeDouble(value)
            }
        }
        writer.writeString(responseFields[8], this@FullBulletin.expireDateTime)
        writer.writeString(responseFields[9], this@FullBulletin.issueDateTime)
        writer.writeString(responseFields[10], this@FullBulletin.reportText)
        writer.writeString(responseFields[11], this@FullBulletin.summaryText)
        writer.writeString(responseFields[12], this@FullBulletin.regionCode)
    }

    companion object {
        /**
         * This index order is the contract for both invoke and marshaller, for example 0 is
         * __typename, 7 is bbox and 12 is regionCode. The fourth argument marks a field as
         * optional, and only __typename is required.
         */
        val responseFields: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id", "id", null, true, null),
            ResponseField.forString("color", "color", null, true, null),
            ResponseField.forInt("type", "type", null, true, null),
            ResponseField.forString("bulletinTypeLabel", "bulletinTypeLabel", null, true, null),
            ResponseField.forInt("eventType", "eventType", null, true, null),
            ResponseField.forString("eventTypeLabel", "eventTypeLabel", null, true, null),
            ResponseField.forList("bbox", "bbox", null, true, null),
            ResponseField.forString("expireDateTime", "expireDateTime", null, true, null),
            ResponseField.forString("issueDateTime", "issueDateTime", null, true, null),
            ResponseField.forString("reportText", "reportText", null, true, null),
            ResponseField.forString("summaryText", "summaryText", null, true, null),
            ResponseField.forString("regionCode", "regionCode", null, true, null)
        )

        /**
         * Every field selected here has an entry in responseFields. Adding a field to this text
         * also needs an array entry, a property, a read in invoke and a write in marshaller.
         */
        public val FRAGMENT_DEFINITION: String = """
            fragment FullBulletin on Bulletin {
              __typename
              id
              color
              type
              bulletinTypeLabel
              eventType
              eventTypeLabel
              bbox
              expireDateTime
              issueDateTime
              reportText
              summaryText
              color
              type
              regionCode
            }
        """.trimIndent()

        /**
         * Lists the single GraphQL type this fragment is declared on.
         */
        public val POSSIBLE_TYPES: Array<String> = arrayOf("Bulletin")

        /**
         * Reads each field by its index in responseFields and passes the values to the constructor
         * by name. The read order here must follow the write order in marshaller.
         */
        operator fun invoke(reader: ResponseReader): FullBulletin {
            val __typename = reader.readString(responseFields[0])
            val id = reader.readInt(responseFields[1])
            val color = reader.readString(responseFields[2])
            val type = reader.readInt(responseFields[3])
            val bulletinTypeLabel = reader.readString(responseFields[4])
            val eventType = reader.readInt(responseFields[5])
            val eventTypeLabel = reader.readString(responseFields[6])
            // Each bbox entry is read as a double through the item reader, which builds the list
            // of doubles stored in the property.
            val bbox = reader.readList<Double>(responseFields[7]) { listItemReader ->
                listItemReader.readDouble()
            }
            val expireDateTime = reader.readString(responseFields[8])
            val issueDateTime = reader.readString(responseFields[9])
            val reportText = reader.readString(responseFields[10])
            val summaryText = reader.readString(responseFields[11])
            val regionCode = reader.readString(responseFields[12])
            return FullBulletin(
                __typename = __typename,
                id = id,
                color = color,
                type = type,
                bulletinTypeLabel = bulletinTypeLabel,
                eventType = eventType,
                eventTypeLabel = eventTypeLabel,
                bbox = bbox,
                expireDateTime = expireDateTime,
                issueDateTime = issueDateTime,
                reportText = reportText,
                summaryText = summaryText,
                regionCode = regionCode
            )
        }
    }
}
