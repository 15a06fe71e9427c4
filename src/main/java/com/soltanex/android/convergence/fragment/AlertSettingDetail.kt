/*
 * Turns an AlertSetting GraphQL response into Kotlin data classes and hands them back to
 * marshallers for writing. Each companion invoke takes an Apollo ResponseReader and reads fields
 * by index from its own responseFields array. The top-level reader passes the leadTime object to
 * LeadTime's reader and each options element to Option's reader. FRAGMENT_DEFINITION and the three
 * responseFields arrays list the same fields and must change together.
 */
package com.soltanex.android.convergence.fragment

import app.graphql.adapters.AlertOptionMarshaller
import app.graphql.adapters.AlertSettingDetailMarshaller
import app.graphql.adapters.LeadTimeMarshaller
import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.type.CustomType

/**
 * Nullable properties match the fields built with the optional flag set to true, such as
 * parentGroupId, isGrouping, name, description and leadTime.
 */
data class AlertSettingDetail(
  val __typename: String,
  val id: String,
  val category: String,
  val parentGroupId: Int?,
  val isGrouping: Boolean?,
  val enabled: Boolean,
  val priority: Int,
  val name: String?,
  val description: String?,
  val leadTime: LeadTime?,
  val options: List<Option>
) : GraphqlFragment {
  /**
   * Writing is left to AlertSettingDetailMarshaller, which is given this instance; the nested
   * types hand themselves to their own marshallers in the same way.
   */
  override fun marshaller(): ResponseFieldMarshaller = AlertSettingDetailMarshaller(this)

  /**
   * Here only value may be null; defaultValue, units and allowedValues are marked required in the
   * response fields below.
   */
  data class LeadTime(
    val __typename: String,
    val value: String?,
    val defaultValue: String,
    val units: String,
    val allowedValues: List<String>
  ) {
    fun marshaller(): ResponseFieldMarshaller = LeadTimeMarshaller(this)

    companion object {
      // Operator invoke lets callers write LeadTime(reader) as if it were a constructor; reads use
      // fixed indices 0 to 4, so they must stay aligned with responseFields.
      operator fun invoke(reader: ResponseReader): LeadTime {
        val __typename = reader.readString(responseFields[0])
        val value = reader.readString(responseFields[1])
        val defaultValue = reader.readString(responseFields[2])
        val units = reader.readString(responseFields[3])
        // allowedValues holds scalars, so the ListReader reads each element as a string rather
        // than as an object.
        val allowedValues = reader.readList(responseFields[4], ResponseReader.ListReader<String> { it.readString() })
        return LeadTime(
            __typename,
            value,
            defaultValue,
            units,
            allowedValues
        )
      }

      // The fourth argument is the optional flag; only value is marked optional in this array.
      val responseFields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("value", "value", null, true, null),
          ResponseField.forString("defaultValue", "defaultValue", null, false, null),
          ResponseField.forString("units", "units", null, false, null),
          ResponseField.forList("allowedValues", "allowedValues", null, false, null)
      )
    }
  }

  /**
   * Unlike LeadTime, every field here except __typename and type is optional, including the
   * allowedValues list.
   */
  data class Option(
    val __typename: String,
    val value: String?,
    val defaultValue: String?,
    val type: String,
    val label: String?,
    val units: String?,
    val allowedValues: List<String>?,
    val constraint: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = AlertOptionMarshaller(this)

    companion object {
      // Reads indices 0 through 7; reordering either this reader or the array puts values into the
      // wrong properties, for example swapping label and units.
      operator fun invoke(reader: ResponseReader): Option {
        val __typename = reader.readString(responseFields[0])
        val value = reader.readString(responseFields[1])
        val defaultValue = reader.readString(responseFields[2])
        val type = reader.readString(responseFields[3])
        val label = reader.readString(responseFields[4])
        val units = reader.readString(responseFields[5])
        val allowedValues = reader.readList(responseFields[6], ResponseReader.ListReader<String> { it.readString() })
        val constraint = reader.readString(responseFields[7])
        return Option(
            __typename,
            value,
            defaultValue,
            type,
            label,
            units,
            allowedValues,
            constraint
        )
      }

      val responseFields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("value", "value", null, true, null),
          ResponseField.forString("defaultValue", "defaultValue", null, true, null),
          ResponseField.forString("type", "type", null, false, null),
          ResponseField.forString("label", "label", null, true, null),
          ResponseField.forString("units", "units", null, true, null),
          ResponseField.forList("allowedValues", "allowedValues", null, true, null),
          ResponseField.forString("constraint", "constraint", null, true, null)
      )
    }
  }

  companion object {
    operator fun invoke(reader: ResponseReader): AlertSettingDetail {
      val __typename = reader.readString(responseFields[0])
      // id is declared with forCustomType and CustomType.ID, so the cast to CustomTypeField
      // matches the array entry.
      val id = reader.readCustomType<String>(responseFields[1] as ResponseField.CustomTypeField)
      val category = reader.readString(responseFields[2])
      val parentGroupId = reader.readInt(responseFields[3])
      val isGrouping = reader.readBoolean(responseFields[4])
      val enabled = reader.readBoolean(responseFields[5])
      val priority = reader.readInt(responseFields[6])
      val name = reader.readString(responseFields[7])
      val description = reader.readString(responseFields[8])
      // leadTime is a single nested object; the ObjectReader gives LeadTime a reader scoped to
      // that object.
      val leadTime = reader.readObject<LeadTime>(responseFields[9], ResponseReader.ObjectReader<LeadTime> {
        LeadTime(it)
      })
      // options is a list of objects, so each element goes through readObject to build an Option.
      val options = reader.readList(responseFields[10], ResponseReader.ListReader<Option> {
        it.readObject(ResponseReader.ObjectReader<Option> { optionReader -> Option(optionReader) })
      })
      return AlertSettingDetail(
          __typename,
          id,
          category,
          parentGroupId,
          isGrouping,
          enabled,
          priority,
          name,
          description,
          leadTime,
          options
      )
    }

    /**
     * AlertSetting is the only schema type this fragment applies to.
     */
    val POSSIBLE_TYPES: Array<String> = arrayOf("AlertSetting")

    /**
     * The selection set lists the same fields in the same order as the responseFields arrays, so
     * adding a field means updating this text, the array, the reader and the data class together.
     */
    val FRAGMENT_DEFINITION: String =
        """fragment AlertSettingDetail on AlertSetting {
  __typename
  id
  category
  parentGroupId
  isGrouping
  enabled
  priority
  name
  description
  leadTime {
    __typename
    value
    defaultValue
    units
    allowedValues
  }
  options {
    __typename
    value
    defaultValue
    type
    label
    units
    allowedValues
    constraint
  }
}"""

    /**
     * These are the indices invoke reads: index 9 is the optional leadTime object and index 10 is
     * the required options list.
     */
    val responseFields = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("category", "category", null, false, null),
        ResponseField.forInt("parentGroupId", "parentGroupId", null, true, null),
        ResponseField.forBoolean("isGrouping", "isGrouping", null, true, null),
        ResponseField.forBoolean("enabled", "enabled", null, false, null),
        ResponseField.forInt("priority", "priority", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forObject("leadTime", "leadTime", null, true, null),
        ResponseField.forList("options", "options", null, false, null)
    )
  }
}
