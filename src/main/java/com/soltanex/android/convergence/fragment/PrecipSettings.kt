/*
 * Converts the PrecipRuleset GraphQL fragment between Apollo response readers and writers. The
 * companion's invoke reads six fields in the order of responseFields and builds the data class,
 * and marshaller writes them back through the same indexes. Each of the three nested objects reads
 * its own __typename and then passes the same reader to PrecipSettingsParameter through a
 * conditional read. Its marshaller writes __typename and then delegates to that fragment's
 * marshaller. Reads and writes share the array positions, so reordering a responseFields array
 * changes both paths.
 */
package com.soltanex.android.convergence.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.type.CustomType

data class PrecipSettings(
  val __typename: String,
  val id: String?,
  val locationIds: String?,
  val leadTime: LeadTime?,
  val precipLevel: PrecipLevel?,
  val precipType: PrecipType?
) : GraphqlFragment {
  /**
   * Fields are written in responseFields order. A null nested object passes a null marshaller to
   * writeObject rather than skipping the call.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(responseFields[0], __typename)
    // The cast holds only because entry 1 is built with forCustomType. Switching that entry to
    // another factory makes this line and the matching read throw ClassCastException.
    writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, id)
    writer.writeString(responseFields[2], locationIds)
    writer.writeObject(responseFields[3], leadTime?.marshaller())
    writer.writeObject(responseFields[4], precipLevel?.marshaller())
    writer.writeObject(responseFields[5], precipType?.marshaller())
  }

  companion object {
    /**
     * trimMargin strips everything up to each leading bar. Each of the three object selections
     * spreads PrecipSettingsParameter, which is what the nested classes read conditionally.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment PrecipSettings on PrecipRuleset {
        |  __typename
        |  id
        |  locationIds
        |  leadTime {
        |    __typename
        |    ...PrecipSettingsParameter
        |  }
        |  precipLevel {
        |    __typename
        |    ...PrecipSettingsParameter
        |  }
        |  precipType {
        |    __typename
        |    ...PrecipSettingsParameter
        |  }
        |}
        """.trimMargin()

    /**
     * This single entry matches the fragment's type condition on PrecipRuleset.
     */
    val POSSIBLE_TYPES: Array<String> = arrayOf("PrecipRuleset")

    /**
     * Only __typename is declared non-optional (false). The other five are optional, which matches
     * the nullable constructor parameters.
     */
    val responseFields: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
      ResponseField.forString("locationIds", "locationIds", null, true, null),
      ResponseField.forObject("leadTime", "leadTime", null, true, null),
      ResponseField.forObject("precipLevel", "precipLevel", null, true, null),
      ResponseField.forObject("precipType", "precipType", null, true, null)
    )

    /**
     * Inside run, the readX calls go to this reader. Each readObject lambda receives a reader
     * scoped to that nested object, which the nested invoke operators consume.
     */
    operator fun invoke(reader: ResponseReader): PrecipSettings = reader.run {
      val __typename = readString(responseFields[0])
      // The ID custom type is read as a String, which matches the id property's type.
      val id = readCustomType<String>(responseFields[1] as ResponseField.CustomTypeField)
      val locationIds = readString(responseFields[2])
      val leadTime = readObject<LeadTime>(responseFields[3]) { reader ->
        LeadTime(reader)
      }

      val precipLevel = readObject<PrecipLevel>(responseFields[4]) { reader ->
        PrecipLevel(reader)
      }

      val precipType = readObject<PrecipType>(responseFields[5]) { reader ->
        PrecipType(reader)
      }

      PrecipSettings(__typename,id,locationIds,leadTime,precipLevel,precipType)
    }
  }

  data class LeadTime(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      // The fragment's fields are written into the same writer after __typename, so they share
      // this object's level instead of being nested under a key.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Both entries describe __typename. Entry 1 serves only as the key for readConditional, so
       * the fragment is read from this same object.
       */
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): LeadTime = reader.run {
        val __typename = readString(responseFields[0])
        // The lambda ignores the type name it receives and always builds PrecipSettingsParameter
        // from the same reader.
        val fragments = readConditional<Fragments>(responseFields[1]) { _, reader ->
          Fragments(PrecipSettingsParameter(reader))
        }

        LeadTime(__typename,fragments)
      }
    }

    data class Fragments(
      val precipSettingsParameter: PrecipSettingsParameter
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        precipSettingsParameter.marshaller().marshal(writer)
      }
    }
  }

  /**
   * This class has the same layout and read/write steps as LeadTime and only wraps the precipLevel
   * selection.
   */
  data class PrecipLevel(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PrecipLevel = reader.run {
        val __typename = readString(responseFields[0])
        // As in LeadTime, the type-name argument is ignored, and the fragment always comes from
        // this object's reader.
        val fragments = readConditional<Fragments>(responseFields[1]) { _, reader ->
          Fragments(PrecipSettingsParameter(reader))
        }

        PrecipLevel(__typename,fragments)
      }
    }

    data class Fragments(
      val precipSettingsParameter: PrecipSettingsParameter
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        precipSettingsParameter.marshaller().marshal(writer)
      }
    }
  }

  /**
   * This class mirrors LeadTime for the precipType selection, including the duplicated __typename
   * entry that keys the conditional fragment read.
   */
  data class PrecipType(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PrecipType = reader.run {
        val __typename = readString(responseFields[0])
        // The fragment is built unconditionally from this reader, whatever type name
        // readConditional supplies.
        val fragments = readConditional<Fragments>(responseFields[1]) { _, reader ->
          Fragments(PrecipSettingsParameter(reader))
        }

        PrecipType(__typename,fragments)
      }
    }

    data class Fragments(
      val precipSettingsParameter: PrecipSettingsParameter
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        precipSettingsParameter.marshaller().marshal(writer)
      }
    }
  }
}
