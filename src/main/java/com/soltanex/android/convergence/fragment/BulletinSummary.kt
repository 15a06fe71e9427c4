/*
 * Holds the Bulletin fragment of an Apollo GraphQL response: invoke reads the three fields from a
 * ResponseReader in FIELDS order, and marshaller writes them back with the same descriptors.
 * FIELDS ties the two directions together, so its order must stay aligned with the index used for
 * each field.
 */
package com.soltanex.android.convergence.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader

data class BulletinSummary(
  val __typename: String,
  val type: Int?,
  val summaryText: String?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(FIELDS[0], this@BulletinSummary.__typename)
    writer.writeInt(FIELDS[1], this@BulletinSummary.type)
    writer.writeString(FIELDS[2], this@BulletinSummary.summaryText)
  }

  override fun toString(): String {
    return "BulletinSummary(__typename=$__typename, type=$type, summaryText=$summaryText)"
  }

  companion object {
    /**
     * trimMargin strips everything up to each leading pipe, giving GraphQL text whose fields match
     * FIELDS.
     */
    val FRAGMENT_DEFINITION: String = """fragment BulletinSummary on Bulletin {
        |  __typename
        |  type
        |  summaryText
        |}
        """.trimMargin()

    val POSSIBLE_TYPES: Array<String> = arrayOf("Bulletin")

    /**
     * Only __typename is declared non-optional; type and summaryText are optional, matching their
     * nullable properties.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("type", "type", null, true, null),
      ResponseField.forString("summaryText", "summaryText", null, true, null)
    )

    operator fun invoke(reader: ResponseReader): BulletinSummary {
      val __typename = reader.readString(FIELDS[0])
      val type = reader.readInt(FIELDS[1])
      val summaryText = reader.readString(FIELDS[2])
      return BulletinSummary(
        __typename = __typename,
        type = type,
        summaryText = summaryText
      )
    }
  }
}
