/*
 * Holds one GraphQL fragment selected on LightningManager: a coverage flag, a status code, strike
 * counts for the advisory, caution and warning levels, a strikes message and an all-clear message
 * for each level, and a status colour and message. The companion's RESPONSE_FIELDS describes every
 * field. invoke reads those fields from a ResponseReader by array index and builds the data class.
 * marshaller hands the instance to LightningManagerStatusMarshaller for writing. The order of
 * RESPONSE_FIELDS and the indexes used in invoke must stay in step.
 */
package com.soltanex.android.convergence.fragment

import app.graphql.adapters.LightningManagerStatusMarshaller
import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader

/**
 * Only __typename is a non-null String. Every other property is nullable, matching the true passed
 * as the fourth argument of its ResponseField entry.
 */
data class LightningManagerStatus(
  val __typename: String,
  val isInCoverageArea: Boolean?,
  val status: Int?,
  val advisoryStrikes: Int?,
  val cautionStrikes: Int?,
  val warningStrikes: Int?,
  val advisoryStrikesMessage: String?,
  val advisoryAllClearMessage: String?,
  val cautionStrikesMessage: String?,
  val cautionAllClearMessage: String?,
  val warningStrikesMessage: String?,
  val warningAllClearMessage: String?,
  val statusColor: String?,
  val statusMessage: String?
) : GraphqlFragment {
  /**
   * Writing this object back into a response goes through a separate marshaller class built around
   * this instance.
   */
  override fun marshaller(): ResponseFieldMarshaller = LightningManagerStatusMarshaller(this)

  companion object {
    // Each entry gives the response name, the field name, arguments (null), whether the field may
    // be null, and conditions (null). The position in the array is the index that invoke reads
    // with. Inserting a field in the middle means shifting every later index there.
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isInCoverageArea", "isInCoverageArea", null, true, null),
        ResponseField.forInt("status", "status", null, true, null),
        ResponseField.forInt("advisoryStrikes", "advisoryStrikes", null, true, null),
        ResponseField.forInt("cautionStrikes", "cautionStrikes", null, true, null),
        ResponseField.forInt("warningStrikes", "warningStrikes", null, true, null),
        ResponseField.forString("advisoryStrikesMessage", "advisoryStrikesMessage", null, true,
            null),
        ResponseField.forString("advisoryAllClearMessage", "advisoryAllClearMessage", null, true,
            null),
        ResponseField.forString("cautionStrikesMessage", "cautionStrikesMessage", null, true,
            null),
        ResponseField.forString("cautionAllClearMessage", "cautionAllClearMessage", null, true,
            null),
        ResponseField.forString("warningStrikesMessage", "warningStrikesMessage", null, true,
            null),
        ResponseField.forString("warningAllClearMessage", "warningAllClearMessage", null, true,
            null),
        ResponseField.forString("statusColor", "statusColor", null, true, null),
        ResponseField.forString("statusMessage", "statusMessage", null, true, null)
    )

    // This is the query text for the fragment. Each field it selects corresponds to an entry in
    // RESPONSE_FIELDS.
    val FRAGMENT_DEFINITION: String =
        "fragment LightningManagerStatus on LightningManager {\n" +
            "  __typename\n" +
            "  isInCoverageArea\n" +
            "  status\n" +
            "  advisoryStrikes\n" +
            "  cautionStrikes\n" +
            "  warningStrikes\n" +
            "  advisoryStrikesMessage\n" +
            "  advisoryAllClearMessage\n" +
            "  cautionStrikesMessage\n" +
            "  cautionAllClearMessage\n" +
            "  warningStrikesMessage\n" +
            "  warningAllClearMessage\n" +
            "  statusColor\n" +
            "  statusMessage\n" +
            "}"

    // Lists the single schema type this fragment may apply to, matching the on clause in
    // FRAGMENT_DEFINITION.
    val POSSIBLE_TYPES: Array<String> = arrayOf(
        "LightningManager"
    )

    // Reads the fourteen fields at indexes 0 to 13 in array order. For example, RESPONSE_FIELDS[5]
    // is warningStrikes and RESPONSE_FIELDS[13] is statusMessage.
    operator fun invoke(reader: ResponseReader): LightningManagerStatus {
      val __typename = reader.readString(RESPONSE_FIELDS[0])
      val isInCoverageArea = reader.readBoolean(RESPONSE_FIELDS[1])
      val status = reader.readInt(RESPONSE_FIELDS[2])
      val advisoryStrikes = reader.readInt(RESPONSE_FIELDS[3])
      val cautionStrikes = reader.readInt(RESPONSE_FIELDS[4])
      val warningStrikes = reader.readInt(RESPONSE_FIELDS[5])
      val advisoryStrikesMessage = reader.readString(RESPONSE_FIELDS[6])
      val advisoryAllClearMessage = reader.readString(RESPONSE_FIELDS[7])
      val cautionStrikesMessage = reader.readString(RESPONSE_FIELDS[8])
      val cautionAllClearMessage = reader.readString(RESPONSE_FIELDS[9])
      val warningStrikesMessage = reader.readString(RESPONSE_FIELDS[10])
      val warningAllClearMessage = reader.readString(RESPONSE_FIELDS[11])
      val statusColor = reader.readString(RESPONSE_FIELDS[12])
      val statusMessage = reader.readString(RESPONSE_FIELDS[13])
      // Named arguments keep each value bound to its own property. Mixing up positions would
      // otherwise go unnoticed, because eight parameters share the type String? and five share
      // Int?.
      return LightningManagerStatus(
          __typename = __typename,
          isInCoverageArea = isInCoverageArea,
          status = status,
          advisoryStrikes = advisoryStrikes,
          cautionStrikes = cautionStrikes,
          warningStrikes = warningStrikes,
          advisoryStrikesMessage = advisoryStrikesMessage,
          advisoryAllClearMessage = advisoryAllClearMessage,
          cautionStrikesMessage = cautionStrikesMessage,
          cautionAllClearMessage = cautionAllClearMessage,
          warningStrikesMessage = warningStrikesMessage,
          warningAllClearMessage = warningAllClearMessage,
          statusColor = statusColor,
          statusMessage = statusMessage
      )
    }
  }
}
